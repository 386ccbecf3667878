/*
 * Open base class whose subclasses inherit one mutable flag string.
 */
package com.valrenix.contactcenter.data.model

open class BaseRequest {

    var flag: String = ""

}

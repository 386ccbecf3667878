/*
 * Holds one mutable record; only description is optional, defaulting to null.
 */
package com.valrenix.contactcenter.data.model

data class LaporanItem (
    var id : Int,

    var description : String? = null,
    var name : String,
    var group :String,
    var status : Int,
    var type :String,
    var value:String
)

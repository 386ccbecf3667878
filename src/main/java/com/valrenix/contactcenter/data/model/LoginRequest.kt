/*
 * Holds the username and password that a login call sends, both mutable.
 */
package com.valrenix.contactcenter.data.model

data class LoginRequest(
    var username: String,
    var password: String,
)

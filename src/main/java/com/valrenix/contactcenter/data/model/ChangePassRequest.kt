/*
 * Request body passed to changePassword and sent to user_setpass.
 */
package com.valrenix.contactcenter.data.model

data class ChangePassRequest(
    var username: String,
    var ol_password: String,
    var password: String,
    var alamat: String,
)

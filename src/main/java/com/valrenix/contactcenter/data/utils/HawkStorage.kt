/*
 * Stores the single login response under one fixed Hawk key and reads it back, returning null when
 * nothing has been stored.
 */
package com.valrenix.contactcenter.data.utils

import com.valrenix.contactcenter.data.model.LoginResponse
import com.orhanobut.hawk.Hawk

object HawkStorage {

    private const val LOGIN_DATA_KEY = "login.data.key"

    fun storeLoginData(loginResponse: LoginResponse?) =
        Hawk.put(LOGIN_DATA_KEY, loginResponse)

    fun getLoginData(): LoginResponse? =
        Hawk.get(LOGIN_DATA_KEY, null)
}

package com.valrenix.contactcenter

import android.app.Application
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class CCTMCApplication: Application() {

    override fun onCreate() {
        super.onCreate()
        Hawk.init(this).build()
    }
}

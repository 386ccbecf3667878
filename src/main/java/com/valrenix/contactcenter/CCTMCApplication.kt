/*
 * Hilt application entry point whose onCreate sets up Hawk key-value storage when the process
 * starts.
 */
package com.valrenix.contactcenter

import android.app.Application
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class CCTMCApplication: Hilt_CCTMCApplication() {

    override fun onCreate() {
        super.onCreate()
        Hawk.init(this).build()
    }
}

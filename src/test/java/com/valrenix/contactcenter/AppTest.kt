package com.valrenix.contactcenter

import android.app.Activity
import android.os.Looper
import com.google.gson.Gson
import com.valrenix.contactcenter.data.model.LoginRequest
import com.valrenix.contactcenter.data.model.LoginResponse
import com.valrenix.contactcenter.data.utils.HawkStorage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubApiServer

/** Runs the app under Robolectric against the stub API server, started on a free local port. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubApiServer

    @Before
    fun startServer() {
        server = StubApiServer(0)
        server.start()
        System.setProperty("contactcenter.api.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Logs in at the server and stores the session as LoginActivity does. */
    fun logIn(username: String = "petugas", password: String = "rahasia"): LoginResponse {
        val body = Gson().toJson(LoginRequest(username, password)).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.baseUrl() + "login_user").post(body).build()
        val json = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return Gson().fromJson(json, LoginResponse::class.java).also { HawkStorage.storeLoginData(it) }
    }

    /**
     * Waits until [activity] has started [started]. The next-started getters return the most recent
     * start, and MainActivity may ask for the location permission after it; look past such starts.
     */
    fun waitUntilStarted(activity: Activity, started: Class<*>) = waitUntil {
        generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == started.name }
    }

    /** Runs the main looper until [condition] holds, while the app's calls to the server go on. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("condition not met within $timeoutMs ms")
            Thread.sleep(20)
        }
    }
}

/*
 * Runs the main screen: bottom navigation, a toolbar action that signs in or out, a panic toggle
 * button and periodic location tracking. onCreate registers all view-model observers, then loads
 * positions and config and checks the session. Each config emission sets the tracking interval and
 * asks for location permission. Once permission is granted, the request, callback and client are
 * built and updates start. Every fix stores the coordinates and, for a logged-in user, sends them
 * to tracking. A panic toggle sends the current coordinates, then the status is reloaded to
 * recolor the button.
 */
package com.valrenix.contactcenter.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.utils.HawkStorage
import com.valrenix.contactcenter.data.utils.PositionHelper
import com.valrenix.contactcenter.databinding.ActivityMainBinding
import com.valrenix.contactcenter.databinding.DialogInputReasonPanicButtonBinding
import com.valrenix.contactcenter.ui.home.HomeFragment
import com.valrenix.contactcenter.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * Cached by checkSession from HawkStorage login data. It gates the toolbar action, the panic
     * dialog and the status reload, and stays stale until checkSession runs again.
     */
    private var isUserSessionExist = false
    lateinit var binding: ActivityMainBinding

    private lateinit var locationRequest : LocationRequest
    private lateinit var locationCallback : LocationCallback
    private lateinit var fusedLocationClient : FusedLocationProviderClient
    /**
     * Both coordinates stay 0.0 until the location callback fires, so a panic toggle sent before
     * the first fix carries 0.0,0.0. Longitude is read from outside through getlongitude.
     */
    var latitude: Double = 0.0
        private set
    private var longitude: Double = 0.0

    val viewModel : MainViewModel by viewModels()
    /**
     * Milliseconds. The default 300000 is five minutes. Tracking is only set up after a config
     * emission has replaced this value with trackerUserRefreshMs.
     */
    private var intervalUpdateLocation = 300000
    /**
     * Changed only by the panic status observer. It picks the dialog wording and the opposite
     * value that the toggle sends.
     */
    private var isPanicOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        // Lets the layout draw under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        window.navigationBarColor = ContextCompat.getColor(this, R.color.red_2)

        setContentView(binding.root)

        setupBottomMenu()

        // The single sign menu item acts as a toggle: a logged-in user gets the logout
        // confirmation, anyone else gets the login screen. Returning true marks the click as
        // handled.
        binding.homeToolbar.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.menu_sign -> {
                    if(isUserSessionExist) {
                        logoutAlert()
                    } else {
                        showLoginPage()
                    }
                    true
                }
                else -> false
            }
        }

        viewModel.observeAllPositionData().observe(this) {
            PositionHelper.initPosition(it)
        }

        // Every config emission asks for permission again, so location tracking cannot start
        // before the config from loadConfig arrives.
        viewModel.observeConfig().observe(this) {
            intervalUpdateLocation = it.trackerUserRefreshMs

            checkLocation()
        }

        viewModel.observeTrackingUser().observe(this) {
            Log.i("TAG", "onCreate: tracking status ${it.result}")
        }

        // After a toggle result the status is fetched again, so the button shows what the server
        // holds rather than what was sent.
        viewModel.observeSetOnOffPanic().observe(this) {
            if(isUserSessionExist)
                viewModel.getPanicStatus()
        }

        viewModel.observePanicStatus().observe(this) {
            // Only the exact string "on" counts as on; any other value is treated as off.
            isPanicOn = it.latestStatus == "on"

            updatePanicButton(isPanicOn)
        }

        binding.menuCallCenter.backgroundTintList = AppCompatResources.getColorStateList(this, R.color.red)

        // When no one is logged in, the click does nothing.
        binding.menuCallCenter.setOnClickListener {
            if(isUserSessionExist) {
                val alertDialog = AlertDialog.Builder(this)

                val bindingDialog =
                    DialogInputReasonPanicButtonBinding.inflate(LayoutInflater.from(this))
                alertDialog.setView(bindingDialog.root)

                val dialog = alertDialog.create()

                val stats = if (isPanicOn) "mematikan" else "menyalakan"

                bindingDialog.title.text = "Alasan $stats Panic Button"

                bindingDialog.buttonSendPanicStatus.setOnClickListener {
                    dialog.dismiss()

                    // The value sent is the inverse of isPanicOn. The reason text is sent exactly
                    // as typed and may be empty.
                    viewModel.setOnOffPanic(
                        latitude,
                        longitude,
                        if (isPanicOn) "off" else "on",
                        bindingDialog.inputReason.text.toString()
                    )
                }

                // A transparent window background lets the dialog layout's own shape show.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            }
        }

        // The observers are registered above before these loads, so their results are caught.
        // checkSession runs last and may start a panic status fetch.
        viewModel.loadAllPosition()
        viewModel.loadConfig()
        checkSession()
    }

    /**
     * This is registered as a property initializer, because result launchers must be registered
     * before the activity is started. A cancelled login changes nothing.
     */
    private val loginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(it.resultCode == RESULT_OK) {
                checkSession()

                Toast.makeText(this, "Selamat datang, ${HawkStorage.getLoginData()?.name}", Toast.LENGTH_SHORT).show()
            }
        }

    fun showLoginPage() {
        loginResultLauncher.launch(Intent(this, LoginActivity::class.java))
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the header from stored login data each time the screen returns to the
        // foreground.
        updateUserInfo()
    }

    private fun logoutAlert() {
        android.app.AlertDialog.Builder(this)
            .setTitle(R.string.logout_promp_title)
            .setMessage(R.string.logout_promp_message)
            .setPositiveButton(
                R.string.ya
            ) { dialog, _ ->
                dialog.dismiss()
                // The stored login is cleared first so that checkSession sees null, hides the
                // header and shows the login icon. Only then is the home menu reset.
                HawkStorage.storeLoginData(null)
                checkSession()
                refreshMenuHome()
            }
            .setNegativeButton(R.string.batal) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    private fun refreshMenuHome() {
        val currentFragment = getCurrentVisibleFragment()

        // Only a visible HomeFragment is reset; any other destination is left untouched.
        if(currentFragment is HomeFragment) {
            currentFragment.setDefaultOnOffMenu()
        }
    }

    private fun updateUserInfo() {
        val userName = HawkStorage.getLoginData()?.name ?: ""
        // A missing login or an empty name hides the user header.
        binding.headerView.layoutUserInfo.visibility = if(userName.isEmpty()) View.GONE else View.VISIBLE

        if (userName.isNotEmpty()) {
            binding.headerView.labelUserLogin.text = userName
        }
    }

    private fun checkSession() {
        isUserSessionExist = HawkStorage.getLoginData() != null

        if(isUserSessionExist) {
            binding.run {
                headerView.layoutUserInfo.visibility = View.VISIBLE
                // The first toolbar item's icon shows the action available: logout while a session
                // exists, login otherwise.
                homeToolbar.menu.getItem(0).icon = ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_baseline_logout_24)
            }

            // Panic status is fetched only for a logged-in user. After logout, isPanicOn keeps its
            // last value.
            viewModel.getPanicStatus()

        } else {
            binding.run {
                headerView.layoutUserInfo.visibility = View.GONE
                homeToolbar.menu.getItem(0).icon = ContextCompat.getDrawable(this@MainActivity, R.drawable.ic_baseline_login_24)
            }
        }
    }

    private fun setupBottomMenu() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // The third bottom item is disabled before binding, so it cannot be used to navigate.
        binding.bottomMenuLayout.menu.getItem(2).isEnabled = false

        binding.bottomMenuLayout.setupWithNavController(navController)
    }

    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            // Fine location is checked first and coarse location is the fallback; both lead to the
            // same setup. If neither is granted, a long toast is shown instead.
            permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                setupLocationService()
                startLocationUpdate()
            }
            permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                setupLocationService()
                startLocationUpdate()
            }
            else -> {
                Toast.makeText(this,
                    "Aplikasi ini perlu perijinan lokasi untuk mendapatkan lokasi aktual untuk mengirim pengaduan, silahkan masuk ke menu setting untuk memberikan akses lokasi aplikasi ini.",
                    Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun checkLocation() {
        // Requesting both permissions lets the user grant only approximate location.
        locationPermissionRequest.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    private fun stopLocationUpdate() {
        // The client exists only after permission was granted, so this guard prevents an
        // uninitialized-property exception if the activity is destroyed before setup.
        if(this::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    override fun onDestroy() {
        stopLocationUpdate()
        super.onDestroy()
    }

    /**
     * This is only called from the permission callback after fine or coarse location was granted.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdate() {
        // Callbacks arrive on the main looper, so the coordinate fields and the view model are
        // touched on the UI thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun setupLocationService() {
        locationRequest = LocationRequest.create().apply {
            // The interval comes from config. Fixes may arrive as often as every 1000 ms when
            // available, and maxWaitTime lets the provider batch them for up to 2000 ms.
            interval = intervalUpdateLocation.toLong()
            fastestInterval = 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            maxWaitTime = 2000
        }

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A batch can hold several locations. Each one is sent in order, and the last one
                // stays in latitude and longitude.
                for(location in locationResult.locations) {
                    latitude = location.latitude
                    longitude = location.longitude

                    Log.i("TAG", "setupLocationService update: $latitude,$longitude")
                    // Tracking is sent only while login data is stored, using its iduser.
                    val user = HawkStorage.getLoginData()
                    if(user != null)
                        viewModel.trackingUser(user.iduser, latitude, longitude)
                }
            }
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    fun getCurrentVisibleFragment(): Fragment? {
        // The primary navigation fragment is the nav host, and its first child fragment is taken
        // as the current destination.
        return supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.first()
    }

    fun getlongitude(): Double = longitude

    private fun updatePanicButton(isOn:Boolean) {
        binding.menuCallCenter.apply {
            // On shows the red_light tint with the alarm icon. Off shows red with the default
            // icon, matching the initial tint set in onCreate.
            backgroundTintList = AppCompatResources.getColorStateList(this@MainActivity, if (isOn) R.color.red_light else R.color.red)
            setImageResource(if (isOn) R.drawable.alarm else R.drawable.icon_teratai)
        }
    }
}

/*
 * Collects a report for the MenuCategory passed in the intent, shows it as a list of input views
 * built from view-model data, tracks the device's position and sends everything to the server.
 * Subcategory ids below 4 take the saveReport path, which sends a dated list of item values.
 * Higher ids send the selected file through uploadFile first, and the returned filename is then
 * attached by submitGiat. All server results arrive as LiveData observed in subscribeLiveData,
 * which onCreate registers before firing any request. Location updates start from the permission
 * result, stop in onPause, and each fix updates the address field through a background geocode.
 */
package com.valrenix.contactcenter.ui.savereport

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.documentfile.provider.DocumentFile
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.registerImagePicker
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.LaporanItem
import com.valrenix.contactcenter.data.model.LoadLaporanByDateRequest
import com.valrenix.contactcenter.data.model.MenuCategory
import com.valrenix.contactcenter.data.model.RequestBodyLaporanSiskamtibmas
import com.valrenix.contactcenter.data.model.SaveReportRequest
import com.valrenix.contactcenter.data.model.SubmitDataLaporanRequest
import com.valrenix.contactcenter.data.utils.HawkStorage
import com.valrenix.contactcenter.data.utils.Utils
import com.valrenix.contactcenter.databinding.ActivitySaveReportBinding
import com.valrenix.contactcenter.databinding.DialogLoadingBinding
import com.valrenix.contactcenter.ui.custom.DatePickerHelper
import com.valrenix.contactcenter.ui.helpers.PickerFileHelper
import com.valrenix.contactcenter.ui.login.LoginActivity
import com.valrenix.contactcenter.ui.savereport.customview.InputLaporanView
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Hilt entry point so viewModels() can supply SaveReportViewModel; it also serves as the listener
 * for both helpers below, which receive this at construction.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SaveReportActivity : Hilt_SaveReportActivity(), DatePickerHelper.DatePickerWithFormatListener,
    PickerFileHelper.OnSelectedFileListener {
    lateinit var binding: ActivitySaveReportBinding
    /**
     * Filled from the intent in onCreate; when it is null the category key falls back to 0, which
     * selects the date-based saveReport path.
     */
    private var menuCategory: MenuCategory? = null
    private lateinit var locationRequest: LocationRequest
    /**
     * Set by onFileSelected or onImageCaptured; uploadFile only calls the view model when this is
     * non-null.
     */
    private var selectedFileUploadUri: Uri? = null
    /**
     * Created in setupLoadingDialog; the null-safe calls in showDialog make show and hide no-ops
     * before then.
     */
    private var loadingDialog: AlertDialog? = null

    val viewModel: SaveReportViewModel by viewModels()

    /**
     * Holds the views whose item names match none of the special cases in subscribeLiveData;
     * getAllLaporanValue reads only these, and the list is cleared on every list emission.
     */
    private val listItemViewLaporan = arrayListOf<InputLaporanView>()
    /**
     * Accumulates items by id across emissions and is never cleared; an item whose id is already
     * present is not added again.
     */
    private val laporanItemList = arrayListOf<LaporanItem>()

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    /**
     * Stays 0.0 until the first location fix, and both submit paths send whatever values are
     * current at that moment.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var address: String = ""


    /**
     * Starts as today's date in yyyy-MM-dd form and is replaced by onDatePicked; the send button
     * refuses to submit while it is empty.
     */
    var tanggalLaporanString: String = DatePickerHelper.getTodayDate(DatePickerHelper.DATE_FORMAT)
    /**
     * File name shown on "foto" item views and passed to the upload call.
     */
    var imageFileselected = ""
    var noLaporan = ""
    var descLaporan = ""
    /**
     * Filename returned by a successful upload, attached to the report in submitGiat.
     */
    var imageFileResult = "";
    /**
     * Shared request that is filled in stages: onCreate sets the sub id, onDatePicked sets the
     * date, and submitGiat sets the rest just before sending.
     */
    var submitDataLaporanRequest = SubmitDataLaporanRequest(tglLaporan = tanggalLaporanString)
    /**
     * A null targetView in the pick callback means the header date field, not an item view.
     */
    private val datePickerDialog = DatePickerHelper(datePickerWithFormatListener = this)
    private val pickerFileHelper = PickerFileHelper(this, this)

    val imagePickerLauncher: ImagePickerLauncher = registerImagePicker {
    }

    /**
     * Asks for fine and coarse location; location updates start as soon as either one is granted.
     */
    private val locationPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        when {
            it.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                // setupLocationService must run before startLocationUpdate because it assigns the
                // lateinit request, callback and client that the update call uses.
                setupLocationService()
                startLocationUpdate()
            }
            it.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                setupLocationService()
                startLocationUpdate()
            }
            else -> {
                // Shown only when neither permission is granted; no updates start, so latitude and
                // longitude keep their last values.
                Toast.makeText(
                    this,
                    "Aplikasi ini perlu perijinan lokasi untuk mendapatkan lokasi aktual untuk mengirim pengaduan, silahkan masuk ke menu setting untuk memberikan akses lokasi aplikasi ini.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


    companion object {
        const val CATEGORY_KEY = "category_key"
        const val LAPORAN_NUMBER = "laporan_number"
        const val CATEGORY_KEY_ID = "category_key_id"
        const val FORMAT_DATE_REQUEST = "yyyy-MM-dd hh:mm:ss"
    }

    /**
     * Builds the location request and the callback that keeps the reporter's position up to date.
     */
    private fun setupLocationService() {
        // Runs on every granted request (onCreate and onResume): the earlier callback is removed
        // before the field is replaced, so no update outlives a pause
        stopLocationUpdate()
        locationRequest = LocationRequest.create()
            .apply {
                // Desired interval for active location updates. This interval is inexact.
                interval = 2 * 1000L // every 2 seconds
                // Fastest rate for active location updates; updates never arrive more often.
                fastestInterval = 1 * 1000L // at most once per second
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                // Maximum time before batched location updates are delivered.
                maxWaitTime = 2 * 1000L // 2 seconds
            }

        locationCallback = object : LocationCallback() {
            // stores every received location and resolves its address in the background
            override fun onLocationResult(locationResult: LocationResult) {
                // Every location in the batch overwrites the same fields, so the last one wins;
                // for example, a batch of two fixes starts two geocode jobs, and both read the
                // fields at run time.
                for (location in locationResult.locations) {
                    latitude = location.latitude
                    longitude = location.longitude
                    Log.i("TAG", "setupLocationService update: $latitude,$longitude")
                    // Geocoding blocks, so it runs in a coroutine off the main thread;
                    // getAddressFromLocation posts its view update back to the main looper.
                    GlobalScope.launch {
                        this@SaveReportActivity.getAddressFromLocation()
                    }
                }
            }
        }
        // Created last; stopLocationUpdate uses this field's initialization to tell whether setup
        // ever ran.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * First half of the file-based submission: the upload result is handled in subscribeLiveData,
     * which stores the returned filename and calls submitGiat when valid is 1.
     */
    private fun uploadFile() {
        val uri = selectedFileUploadUri
        if (uri != null) {
            showDialog(true)
            // Both ids fall back to 0 when the intent has no category or no login data is stored.
            val categoryId = getMenuCategory()?.idsubkategori ?: 0
            val userId = HawkStorage.getLoginData()?.iduser ?: 0
            viewModel.uploadFileData(this, uri, imageFileselected, noLaporan, categoryId, userId)
        }
    }

    /**
     * Second half of the file-based submission: copies the description, coordinates, login ids (0
     * when logged out), report number and uploaded filename into the shared request, then sends
     * it.
     */
    fun submitGiat() {
        submitDataLaporanRequest.laporanText = descLaporan
        submitDataLaporanRequest.latPelapor = latitude
        submitDataLaporanRequest.lonPelapor = longitude
        submitDataLaporanRequest.regionId = HawkStorage.getLoginData()?.regionId ?: 0
        submitDataLaporanRequest.departmentId = HawkStorage.getLoginData()?.departmentId ?: 0
        submitDataLaporanRequest.userId = HawkStorage.getLoginData()?.iduser ?: 0

        submitDataLaporanRequest.noLaporan = noLaporan
        submitDataLaporanRequest.imageFile = imageFileResult
        showDialog(true)
        viewModel.submitGiat(submitDataLaporanRequest).observe(this) {
            showDialog(false)
            if (it.throwable != null) {
                // A 401 is treated as an expired session: this screen closes and the login screen
                // opens.
                if (it.responseCode == 401) {
                    showToast(it.errorMessage)
                    finish()
                    showLoginScreen()
                } else {
                    Toast.makeText(this@SaveReportActivity, it.errorMessage, Toast.LENGTH_SHORT).show()
                }
            } else {
                // A response without a throwable is still a failure unless valid is 1, in which
                // case the server's msg is shown.
                if (it.valid == 1) {
                    Toast.makeText(this@SaveReportActivity, "Upload Success", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    Toast.makeText(this@SaveReportActivity, it.msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaveReportBinding.inflate(layoutInflater)
        // FLAG_LAYOUT_NO_LIMITS lets the window draw under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.navigationBarColor = ContextCompat.getColor(this, R.color.red_2)
        setContentView(binding.root)
        // The dialog and observers are set up before any request below, so no response is missed.
        setupLoadingDialog()
        subscribeLiveData()


        menuCategory = intent.getParcelableExtra(CATEGORY_KEY)
        val categoryKey =
            menuCategory?.idsubkategori
                ?: 0
        menuCategory?.let {
            // Requests the item list only while the container is empty; the rows are built when
            // observeLaporanList emits.
            if (binding.layoutItemLaporan.childCount == 0) {
                loadLaporanListItem(it.idsubkategori.toString())
            }
            // The header date fields are visible only for subcategory ids below 4, which are the
            // same ids that take the saveReport path at the send button.
            binding.labelTanggalLaporan.isVisible = it.idsubkategori < 4
            binding.tanggalLaporan.isVisible = it.idsubkategori < 4
            binding.formNameLabel.text = it.subKategori
            submitDataLaporanRequest.laporanSubId = categoryKey.toString()
        }

        // Asks for location on creation, and onResume asks again, so updates restart after every
        // pause.
        checkLocation()

        binding.buttonKirimLaporan.setOnClickListener {
            if (HawkStorage.getLoginData() == null) {
                showLoginScreen()
                return@setOnClickListener
            }
            if (tanggalLaporanString.isEmpty()) {
                showToast("Anda belum memasukkan tanggal laporan.")
                showDatePicker()
                return@setOnClickListener
            } else {
                // Uses the key captured at creation; for example, id 2 goes to saveReport, id 5
                // goes to uploadFile, and a missing category becomes 0 and goes to saveReport.
                if (categoryKey < 4) {
                    saveReport()
                } else {
                    uploadFile()
                }
            }
        }
        binding.tanggalLaporan.setOnClickListener {
            showDatePicker()
        }

        if (tanggalLaporanString.isEmpty() && categoryKey < 4) {
            showDatePicker()
        }
        // Errors reported here are only logged.
        viewModel.errorResponseLiveData().observe(this) {
            Log.i("TAG", "onCreate: error data ${it.responseCode}")
        }
        viewModel.getLaporanSiskamtibmas(RequestBodyLaporanSiskamtibmas("2022-7-19-1-1"))
    }

    private fun subscribeLiveData() {
        viewModel.observeLaporanList().observe(this) {
            // Each emission rebuilds every row from scratch, so the views and the collected list
            // never keep stale entries.
            binding.layoutItemLaporan.removeAllViews()
            listItemViewLaporan.clear()
            for (laporanItem in it) {
                val originalItem = laporanItemList.firstOrNull { item -> item.id == laporanItem.id }
                if (originalItem == null) {
                    laporanItemList.add(laporanItem)
                }

                val view = InputLaporanView(context = this, laporanItem = laporanItem)
                view.setLabel(laporanItem.description ?: laporanItem.name)

                // Items are matched by name substring in this order: "foto" rows show the selected
                // file name, "tgl-laporan" rows show the date, and rows whose name has both "giat"
                // and "laporan" edit descLaporan; only the rest are collected for saveReport.
                if (laporanItem.name.contains("foto")) {
                    view.labelSelectedFile().text = imageFileselected
                    view.labelSelectedFile().visibility = if (imageFileselected.isNotEmpty()) View.VISIBLE else View.GONE
                } else if (laporanItem.name.contains("tgl-laporan")) {
                    view.setTextValue(textValue = tanggalLaporanString)
                } else if (laporanItem.name.contains("giat") && laporanItem.name.contains("laporan")) {
                    view.inputDescValue().setText(descLaporan)
                    // keeps the report description in sync with the input
                    view.inputDescValue().addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            // A null Editable is stored as an empty description.
                            descLaporan = s?.toString().orEmpty()
                        }
                    })
                } else {
                    listItemViewLaporan.add(view)
                }
                // Item type decides the button: "img" captures a picture for subcategory ids above
                // 3 and picks a document otherwise, while "date" opens the picker aimed at this
                // view.
                view.buttonTakePicture().setOnClickListener {
                    val laporanItemType = laporanItem.type
                    if (laporanItemType == "img") {
                        val categoryKey = menuCategory?.idsubkategori ?: 0 /* take picture or doc picker */
                        if (categoryKey > 3) pickerFileHelper.startCapture(view) else pickerFileHelper.startPick(view)
                    } else if (laporanItemType == "date") {
                        datePickerDialog.targetView = view
                        datePickerDialog.show(supportFragmentManager, "date_picker")
                    }
                }
                // "no-laporan" rows are built, and may still be collected above, but are never
                // added to the layout.
                if (!laporanItem.name.contains("no-laporan")) {
                    binding.layoutItemLaporan.addView(view)
                }
            }

            Log.i("TAG", "loadLaporanListItem: $it")
        }

        // Chains the upload into the report submission: a valid response stores the returned
        // filename and calls submitGiat.
        viewModel.observeUploadLaporanResponse().observe(this) {
            Log.i("TAG", "subscribeLiveData response upload image: ")
            showDialog(false)
            if (it.throwable != null) {
                if (it.responseCode == 401) {
                    showToast(it.errorMessage)
                    finish()
                    showLoginScreen()
                } else {
                    Toast.makeText(this, it.errorMessage, Toast.LENGTH_SHORT).show()
                }
            } else {
                if (it.valid == 1) {
                    imageFileResult = it.filename
                    submitGiat()
                } else {
                    showToast(it.msg)
                }
            }
        }
        viewModel.observeSaveReport().observe(this) {
            showDialog(false)
            // Here success is judged only by an empty errorMessage, not by throwable or valid.
            if (it.errorMessage.isEmpty()) {
                Toast.makeText(this, "Laporan berhasil dikirim.", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                Log.i("TAG", "saveReport: ${it.responseCode}")
                if (it.responseCode == 401) {
                    finish()
                    showLoginScreen()
                } else {
                    Toast.makeText(this, it.errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Reads the category again from the intent on every call instead of using the menuCategory
     * field.
     */
    private fun getMenuCategory(): MenuCategory? {
        return intent.getParcelableExtra<MenuCategory?>(CATEGORY_KEY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Lets the picker helper keep its pending capture state across recreation of the activity.
        pickerFileHelper.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        pickerFileHelper.onRestoreInstanceState(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker and permission results are forwarded so the helper can finish a capture or pick
        // and call back onFileSelected or onImageCaptured.
        pickerFileHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        pickerFileHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Fetches the saved values for this category, date and region, then matches each row's view id
     * against dataLaporanSubkategoryId; for example, a row with id 12 takes the total and text of
     * the entry with id 12, and rows with no match keep their values.
     */
    private fun loadLaporanByDate(dateString: String) {
        val request = LoadLaporanByDateRequest(
            menuCategory?.idsubkategori.toString(),
            dateString,
            Utils.getRegionId().toString()
        )
        showDialog(true)
        viewModel.loadLaporanByDate(request).observe(this) { response ->
            Log.i("TAG", "loadLaporanByDate: $response")
            for (index in 0 until binding.layoutItemLaporan.childCount) {
                // Every child is cast to InputLaporanView, which holds because subscribeLiveData
                // adds nothing else to this container.
                val child = binding.layoutItemLaporan[index] as InputLaporanView
                val resultLaporan = response.firstOrNull { it.dataLaporanSubkategoryId == child.id }
                if (resultLaporan != null) {
                    child.setValueAmount(resultLaporan.laporanTotal.toString())
                    child.setDescValue(resultLaporan.laporanText)
                }
                Log.i("TAG", "loadLaporanByDate: view id : ${child.id}")
            }
            showDialog(false)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


    private fun loadLaporanSubKategoriData() {
        viewModel.getLaporanSubKategori().observe(this) {
            viewModel.setupData(it)
        }
    }

    private fun loadLaporanListItem(idSubkategori: String) {
        viewModel.getLaporanItemList(idSubkategori)
    }

    /**
     * Returns the item of each collected view in display order, or an empty list when no rows have
     * been collected.
     */
    private fun getAllLaporanValue(): ArrayList<SaveReportRequest.LaporanItem> {
        val listLaporan = arrayListOf<SaveReportRequest.LaporanItem>()
        if (listItemViewLaporan.isNotEmpty()) {
            for (view in listItemViewLaporan) {
                listLaporan.add(view.getLaporanItem())
            }
        }
        return listLaporan
    }

    /**
     * Starts login without closing this screen; the 401 handlers call finish themselves.
     */
    private fun showLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * Requests the location permissions; the result is handled by locationPermissionRequest.
     */
    private fun checkLocation() {
        locationPermissionRequest.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * Snapshots the current date, coordinates and category into one request; region and department
     * come from Utils, not from the login data used by submitGiat.
     */
    private fun saveReport() {
        showDialog(true)
        val categoryKey = menuCategory?.idsubkategori ?: 0
        val listLaporan = getAllLaporanValue()
        val laporanRequest = SaveReportRequest(
            tanggalLaporanString,
            latitude,
            longitude,
            categoryKey,
            data = listLaporan,
            regionId = Utils.getRegionId(),
            departmentId = Utils.getDepartmentId()
        )
        viewModel.saveReport(laporanRequest)

    }

    /**
     * Runs on a background coroutine; it asks the Geocoder (Indonesian locale) for at most one
     * result and keeps its first address line, or an empty string when there is none. A failed
     * lookup (no network or geocoder service) keeps the last address.
     */
    internal fun getAddressFromLocation() {
        val geocoder = Geocoder(this, Locale("id", "ID"))
        val addressList = try {
            geocoder.getFromLocation(latitude, longitude, 1)
        } catch (e: IOException) {
            return
        }
        address =
            if (addressList != null && addressList.isNotEmpty()) addressList[0]?.getAddressLine(0)
                ?: "" else ""

        // Views may only be touched on the main thread, so the text update is posted to the main
        // looper.
        Handler(Looper.getMainLooper()).post {
            binding.addressText.setText(address)
        }
    }

    override fun onResume() {
        super.onResume()
        // A granted permission rebuilds the location setup and restarts updates, which pairs with
        // the stop in onPause.
        checkLocation()
    }


    override fun onPause() {
        super.onPause()
        stopLocationUpdate()
    }

    private fun stopLocationUpdate() {
        // The client only exists after a permission grant, so an early pause would otherwise hit
        // an uninitialized lateinit.
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    private fun startLocationUpdate() {
        // Requests location updates.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    // create loading dialog with the custom view
    private fun setupLoadingDialog() {
        // A local binding for the dialog's own layout, shadowing the activity's binding.
        val binding = DialogLoadingBinding.inflate(layoutInflater)
        loadingDialog = AlertDialog.Builder(this).setView(binding.root).create()
    }

    // handle to show and hide loading dialogs
    private fun showDialog(isShow: Boolean) {
        if (isShow) loadingDialog?.show() else loadingDialog?.dismiss()
    }

    private fun showDatePicker() {
        datePickerDialog.show(supportFragmentManager, "date_picker")
    }

    /**
     * Stores the date in both the field and the shared request; a pick aimed at an item row
     * updates only that row, while a header pick also reloads the saved values for that date.
     */
    override fun onDatePicked(targetView: View?, dateString: String) {
        tanggalLaporanString = dateString
        submitDataLaporanRequest.tglLaporan = dateString
    if (targetView != null) {
            val reportView = targetView as InputLaporanView
            reportView.setTextValue(dateString)
        } else {
            binding.tanggalLaporan.setText(tanggalLaporanString)
            loadLaporanByDate(tanggalLaporanString)
        }
    }

    override fun onFileSelected(targetView: View?, files: List<DocumentFile>) {
        // Only the first file is used, and a null name becomes an empty string.
        imageFileselected = files[0].name.orEmpty()
        selectedFileUploadUri = files[0].uri
        Toast.makeText(this, "onFileSelected: ${files[0].name}", Toast.LENGTH_LONG).show()
    }

    override fun onImageCaptured(targetView: View?, imageUri: Uri, imageFileName: String) {
        imageFileselected = imageFileName
        selectedFileUploadUri = imageUri
        Log.i("TAG", "onImageCaptured activity: $imageFileName")
        Toast.makeText(this, "File gambar sudah tersimpan: $imageFileselected", Toast.LENGTH_LONG).show()
        // Reloads the item list so the rebuilt "foto" rows show the new file name.
        loadLaporanListItem(menuCategory?.idsubkategori.toString())
    }

}

/*
 * Shows the details of one report passed in through an Intent extra. onCreate inflates the
 * binding, reads the parcelable stored under GIAT_DATA, registers the view-model observers and
 * then fills the views. setView writes the text fields and picks the location text. It uses the
 * stored address, or a geocoder lookup on a background thread when the address is absent or
 * "none". It also asks the view model for an image chosen by subcategory. Image results come back
 * as response bodies, which are decoded to bitmaps and shown in imagePhoto; any error shows a
 * toast.
 */
package com.valrenix.contactcenter.ui.report

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.ReportGiatResponse
import com.valrenix.contactcenter.data.utils.Utils
import com.valrenix.contactcenter.databinding.ActivityGiatDetailReportBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class DetailGiatReportActivity : Hilt_DetailGiatReportActivity() {
    companion object {
        /**
         * Key under which the caller puts the ReportGiatResponse extra that onCreate reads.
         */
        const val GIAT_DATA = "GIAT_DATA"
    }
    val viewModel: ReportViewModel by viewModels()
    lateinit var binding: ActivityGiatDetailReportBinding
    /**
     * Stays null when the extra is missing, and then setView leaves every view as laid out.
     */
    var giatResponse : ReportGiatResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiatDetailReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Get data laporan dari Activity sebelumnya
        giatResponse = intent.getParcelableExtra(GIAT_DATA)
        // Observers are registered before setView so they are in place when setView starts the
        // image request.
        subscribeLiveData()
        setView()
    }

    private fun subscribeLiveData(){
        // Every error emission shows the same fixed message; the emitted value is ignored.
        viewModel.errorLiveData.observe(this){
            Toast.makeText(
                this,
                "Oops, Terjadi kesalahan sehingga data tidak sepenuhnya tampil, silahkan coba kembali.",
                Toast.LENGTH_LONG
            ).show()
        }
        viewModel.observeImageGiatInsidentil().observe(this) { responseBody ->
            val inputStream = responseBody.byteStream()
            // decodeStream returns null when the bytes are not a decodable image. The body is
            // closed right after, since the bitmap no longer needs the stream.
            val bitmap = BitmapFactory.decodeStream(inputStream)
            responseBody.close()
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                // Only this branch sets a broken-image placeholder; the branch for the other
                // subcategory loads the bitmap without one.
                Glide.with(this)
                    .load(bitmap)
                    .placeholder(R.drawable.ic_baseline_broken_image_24)
                    .into(binding.imagePhoto)
            }
        }
        viewModel.observeImageGiatHarian().observe(this) { responseBody ->
            val inputStream = responseBody.byteStream()
            val bitmap = BitmapFactory.decodeStream(inputStream)
            responseBody.close()
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                Glide.with(this)
                    .load(bitmap)
                    .into(binding.imagePhoto)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setView(){
        giatResponse?.let {
            binding.tvNoLaporan.text = it.noLaporan
            // Set tanggal laporan to TextView
            it.tglLaporan?.let {
                binding.tvCalendar.text = it
            }

            // equals with true ignores case, so "None" or "NONE" also count as having no address.
            if(it.alamat.isNullOrEmpty() || it.alamat.equals("none", true)){
                // Handling jika lat lon valid tidak bernilai 0 maka fetch data maps untuk dapatkan alamat
                if(it.latPelapor.isNotEmpty() && it.lonPelapor.isNotEmpty() && Utils.isValidLatLon(it.latPelapor.toDouble(), it.lonPelapor.toDouble())){
                    // Open location in maps on click
                    binding.layoutLocation.setOnClickListener { _ ->
                        Log.i("TAG", "setView: onclicked "+it.latPelapor+","+it.lonPelapor)
                        // The listener captures the report, so it reads latPelapor and lonPelapor
                        // at click time.
                        if(it.latPelapor.isNotEmpty() && it.lonPelapor.isNotEmpty()){
                            openMapView(it.latPelapor,it.lonPelapor)
                        }
                    }

                    // get address from maps and show on view address
                    getAddressFromLocation(it,binding.tvLocation)
                }else{
                    // Shown when either coordinate is empty or Utils.isValidLatLon rejects the
                    // pair.
                    binding.tvLocation.text = "-"
                }
            }else{
                // Show data alamat dari API
                binding.tvLocation.text = it.alamat
            }

            // cek jenis laporan
            when (it.laporanSubcategoryId) {
                // Subcategory 4 requests the harian image and 5 the insidentil one; any other
                // value requests no image.
                4 -> {
                    viewModel.getGiatHarianImage(it.imageFile)
                }
                5 -> {
                    viewModel.getGiatInsidentilImage(it.imageFile)
                }
            }

            // A null username shows "-", but a null tglLaporan leaves tvCalendar untouched.
            binding.tvUsername.text = it.username ?: "-"
            binding.tvReport.text = it.laporanText
        }
    }

    private fun openMapView(lat:String, lon:String){
        val gmmIntentUri =
            Uri.parse("geo:$lat,$lon")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // setPackage limits the intent to that one app instead of letting the system offer a
        // choice.
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    // Fetch data alamat dari geocoder, off the main thread; the view is updated on the main looper
    private fun getAddressFromLocation(report: ReportGiatResponse, textViewLocation: TextView) {
        if (report.latPelapor.isNotEmpty() && report.lonPelapor.isNotEmpty() && Utils.isValidLatLon(report.latPelapor.toDouble(), report.lonPelapor.toDouble())) {
            Thread {
                // The id-ID locale asks the geocoder for Indonesian-language results.
                val geocoder = Geocoder(textViewLocation.context, Locale("id", "ID"))
                val addresses: List<Address?>? = try {
                    // maxResults of 1 means at most one address is returned and used.
                    geocoder.getFromLocation(report.latPelapor.toDouble(), report.lonPelapor.toDouble(), 1)
                } catch (e: IOException) {
                    null // no network or geocoder service: the view keeps its text
                }
                // Null or empty results leave the text unchanged.
                if (!addresses.isNullOrEmpty()) {
                    val address: Address? = addresses[0]
                    // Takes the first address line, or an empty string when the element is null.
                    val addressText: String = address?.getAddressLine(0) ?: ""
                    Handler(Looper.getMainLooper()).post {
                        // alamat is written on the main thread, so later reads of giatResponse see
                        // the resolved address.
                        report.alamat = addressText
                        textViewLocation.text = report.alamat
                    }
                }
            }.start()
        }else{
            textViewLocation.text = "-"
        }
    }
}

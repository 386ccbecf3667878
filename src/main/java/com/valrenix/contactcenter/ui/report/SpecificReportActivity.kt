/*
 * Hosts one report screen chosen by the MenuCategory in the launching intent, and provides a login
 * flow. onCreate reads the category, then places a fragment in fragment_container, either
 * DataPimpinanFragment or the one ReportFragment.getInstance builds from the category, which may
 * be null. showLoginPage starts LoginActivity through a result launcher held as a field.
 */
package com.valrenix.contactcenter.ui.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.MenuCategory
import com.valrenix.contactcenter.data.utils.HawkStorage
import com.valrenix.contactcenter.databinding.ActivitySpecificReportBinding
import com.valrenix.contactcenter.ui.datapimpinan.DataPimpinanFragment
import com.valrenix.contactcenter.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SpecificReportActivity : Hilt_SpecificReportActivity() {

    lateinit var binding: ActivitySpecificReportBinding

    companion object {
        const val MENU_CATEGORY_KEY = "menu_category_key"
    }

    var menuCategory: MenuCategory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecificReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        menuCategory = intent.getParcelableExtra(MENU_CATEGORY_KEY)

        Log.i("TAG", "onCreate SpecificReportActivity: ${menuCategory?.idsubkategori}")
        startReportFragment(menuCategory)
    }

    private fun startReportFragment(menuCategory: MenuCategory?) {
        // replace removes whatever fragment the container already holds, and since this runs in
        // every onCreate, a recreated activity gets a fresh fragment.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                when (menuCategory?.idsubkategori) {
                    // For example, idsubkategori 3 gets DataPimpinanFragment, while a null
                    // category or any other id goes to ReportFragment.
                    3 -> DataPimpinanFragment()
                    else -> ReportFragment.getInstance(menuCategory)
                }
            )
            .commit()
    }

    /**
     * Registered while the activity is being constructed, as result launchers must be before it
     * starts. A successful login greets the user by the stored login name, and a cancelled one
     * closes this activity.
     */
    private val loginResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Toast.makeText(this, "Selamat datang, ${HawkStorage.getLoginData()?.name}", Toast.LENGTH_SHORT).show()
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    fun showLoginPage() {
        loginResultLauncher.launch(Intent(this, LoginActivity::class.java))
    }

}

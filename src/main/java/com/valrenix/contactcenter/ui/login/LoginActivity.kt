/*
 * Collects a username and password, checks that both are filled in, and asks LoginViewModel to log
 * in while a progress bar is shown. The view model's LiveData delivers the LoginResponse back to
 * the observer registered in onCreate. That observer hides the progress bar and picks one outcome.
 * On success it stores the login data in HawkStorage and finishes with RESULT_OK; otherwise it
 * explains the failure with a toast or a dialog. A separate button opens RegisterActivity.
 */
package com.valrenix.contactcenter.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.LoginRequest
import com.valrenix.contactcenter.data.utils.HawkStorage
import com.valrenix.contactcenter.databinding.ActivityLoginBinding
import com.valrenix.contactcenter.ui.register.RegisterActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {
    private lateinit var binding: ActivityLoginBinding
    /**
     * viewModels() keeps one LoginViewModel per activity across configuration changes, so the
     * observer registered again in onCreate is handed the last posted response straight away.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observe the login response and handle it
        viewModel.observeLoginResponse().observe(this, Observer { loginResponse ->
            showLoading(false)
            // A non-empty errorMessage takes precedence over valid and levelUser and is shown as
            // the toast text unchanged.
            if (loginResponse.errorMessage.isEmpty()) {
                // Both checks must pass: valid 1 with a levelUser other than "user_app" goes to
                // the dialog below, while valid 0 with "user_app" reaches the generic toast.
                if (loginResponse.valid == 1 && loginResponse.levelUser == "user_app") {
                    // Simpan data login ke storage lokal
                    HawkStorage.storeLoginData(loginResponse)
                    Log.i("TAG", "doLogin: ${HawkStorage.getLoginData()}")
                    // Set the result to RESULT_OK and finish the activity
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if (loginResponse.levelUser != "user_app") {
                    showDialogMessage("Akun anda tidak bisa digunakan untuk login di aplikasi, silahkan gunakan akun lain.")
                } else {
                    showToast("Login gagal, silahkan coba lagi.")
                }
            } else {
                showToast(loginResponse.errorMessage)
            }
        })

        // RegisterActivity is started without finishing this screen, so going back returns to the
        // login form.
        binding.daftarButton.setOnClickListener {
            val intent = Intent(this, RegisterActivity::class.java)
            startActivity(intent)
        }

        // Set up the button click listener
        binding.buttonLogin.setOnClickListener {
            // Nothing is sent until isValidInput passes, and a failed check already marks the
            // offending field.
            if (isValidInput()) {
                val username = binding.inputEmail.text.toString()
                val password = binding.inputPassword.text.toString()

                val loginRequestData = LoginRequest(username, password)
                doLogin(loginRequestData)
            }
        }

    }

    /**
     * The progress bar shown here is hidden only when the observer receives a response.
     */
    private fun doLogin(loginRequest: LoginRequest) {
        showLoading(true)
        viewModel.login(loginRequest)
    }


    private fun showLoading(show: Boolean) {
        binding.loginProgressbar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this, message, duration).show()
    }

    private fun showDialogMessage(message: String) {
        AlertDialog.Builder(this)
            .setTitle("Login Gagal")
            .setMessage(message)
            .setPositiveButton("Oke") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun isValidInput(): Boolean {
        return when {
            // The checks run in order, so when both fields are empty only the username field gets
            // the error and the focus.
            binding.inputEmail.text.isEmpty() -> {
                binding.inputEmail.error = resources.getString(R.string.username_input_error)
                binding.inputEmail.requestFocus()
                false
            }

            binding.inputPassword.text.toString().isEmpty() -> {
                binding.inputPassword.error = resources.getString(R.string.password_input_error)
                binding.inputPassword.requestFocus()
                false
            }

            else -> true
        }
    }
}

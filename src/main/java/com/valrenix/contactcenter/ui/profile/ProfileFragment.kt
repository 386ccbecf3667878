/*
 * Lets a logged-in user change their password. Three fields are checked locally first. A request
 * built from the stored login's username and the typed old and new passwords then goes to
 * ProfileViewModel, with a progress bar shown until a ChangePassResponse arrives through the view
 * model's LiveData. The observer hides the progress bar, reports success or failure by toast,
 * clears the fields on success and opens LoginActivity on a 401 reply. The fields are also cleared
 * when the view is created and each time the fragment resumes.
 */
package com.valrenix.contactcenter.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.ChangePassRequest
import com.valrenix.contactcenter.data.utils.HawkStorage
import com.valrenix.contactcenter.databinding.FragmentProfileBinding
import com.valrenix.contactcenter.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so they may run only after the view
     * exists.
     */
    lateinit var binding: FragmentProfileBinding
    private val viewModel: ProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clearInput()

        viewModel.observeChangePassLiveData().observe(viewLifecycleOwner, {
            showLoading(false)
            val error = it.errorMessage

            // An empty errorMessage means a reply was received, and valid equal to 1 marks
            // success; any other valid value shows the failure toast and keeps the typed fields.
            if (error.isEmpty()) {
                if (it.valid == 1) {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.success_change_pass_message),
                        Toast.LENGTH_SHORT
                    ).show()
                    clearInput()
                } else {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.failed_change_pass_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // A 401 code opens the login screen instead of showing the error text.
                if (it.responseCode == 401) {
                    showLoginScreen()
                } else {
                    showToast(error)
                }
            }

        })

        binding.buttonSimpan.setOnClickListener {
            if (!isInputValid()) return@setOnClickListener

            val loginData = HawkStorage.getLoginData()
            // With no stored login data the request carries an empty username.
            val username = loginData?.username ?: ""

            val oldpassword = binding.inputOldpass.text.toString()
            val newpassword = binding.inputNewpass.text.toString()

            doChangePass(ChangePassRequest(username, oldpassword, newpassword, ""))
        }
    }

    private fun doChangePass(changePassRequest: ChangePassRequest) {
        // Hidden again only by the LiveData observer when a response arrives.
        showLoading(true)
        viewModel.changePass(changePassRequest)
    }

    private fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    private fun showLoading(show: Boolean) {
        binding.progressbarView.visibility = (if (show) View.VISIBLE else View.GONE)
    }

    private fun showLoginScreen() {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Clearing on resume means typed passwords do not survive leaving and returning to the
        // screen.
        clearInput()
    }

    /**
     * Checks run in order and stop at the first problem, which sets an error on that field and
     * focuses it. For example, a filled old password with new "abc" and repeat "abd" passes the
     * empty checks and fails only the match check on the repeat field. Returns true only when
     * every check passes.
     */
    private fun isInputValid(): Boolean {
        when {
            binding.inputOldpass.text.toString().isEmpty() -> {
                binding.inputOldpass.error =
                    resources.getString(R.string.input_oldpass_empty_error)
                binding.inputOldpass.requestFocus()
            }
            binding.inputNewpass.text.toString().isEmpty() -> {
                binding.inputNewpass.error =
                    resources.getString(R.string.input_newpass_empty_error)
                binding.inputNewpass.requestFocus()
            }
            binding.inputRenewpass.text.toString().isEmpty() -> {
                binding.inputRenewpass.error = resources.getString(R.string.input_reinput_newpass_error)
                binding.inputRenewpass.requestFocus()
            }
            binding.inputNewpass.text.toString() != binding.inputRenewpass.text.toString() -> {
                binding.inputRenewpass.error = resources.getString(R.string.input_notmatch_newpass_error)
                binding.inputRenewpass.requestFocus()
            }
            else -> return true
        }
        return false
    }

    private fun clearInput() {
        binding.inputOldpass.setText("")
        binding.inputNewpass.setText("")
        binding.inputRenewpass.setText("")
    }
}

/*
 * Collects the registration form (email, password with a repeat field, a detail text, and a
 * chained Region, Department and Position choice) and submits it as a RegisterRequest through
 * RegisterViewModel. Each selector text opens a list dialog filled from PositionHelper. Choosing a
 * region clears the department and position, and choosing a department clears the position, so
 * later choices always belong to the earlier ones. Save runs isValidInput, turns the three names
 * into a position id, and observes the view model's LiveData to report the result; it closes the
 * screen only when valid is 1.
 */
package com.valrenix.contactcenter.ui.register

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.RegisterRequest
import com.valrenix.contactcenter.data.model.RegisterResponse
import com.valrenix.contactcenter.data.utils.PositionHelper
import com.valrenix.contactcenter.databinding.ActivityRegisterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class RegisterActivity() : Hilt_RegisterActivity() {
    /**
     * Tells showOptionDialog which selected field and label the tapped item goes to.
     */
    enum class ROLE { REGION, DEPARTMENT, POSITION }

    lateinit var binding: ActivityRegisterBinding
    private val viewModel: RegisterViewModel by viewModels()

    /**
     * An empty string means nothing is chosen yet; the selector listeners and isValidInput test
     * for exactly that.
     */
    private var selectedRegion = ""
    private var selectedDepartment = ""
    private var selectedPosition = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.i("TAG", "onCreate: region list ${PositionHelper.getAllRegion()}")
        binding.textRegion.setOnClickListener {
            showOptionDialog(PositionHelper.getAllRegion(), ROLE.REGION)
        }

        binding.textDepartment.setOnClickListener {
            // The department list depends on the region, so the dialog opens only once a region is
            // set; otherwise a toast is shown.
            if (selectedRegion.isNotEmpty()) {
                showOptionDialog(PositionHelper.getAllDepartment(selectedRegion), ROLE.DEPARTMENT)
            } else Toast.makeText(this, "Anda belum memilih Region ...", Toast.LENGTH_SHORT).show()

        }

        binding.textPosisi.setOnClickListener {
            // A region reset also empties selectedDepartment, so a non-empty department here means
            // the region is set too.
            if (selectedDepartment.isNotEmpty()) {
                showOptionDialog(
                    PositionHelper.getPositions(selectedRegion, selectedDepartment),
                    ROLE.POSITION
                )
            } else Toast.makeText(this, "Anda belum memilih Departemen", Toast.LENGTH_SHORT).show()
        }

        binding.simpanButton.setOnClickListener {
            if (isValidInput()) {
                val userEmail = binding.inputRegEmail.text.toString()
                val userPassword = binding.inputRegPassword.text.toString()
                val userDetail = binding.inputRegDetail.text.toString()
                // Runs only after isValidInput passed, so all three names are non-empty when they
                // are turned into an id.
                val posisiId = PositionHelper.getPositionId(
                    selectedRegion,
                    selectedDepartment,
                    selectedPosition
                )
                doRegister(RegisterRequest(userEmail, userPassword, positionId = posisiId, detail = userDetail))
            }
        }
    }

    private fun showOptionDialog(
        optionList: List<String>,
        role: ROLE
    ) {
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            optionList
        )

        val builder = AlertDialog.Builder(this)
        // which is the index of the tapped row, and the adapter wraps optionList unchanged, so
        // optionList[which] is the tapped text; tapping the third row gives which = 2.
        builder.setAdapter(arrayAdapter) { dialog, which ->
            dialog.dismiss()
            //apply selected data
            when (role) {
                ROLE.REGION -> {
                    selectedRegion = optionList[which]
                    binding.textRegion.setText(selectedRegion)

                    // A new region makes the earlier department and position stale, so both go
                    // back to their placeholder text.
                    clearDepartmentParent()
                }
                ROLE.DEPARTMENT -> {
                    selectedDepartment = optionList[which]
                    binding.textDepartment.setText(selectedDepartment)

                    // A new department only invalidates the position; the region stays as chosen.
                    clearPositionParent()
                }
                ROLE.POSITION -> {
                    selectedPosition = optionList[which]
                    binding.textPosisi.setText(selectedPosition)
                }
            }
        }

        builder.create().show()
    }

    /**
     * After this, selectedDepartment and selectedPosition are both empty, so they fail the checks
     * in the position listener and isValidInput until they are chosen again.
     */
    private fun clearDepartmentParent() {
        selectedDepartment = ""
        binding.textDepartment.setText(getString(R.string.pilih_departemen))
        clearPositionParent()
    }

    private fun clearPositionParent() {
        selectedPosition = ""
        binding.textPosisi.setText(getString(R.string.pilih_posisi))
    }

    /**
     * The progress bar is shown before the request and hidden in the observer when a result
     * arrives.
     */
    private fun doRegister(registerRequest: RegisterRequest) {
        showLoading(true)
        // The observer is bound to this activity's lifecycle, so LiveData stops delivering results
        // once the activity is destroyed.
        viewModel.doRegister(registerRequest)
            .observe(this, { result ->
                showLoading(false)

                // A non-empty errorMessage wins over valid. Only when it is empty does valid
                // decide the outcome: 1 is success, 2 is rejected data, and any other value gives
                // a generic retry message.
                if (result.errorMessage.isEmpty()) {
                    when (result.valid) {
                        1 -> {
                            Toast.makeText(
                                this,
                                "Registrasi Sukses.",
                                Toast.LENGTH_SHORT
                            ).show()
                            // Only success closes the screen, and the other outcomes leave the
                            // form filled in for another try.
                            finish()
                        }
                        2 -> {
                            Toast.makeText(
                                this,
                                "Registrasi Gagal. Periksa kembali data anda.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        else -> {
                            Toast.makeText(
                                this,
                                "Terjadi kesalahan, silahkan coba lagi",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    showToast(result.errorMessage)
                }
            })
    }

    private fun showLoading(show: Boolean) {
        binding.progressRegister.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The checks run in order and stop at the first failure, so only one problem is reported at a
     * time. For example, an empty email together with mismatched passwords shows only the email
     * error. Text fields get an inline error and focus, while missing selections get a toast.
     */
    private fun isValidInput(): Boolean {
        return when {
            binding.inputRegEmail.text.isEmpty() -> {
                binding.inputRegEmail.error = getString(R.string.email_input_error)
                binding.inputRegEmail.requestFocus()
                false
            }
            binding.inputRegPassword.text.toString().isEmpty() -> {
                binding.inputRegPassword.error = getString(R.string.password_input_error_empty)
                binding.inputRegPassword.requestFocus()
                false
            }
            // An empty password is already caught above, so this compares only a non-empty
            // password with the repeat field.
            binding.inputRegPassword.text.toString() != binding.inputRegUlangiPassword.text.toString() -> {
                binding.inputRegUlangiPassword.error =
                    getString(R.string.password_input_error_notmatch)
                binding.inputRegUlangiPassword.requestFocus()
                false
            }
            selectedRegion.isEmpty() -> {
                showToast("Silahkan pilih Region terlebih dahulu ...")
                false
            }
            selectedDepartment.isEmpty() -> {
                showToast("Silahkan pilih Departemen terlebih dahulu ...")
                false
            }
            selectedPosition.isEmpty() -> {
                showToast("Silahkan pilih Posisi terlebih dahulu ...")
                false
            }
            else -> true
        }
    }

    /**
     * Defaults to a short toast, which every caller in this screen uses.
     */
    private fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this, message, duration).show()
    }
}

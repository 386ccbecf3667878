/*
 * Hilt-injected view model that passes a registration request straight to MainRepository.register
 * and returns that call's LiveData, which RegisterActivity observes for the RegisterResponse.
 */
package com.valrenix.contactcenter.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valrenix.contactcenter.data.model.RegisterRequest
import com.valrenix.contactcenter.data.model.RegisterResponse
import com.valrenix.contactcenter.data.repository.MainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegisterViewModel @Inject constructor(
    var mainRepository: MainRepository
) : ViewModel() {
    fun doRegister(registerRequest: RegisterRequest): LiveData<RegisterResponse> =
        mainRepository.register(registerRequest)
}

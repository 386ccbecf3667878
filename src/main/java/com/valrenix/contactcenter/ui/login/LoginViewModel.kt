/*
 * Runs the login request in viewModelScope and publishes the repository's LoginResponse through a
 * LiveData that LoginActivity observes.
 */
package com.valrenix.contactcenter.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrenix.contactcenter.data.model.LoginRequest
import com.valrenix.contactcenter.data.model.LoginResponse
import com.valrenix.contactcenter.data.repository.MainRepository
import com.valrenix.contactcenter.data.utils.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(var mainRepository: MainRepository) :
    BaseViewModel() {

    private val loginLiveData = MutableLiveData<LoginResponse>()

    /**
     * Any exception thrown by the repository call goes to exceptionHandler, and postValue is then
     * never reached, so observers receive nothing for that attempt.
     */
    fun login(loginRequest: LoginRequest): Job = viewModelScope.launch(exceptionHandler) {
        val response = mainRepository.login(loginRequest)
        loginLiveData.postValue(response)
    }

    /**
     * This returns the mutable instance itself, not a read-only LiveData view.
     */
    fun observeLoginResponse(): MutableLiveData<LoginResponse> {
        return loginLiveData
    }
}

/*
 * Runs the password change on viewModelScope, so it is cancelled when the view model is cleared,
 * with exceptions routed to exceptionHandler from BaseViewModel. The fragment reads results from
 * the LiveData returned by observeChangePassLiveData.
 */
package com.valrenix.contactcenter.ui.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrenix.contactcenter.data.model.ChangePassRequest
import com.valrenix.contactcenter.data.model.ChangePassResponse
import com.valrenix.contactcenter.data.repository.MainRepository
import com.valrenix.contactcenter.data.utils.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class ProfileViewModel @Inject constructor(
    var mainRepository: MainRepository
) : BaseViewModel() {

    private val changePasswordRequestLiveData = MutableLiveData<ChangePassResponse>()

    /**
     * Returns the launched Job so a caller can cancel or wait for it.
     */
    fun changePass(changePassRequest: ChangePassRequest): Job {
        return viewModelScope.launch(exceptionHandler) {
            changePasswordRequestLiveData.postValue(
                try {
                    mainRepository.changePassword(changePassRequest)
                } catch (e: HttpException) {
                    ChangePassResponse(throwable = e)
                })
        }
    }

    fun observeChangePassLiveData(): MutableLiveData<ChangePassResponse> {
        return changePasswordRequestLiveData
    }
}

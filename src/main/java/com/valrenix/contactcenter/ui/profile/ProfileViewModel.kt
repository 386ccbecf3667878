/*
 * Runs the password change on viewModelScope, so it is cancelled when the view model is cleared.
 * The fragment reads results from the LiveData returned by observeChangePassLiveData; a failed
 * request is posted there too, as the response's throwable.
 */
package com.valrenix.contactcenter.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrenix.contactcenter.data.model.ChangePassRequest
import com.valrenix.contactcenter.data.model.ChangePassResponse
import com.valrenix.contactcenter.data.repository.MainRepository
import com.valrenix.contactcenter.data.utils.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    var mainRepository: MainRepository
) : BaseViewModel() {

    private val changePassResponseLiveData = MutableLiveData<ChangePassResponse>()

    /**
     * Returns the launched Job so a caller can cancel or wait for it.
     */
    fun changePass(changePassRequest: ChangePassRequest): Job {
        return viewModelScope.launch(exceptionHandler) {
            // A failed request (such as a 401) is posted as the response's throwable,
            // for the screen to handle
            changePassResponseLiveData.postValue(
                runCatching { mainRepository.changePassword(changePassRequest) }
                    .getOrElse { ChangePassResponse(throwable = it) })
        }
    }

    fun observeChangePassLiveData(): MutableLiveData<ChangePassResponse> {
        return changePassResponseLiveData
    }
}

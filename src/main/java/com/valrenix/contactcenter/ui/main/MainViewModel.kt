/*
 * Wraps each main-screen server call in a coroutine and publishes the result as LiveData. Each
 * load or set method launches in viewModelScope with the inherited exceptionHandler, waits for a
 * MainRepository suspend call, and posts the result to its MutableLiveData. The matching observe
 * method hands that same object to the UI. postValue lets the result be delivered from whatever
 * thread the repository resumes on. Duty status is the exception: observeGetDuty returns LiveData
 * taken straight from the repository.
 */
package com.valrenix.contactcenter.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrenix.contactcenter.data.model.GetConfigResponse
import com.valrenix.contactcenter.data.model.LoadVideoBannerResponse
import com.valrenix.contactcenter.data.model.PanicStatusResponse
import com.valrenix.contactcenter.data.model.Position
import com.valrenix.contactcenter.data.model.ResultResponse
import com.valrenix.contactcenter.data.model.StatusDutyResponse
import com.valrenix.contactcenter.data.model.TrackerResponse
import com.valrenix.contactcenter.data.repository.MainRepository
import com.valrenix.contactcenter.data.utils.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

@HiltViewModel
class MainViewModel @Inject constructor(
        var mainRepository: MainRepository
) : BaseViewModel() {
    var loadVideoBannerLiveData: MutableLiveData<LoadVideoBannerResponse> = MutableLiveData()
    var loadAllPositionsLiveData: MutableLiveData<List<Position>> = MutableLiveData()
    var getConfigResponseLiveData: MutableLiveData<GetConfigResponse> = MutableLiveData()
    var trackerUserLiveData: MutableLiveData<TrackerResponse> = MutableLiveData()
    var getDutyLiveData: MutableLiveData<ResultResponse<StatusDutyResponse>> =
            MutableLiveData()
    var setOnOffDutyLiveData: MutableLiveData<ResponseBody> = MutableLiveData()
    var setOnOffPanicButtonLiveData: MutableLiveData<ResponseBody> = MutableLiveData()
    /**
     * Private, but observePanicStatus still returns it with its inferred mutable type.
     */
    private var getPanicStatusLiveData: MutableLiveData<PanicStatusResponse> = MutableLiveData()

    /**
     * If the repository call throws, exceptionHandler receives the exception and nothing is
     * posted, so observers keep the previous value. The returned Job lets the caller cancel or
     * join the request.
     */
    fun loadVideoBannerInfo(): Job = viewModelScope.launch(exceptionHandler) {
        loadVideoBannerLiveData.postValue(mainRepository.loadBannerVideoInfo())
    }

    fun loadAllPosition(): Job = viewModelScope.launch(exceptionHandler) {
        loadAllPositionsLiveData.postValue(mainRepository.getPositions())
    }

    fun loadConfig(): Job = viewModelScope.launch(exceptionHandler) {
        getConfigResponseLiveData.postValue(mainRepository.getConfig())
    }

    fun trackingUser(
            idUser: Int,
            lat: Double,
            lon: Double
    ): Job =
            viewModelScope.launch(exceptionHandler) {
                // Each call sends one coordinate pair for idUser along with a fixed 47. The reply
                // replaces the previous tracker value.
                trackerUserLiveData.postValue(
                        mainRepository.trackerUser(
                                idUser,
                                lat,
                                lon, 47
                        )
                )
            }


    /**
     * onoff is passed to the repository unchanged, with no local check of its value.
     */
    fun setOnDuty(
            lat: Double,
            lon: Double,
            onoff: String
    ): Job = viewModelScope.launch(exceptionHandler) {
        setOnOffDutyLiveData.postValue(mainRepository.setOnOffDuty(lat, lon, onoff))
    }

    /**
     * Unlike the other launchers, this one returns Unit, so callers cannot cancel or await the
     * request.
     */
    fun getPanicStatus() {
        viewModelScope.launch(exceptionHandler) {
            getPanicStatusLiveData.postValue(mainRepository.getPanicButtonStatus())
        }
    }

    fun setOnOffPanic(
            lat: Double,
            lon: Double,
            onoff: String,
            reason: String
    ): Job = viewModelScope.launch(exceptionHandler) {
        setOnOffPanicButtonLiveData.postValue(mainRepository.setOnOffPanic(lat, lon, onoff, reason))
    }


    /**
     * These return the fields themselves, not read-only views, so a caller can also post into
     * them.
     */
    fun observeVideoBannerInfo() = loadVideoBannerLiveData
    fun observeAllPositionData() = loadAllPositionsLiveData
    fun observeConfig() = getConfigResponseLiveData
    fun observeTrackingUser() = trackerUserLiveData
    /**
     * Each call returns whatever mainRepository.getDuty() produces, and nothing is cached in this
     * class.
     */
    fun observeGetDuty(): LiveData<ResultResponse<StatusDutyResponse>> = mainRepository.getDuty()
    fun observeSetOnOff() = setOnOffDutyLiveData
    fun observePanicStatus() = getPanicStatusLiveData
    fun observeSetOnOffPanic() = setOnOffPanicButtonLiveData

}

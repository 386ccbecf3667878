/*
 * Adapts ApiService endpoints to the MainRepository contract in three styles. Suspend methods
 * forward straight to the service, most passing tokenAuth first, and let any exception reach the
 * caller. Rx-based lookups become LiveData through a latest-value Flowable, with onErrorReturn
 * swapping a failure for a fallback value; the list and raw-body lookups also post the throwable
 * to the shared errorLiveData, which callers read through getErrorResponseLiveData. checkRate,
 * getReportHistory and getDuty instead subscribe at once and post a ResultResponse tagged SUCCESS
 * or ERROR into a fresh MutableLiveData.
 */
package com.valrenix.contactcenter.domain.implementation

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MutableLiveData

import com.valrenix.contactcenter.data.ApiService
import com.valrenix.contactcenter.data.model.BaseResponse
import com.valrenix.contactcenter.data.model.ChangePassRequest
import com.valrenix.contactcenter.data.model.ChangePassResponse
import com.valrenix.contactcenter.data.model.CheckRateRequest
import com.valrenix.contactcenter.data.model.CheckRateResponse
import com.valrenix.contactcenter.data.model.DataPimpinan
import com.valrenix.contactcenter.data.model.DataPimpinanReadAllBody
import com.valrenix.contactcenter.data.model.DownloadImageBody
import com.valrenix.contactcenter.data.model.GetConfigResponse
import com.valrenix.contactcenter.data.model.GetLaporanItemListRequest
import com.valrenix.contactcenter.data.model.HistoryResponse
import com.valrenix.contactcenter.data.model.LaporanItem
import com.valrenix.contactcenter.data.model.LaporanPerUserResponse
import com.valrenix.contactcenter.data.model.LaporanPeruserRequest
import com.valrenix.contactcenter.data.model.LaporanSubKategoriResponse
import com.valrenix.contactcenter.data.model.LaporanSubKategoryRequest
import com.valrenix.contactcenter.data.model.LoadLaporanByDateRequest
import com.valrenix.contactcenter.data.model.LoadLaporanByDateResponse
import com.valrenix.contactcenter.data.model.LoadVideoBannerResponse
import com.valrenix.contactcenter.data.model.LoginRequest
import com.valrenix.contactcenter.data.model.LoginResponse
import com.valrenix.contactcenter.data.model.MenuCategory
import com.valrenix.contactcenter.data.model.PanicStatusResponse
import com.valrenix.contactcenter.data.model.Position
import com.valrenix.contactcenter.data.model.RegisterRequest
import com.valrenix.contactcenter.data.model.RegisterResponse
import com.valrenix.contactcenter.data.model.ReportGiatBody
import com.valrenix.contactcenter.data.model.ReportGiatResponse
import com.valrenix.contactcenter.data.model.ReportHistoryRequest
import com.valrenix.contactcenter.data.model.ReportHistoryResponse
import com.valrenix.contactcenter.data.model.ReportListRequest
import com.valrenix.contactcenter.data.model.RequestBodyLaporanSiskamtibmas
import com.valrenix.contactcenter.data.model.ResultResponse
import com.valrenix.contactcenter.data.model.SaveReportRequest
import com.valrenix.contactcenter.data.model.SaveReportResponse
import com.valrenix.contactcenter.data.model.SiapGerakAllRequestBody
import com.valrenix.contactcenter.data.model.SiapGerakReport
import com.valrenix.contactcenter.data.model.SiskamtibmasReadAllBody
import com.valrenix.contactcenter.data.model.SiskamtibmasReport
import com.valrenix.contactcenter.data.model.StatusDutyResponse
import com.valrenix.contactcenter.data.model.SubmitDataLaporanRequest
import com.valrenix.contactcenter.data.model.SubmitGiatResponse
import com.valrenix.contactcenter.data.model.TrackerResponse
import com.valrenix.contactcenter.data.model.UploadFileResponse
import com.valrenix.contactcenter.data.repository.MainRepository
import com.valrenix.contactcenter.data.utils.Utils.tokenAuth

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * apiService is a public var and every method reads it at call time, so replacing it affects only
 * requests started afterwards.
 */
class MainRepositoryImpl(var apiService: ApiService): MainRepository {

    // Receives errors from list requests that fall back to an empty list (or an empty body)
    var errorLiveData: MutableLiveData<BaseResponse> = MutableLiveData()

    /**
     * Sent without tokenAuth; network or parse exceptions propagate to the coroutine caller.
     */
    override suspend fun getMenuCategories(): List<MenuCategory> = apiService.getCategoryMenu()

    override suspend fun loadBannerVideoInfo(): LoadVideoBannerResponse = apiService.getBannerData()

    /**
     * Nothing is requested until the returned LiveData gets an active observer, because toLiveData
     * subscribes lazily. A failure becomes a RegisterResponse carrying the throwable, and
     * errorLiveData is not touched, so callers must check that field.
     */
    override fun register(registerRequest: RegisterRequest): LiveData<RegisterResponse> {
        val data = apiService.register(registerRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .onErrorReturn{
                 // The LiveData adapter only carries values, so the error is turned into one here
                 // and the stream completes normally.
                 RegisterResponse(throwable = it)
            }
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()
        return data
    }

    /**
     * Sent without tokenAuth, like register.
     */
    override suspend fun login(loginRequest: LoginRequest): LoginResponse = apiService.login(loginRequest)

    override suspend fun changePassword(changePassRequest: ChangePassRequest): ChangePassResponse {
        // Passes tokenAuth as the first argument, as every authenticated call here does.
        return apiService.changePassword(tokenAuth, changePassRequest)
    }

    override suspend fun getReportList(reportListRequest: ReportListRequest): HistoryResponse {
        return apiService.getListReport(tokenAuth, reportListRequest)
    }

    override suspend fun saveReport(saveReportRequest: SaveReportRequest): SaveReportResponse {
        return apiService.saveReport(tokenAuth, saveReportRequest)
    }

    /**
     * Unlike the toLiveData methods, the request starts as soon as this is called, whether or not
     * anyone observes the result. The returned LiveData holds nothing until the response or error
     * arrives.
     */
    override fun checkRate(checkRateRequest: CheckRateRequest): LiveData<ResultResponse<CheckRateResponse>> {
        val data = MutableLiveData<ResultResponse<CheckRateResponse>>()
        apiService.checkRate(tokenAuth, checkRateRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    data.postValue(ResultResponse(data = response, status = ResultResponse.Status.SUCCESS))
                },
                { error ->
                    data.postValue(ResultResponse(error = error, status = ResultResponse.Status.ERROR))
                }
            )
        return data
    }

    /**
     * Same pattern as checkRate: each call creates a new LiveData and a new request, so observers
     * of an earlier returned LiveData never see later results.
     */
    override fun getReportHistory(reportHistoryRequest: ReportHistoryRequest): LiveData<ResultResponse<ReportHistoryResponse>> {
        val data = MutableLiveData<ResultResponse<ReportHistoryResponse>>()
        apiService.getHistoryReport(tokenAuth, reportHistoryRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    data.postValue(ResultResponse(data = response, status = ResultResponse.Status.SUCCESS))
                },
                { error ->
                    data.postValue(ResultResponse(error = error, status = ResultResponse.Status.ERROR))
                }
            )
        return data
    }

    override suspend fun getPositions(): List<Position> = apiService.getAllPositions()

    /**
     * The group string is wrapped in LaporanSubKategoryRequest and sent without tokenAuth. On
     * failure observers get an empty list, so an empty result alone cannot tell a failed request
     * from one with no items; the throwable goes to errorLiveData.
     */
    override fun getLaporanSubKategori(group: String): LiveData<List<LaporanSubKategoriResponse>> {
        val data = apiService.getLaporanSubkategory(LaporanSubKategoryRequest(group))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .onErrorReturn{
                // onErrorReturn sits after observeOn, so this runs on the main thread, and
                // postValue still defers the update to a later main-thread pass. errorLiveData is
                // shared by every fallback method, so its value shows only the most recent
                // failure, not which request failed.
                errorLiveData.postValue(BaseResponse(error = it))
                listOf()
            }
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()
        return data
    }

    /**
     * The three multipart parts are built by the caller and forwarded in this order after
     * tokenAuth.
     */
    override suspend fun uploadFileLaporan(
        file: MultipartBody.Part,
        noLaporan: MultipartBody.Part,
        subKategoriId: MultipartBody.Part
    ): UploadFileResponse {
        return apiService.uploadFileLaporan(tokenAuth, file, noLaporan, subKategoriId)
    }

    /**
     * The id is wrapped in GetLaporanItemListRequest; being a suspend call, a failure throws
     * instead of yielding an empty list.
     */
    override suspend fun getLaporanItemList(subKategoriId: String): List<LaporanItem> {
        return apiService.getLaporanItemList(tokenAuth, GetLaporanItemListRequest(subKategoriId))
    }

    /**
     * Authenticated use of the empty-list fallback; the body is sent unchanged.
     */
    override fun getLaporanPublished(body: ReportGiatBody): LiveData<List<ReportGiatResponse>> {
        val data = apiService.getLaporanPublished(tokenAuth, body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .onErrorReturn {
                errorLiveData.postValue(BaseResponse(error = it))
                listOf()
            }
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()
        return data
    }

    /**
     * Exposes errorLiveData read-only. It is one instance for the repository's lifetime, so one
     * observer sees errors from every fallback method, and a new observer at once receives the
     * last error posted.
     */
    override fun getErrorResponseLiveData(): LiveData<BaseResponse> {
        return errorLiveData
    }

    override fun getLaporanListByDate(loadLaporanByDateRequest: LoadLaporanByDateRequest): LiveData<List<LoadLaporanByDateResponse>> {
        // toLiveData subscribes when the LiveData becomes active and cancels when it goes
        // inactive, so the request is sent again each time observers return, for example when the
        // observing screen comes back to the foreground.
        val data = apiService.getLaporanListByDate(tokenAuth, loadLaporanByDateRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .onErrorReturn {
                errorLiveData.postValue(BaseResponse(error = it))
                listOf()
            }
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()
        return data
    }

    /**
     * Same as uploadFileLaporan plus a userId part, sent to the giat upload endpoint.
     */
    override suspend fun uploadGiatFoto(
        file: MultipartBody.Part,
        noLaporan: MultipartBody.Part,
        subKategoriId: MultipartBody.Part,
        userId: MultipartBody.Part
    ): UploadFileResponse {
        return apiService.uploadFileGiatLaporan(tokenAuth, file, noLaporan, subKategoriId, userId)
    }

    /**
     * Like register, a failure becomes a SubmitGiatResponse holding the throwable and
     * errorLiveData is not touched.
     */
    override fun submitGiat(body: SubmitDataLaporanRequest): LiveData<SubmitGiatResponse> {
        val data = apiService.submitGiat(tokenAuth, body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .onErrorReturn {
                SubmitGiatResponse(throwable = it)
            }
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()
        return data
    }

    override fun getLaporanPerUser(body: LaporanPeruserRequest): LiveData<List<LaporanPerUserResponse.LaporanTerkirim>> {
        val data = apiService.getLaporanPerUser(tokenAuth, body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .onErrorReturn {
                errorLiveData.postValue(BaseResponse(error = it))
                listOf()
            }
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()
        return data
    }

    /**
     * Returns the raw ResponseBody, not a parsed model; on failure observers get an empty body, so
     * a zero-length body may mean the request failed.
     */
    override fun getLaporanSiskamtibmas(body: RequestBodyLaporanSiskamtibmas): LiveData<ResponseBody> {
        val data = apiService.getLaporanSiskamtibmas(tokenAuth, body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .onErrorReturn {
                errorLiveData.postValue(BaseResponse(error = it))
                "".toResponseBody()
            }
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()
        return data
    }

    /**
     * Sent without tokenAuth, like the other read-all calls below.
     */
    override fun getSiskamtibmasReadAll(body: SiskamtibmasReadAllBody): LiveData<List<SiskamtibmasReport>> {
        val data = apiService.getAllSiskamtibmasReport(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .onErrorReturn {
                errorLiveData.postValue(BaseResponse(error = it))
                listOf()
            }
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()
        return data
    }

    /**
     * regionId is wrapped in SiapGerakAllRequestBody; fallback and error reporting match
     * getLaporanSubKategori.
     */
    override fun getSiapGerakReportAll(regionId: Int): LiveData<List<SiapGerakReport>> {
        val data = apiService.getAllSiapGerakReport(SiapGerakAllRequestBody(regionId))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .onErrorReturn {
                errorLiveData.postValue(BaseResponse(error = it))
                listOf()
            }
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()
        return data
    }

    override fun getDataPimpinanAll(regionId: Int): LiveData<List<DataPimpinan>> {
        val data = apiService.getAllDataPimpinan(DataPimpinanReadAllBody(regionId))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.single())
            .onErrorReturn {
                errorLiveData.postValue(BaseResponse(error = it))
                listOf()
            }
            .toFlowable(BackpressureStrategy.LATEST).toLiveData()
        return data
    }

    /**
     * imageName is wrapped in DownloadImageBody, whereas the giat image downloads below pass it as
     * a bare argument.
     */
    override suspend fun downloadKomandanFile(imageName: String): ResponseBody {
        return apiService.getImageKomandan(tokenAuth, DownloadImageBody(imageName))
    }

    override suspend fun downloadWakilKomandanFile(imageName: String): ResponseBody {
        return apiService.getImageWakilKomandan(tokenAuth, DownloadImageBody(imageName))
    }

    override suspend fun downloadGiatHarianImage(imageName: String): ResponseBody {
        return apiService.getImageGiatHarian(tokenAuth, imageName)
    }

    override suspend fun downloadGiatInsidentilImage(imageName: String): ResponseBody {
        return apiService.getImageGiatInsidentil(tokenAuth, imageName)
    }

    override suspend fun getConfig(): GetConfigResponse {
        return apiService.getConfig()
    }

    /**
     * Sent without tokenAuth; altitude is an Int, so the caller rounds it.
     */
    override suspend fun trackerUser(idUser: Int, lat: Double, lon: Double, altitude: Int): TrackerResponse {
        return apiService.trackerUser(idUser, lat, lon, altitude)
    }

    /**
     * Same immediate-subscribe pattern as checkRate, so each call issues a new request.
     */
    override fun getDuty(): LiveData<ResultResponse<StatusDutyResponse>> {
        val data = MutableLiveData<ResultResponse<StatusDutyResponse>>()
        apiService.getDuty(tokenAuth)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    data.postValue(ResultResponse(data = response, status = ResultResponse.Status.SUCCESS))
                },
                { error ->
                    data.postValue(ResultResponse(error = error, status = ResultResponse.Status.ERROR))
                }
            )
        return data
    }

    /**
     * Coordinates and onoff are forwarded without checks; the raw body is returned for the caller
     * to interpret.
     */
    override suspend fun setOnOffDuty(lat: Double, lon: Double, onoff: String): ResponseBody {
        return apiService.setOnOffDuty(tokenAuth, lat, lon, onoff)
    }

    override suspend fun getPanicButtonStatus(): PanicStatusResponse {
        return apiService.getPanicStatus(tokenAuth)
    }

    /**
     * Same as setOnOffDuty with an added reason string.
     */
    override suspend fun setOnOffPanic(lat: Double, lon: Double, onoff: String, reason: String): ResponseBody {
        return apiService.setOnOffPanic(tokenAuth, lat, lon, onoff, reason)
    }
}

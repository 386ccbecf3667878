/*
 * Declares the data operations the app's screens use: login, duty and panic status, location
 * tracking, reports and their attachments, configuration and file downloads. It mixes two calling
 * styles. Suspend functions hand a single result back to a coroutine caller, while plain functions
 * return LiveData that the caller must observe to receive the value. RepoModule binds this
 * interface to MainRepositoryImpl, which is built around the shared ApiService.
 */
package com.valrenix.contactcenter.data.repository

import androidx.lifecycle.LiveData

import com.valrenix.contactcenter.data.model.BaseResponse
import com.valrenix.contactcenter.data.model.ChangePassRequest
import com.valrenix.contactcenter.data.model.ChangePassResponse
import com.valrenix.contactcenter.data.model.CheckRateRequest
import com.valrenix.contactcenter.data.model.CheckRateResponse
import com.valrenix.contactcenter.data.model.DataPimpinan
import com.valrenix.contactcenter.data.model.GetConfigResponse
import com.valrenix.contactcenter.data.model.HistoryResponse
import com.valrenix.contactcenter.data.model.LaporanItem
import com.valrenix.contactcenter.data.model.LaporanPerUserResponse
import com.valrenix.contactcenter.data.model.LaporanPeruserRequest
import com.valrenix.contactcenter.data.model.LaporanSubKategoriResponse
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
import com.valrenix.contactcenter.data.model.SiapGerakReport
import com.valrenix.contactcenter.data.model.SiskamtibmasReadAllBody
import com.valrenix.contactcenter.data.model.SiskamtibmasReport
import com.valrenix.contactcenter.data.model.StatusDutyResponse
import com.valrenix.contactcenter.data.model.SubmitDataLaporanRequest
import com.valrenix.contactcenter.data.model.SubmitGiatResponse
import com.valrenix.contactcenter.data.model.TrackerResponse
import com.valrenix.contactcenter.data.model.UploadFileResponse

import okhttp3.MultipartBody
import okhttp3.ResponseBody

interface MainRepository {

    //API Call
    suspend fun getMenuCategories(): List<MenuCategory>
    suspend fun getPositions(): List<Position>
    suspend fun getReportList(reportListRequest: ReportListRequest): HistoryResponse
    suspend fun login(loginRequest: LoginRequest): LoginResponse
    /**
     * getDuty, getReportHistory and checkRate wrap their payload in ResultResponse, while the
     * other LiveData methods emit the bare response type.
     */
    fun getDuty(): LiveData<ResultResponse<StatusDutyResponse>>
    fun getReportHistory(reportHistoryRequest: ReportHistoryRequest): LiveData<ResultResponse<ReportHistoryResponse>>
    /**
     * altitude is an Int, so the caller must convert a fractional altitude first; for example
     * 12.9.toInt() sends 12.
     */
    suspend fun trackerUser(idUser: Int, lat: Double, lon: Double, altitude: Int): TrackerResponse

    fun checkRate(checkRateRequest: CheckRateRequest): LiveData<ResultResponse<CheckRateResponse>>

    fun getLaporanSubKategori(group: String): LiveData<List<LaporanSubKategoriResponse>>
    fun getLaporanPerUser(body: LaporanPeruserRequest): LiveData<List<LaporanPerUserResponse.LaporanTerkirim>>
    fun getLaporanListByDate(loadLaporanByDateRequest: LoadLaporanByDateRequest): LiveData<List<LoadLaporanByDateResponse>>
    fun getLaporanPublished(body: ReportGiatBody): LiveData<List<ReportGiatResponse>>
    fun getLaporanSiskamtibmas(body: RequestBodyLaporanSiskamtibmas): LiveData<ResponseBody>
    fun getDataPimpinanAll(regionId: Int): LiveData<List<DataPimpinan>>
    fun getSiapGerakReportAll(regionId: Int): LiveData<List<SiapGerakReport>>
    fun getSiskamtibmasReadAll(body: SiskamtibmasReadAllBody): LiveData<List<SiskamtibmasReport>>

    /**
     * Unlike its LiveData neighbours, getLaporanItemList is a suspend function, and it takes the
     * sub-category id as a String.
     */
    suspend fun getLaporanItemList(subKategoriId: String): List<LaporanItem>

    fun register(registerRequest: RegisterRequest) : LiveData<RegisterResponse>
    suspend fun changePassword(changePassRequest: ChangePassRequest): ChangePassResponse
    /**
     * A separate BaseResponse stream that takes no request, so it is not tied to any single call;
     * callers observe it alongside the LiveData each call returns.
     */
    fun getErrorResponseLiveData(): LiveData<BaseResponse>

    fun submitGiat(body: SubmitDataLaporanRequest): LiveData<SubmitGiatResponse>
    /**
     * Every field, including the report number and sub-category id, travels as its own multipart
     * part. The caller therefore sets each form-field name when building the part, for example
     * with MultipartBody.Part.createFormData.
     */
    suspend fun uploadFileLaporan(file: MultipartBody.Part, noLaporan: MultipartBody.Part, subKategoriId : MultipartBody.Part): UploadFileResponse
   suspend fun saveReport(saveReportRequest: SaveReportRequest): SaveReportResponse

    /**
     * onoff is passed as a free-form String, and the raw ResponseBody comes back unparsed; the
     * caller must read and close it to release the connection.
     */
    suspend fun setOnOffDuty(lat: Double, lon: Double, onoff: String): ResponseBody

    suspend fun uploadGiatFoto(file: MultipartBody.Part, noLaporan: MultipartBody.Part, subKategoriId : MultipartBody.Part, userId : MultipartBody.Part): UploadFileResponse
    suspend fun setOnOffPanic(lat: Double, lon: Double, onoff: String, reason: String): ResponseBody
    suspend fun getPanicButtonStatus(): PanicStatusResponse

    suspend fun loadBannerVideoInfo(): LoadVideoBannerResponse

    /**
     * Each download returns the raw body stream for the named file, which the caller must consume
     * and close.
     */
    suspend fun downloadGiatHarianImage(imageName: String): ResponseBody
    suspend fun downloadGiatInsidentilImage(imageName: String): ResponseBody
    suspend fun downloadKomandanFile(imageName: String): ResponseBody
    suspend fun downloadWakilKomandanFile(imageName: String): ResponseBody

    suspend fun getConfig(): GetConfigResponse
}

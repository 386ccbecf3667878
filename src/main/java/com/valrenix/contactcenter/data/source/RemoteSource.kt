/*
 * Declares the remote-data operations in a LiveData-first style: nearly every call starts a
 * request and returns a LiveData that later carries the response, so results reach callers only by
 * observing. Two members differ. loadVideoBannerInfo is a suspend call that returns its value
 * directly, and downloadSiskambtibmasFile returns nothing and reports through a listener. Many
 * members mirror MainRepository methods. Where the repository suspends, as with login,
 * changePassword or getLaporanItemList, the counterpart here returns LiveData instead.
 */
package com.valrenix.contactcenter.data.source

import androidx.lifecycle.LiveData

import com.valrenix.contactcenter.data.model.BaseResponse
import com.valrenix.contactcenter.data.model.ChangePassRequest
import com.valrenix.contactcenter.data.model.ChangePassResponse
import com.valrenix.contactcenter.data.model.CheckRateRequest
import com.valrenix.contactcenter.data.model.CheckRateResponse
import com.valrenix.contactcenter.data.model.DataPimpinan
import com.valrenix.contactcenter.data.model.GetLaporanNoResponse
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
import com.valrenix.contactcenter.data.model.SubmitDataLaporanRequest
import com.valrenix.contactcenter.data.model.SubmitGiatResponse
import com.valrenix.contactcenter.data.model.UploadFileResponse
import com.valrenix.contactcenter.domain.implementation.OnAttachmentDownloadListener

import okhttp3.MultipartBody
import okhttp3.ResponseBody

interface RemoteSource {

    //API Call
    fun getMenuCategories(): LiveData<List<MenuCategory>>
    fun getPostion(): LiveData<List<Position>>
    fun getReportList(reportListRequest: ReportListRequest):LiveData<HistoryResponse>
    fun login(loginRequest: LoginRequest): LiveData<LoginResponse>
    /**
     * Only getResponseHistory and checkRate wrap the payload in ResultResponse; the other LiveData
     * methods emit the bare type.
     */
    fun getResponseHistory(reportHistoryRequest: ReportHistoryRequest): LiveData<ResultResponse<ReportHistoryResponse>>

    fun checkRate(checkRateRequest: CheckRateRequest): LiveData<ResultResponse<CheckRateResponse>>

    fun getLaporanSubKategori(group: String):LiveData<List<LaporanSubKategoriResponse>>
    fun getLaporanPeruser(body: LaporanPeruserRequest): LiveData<List<LaporanPerUserResponse.LaporanTerkirim>>
    /**
     * Takes the sub-category id as a String, whereas getLaporanNo takes it as an Int, so callers
     * converting between the two must keep the same id.
     */
    fun getLaporanItemList(subKategoriId: String): LiveData<List<LaporanItem>>
    fun getLaporanByDate(loadLaporanByDateRequest: LoadLaporanByDateRequest): LiveData<List<LoadLaporanByDateResponse>>
    fun getLaporanPublished(body: ReportGiatBody): LiveData<List<ReportGiatResponse>>
    /**
     * Emits the raw ResponseBody rather than a parsed model, so the observer must read and close
     * it.
     */
    fun getLaporanSiskamtibmas(body: RequestBodyLaporanSiskamtibmas): LiveData<ResponseBody>
    fun getDataPimpinanList(regionId: Int): LiveData<List<DataPimpinan>>
    fun getSiapGerakReportAll(regionId: Int): LiveData<List<SiapGerakReport>>
    fun getSiskamtibmasReadAll(body: SiskamtibmasReadAllBody): LiveData<List<SiskamtibmasReport>>

    fun register(registerRequest: RegisterRequest) : LiveData<RegisterResponse>
    fun changePassword(changePassRequest: ChangePassRequest): LiveData<ChangePassResponse>
    /**
     * A shared BaseResponse stream with no parameters, separate from the LiveData each call
     * returns; observers subscribe to it independently of any one request.
     */
    fun getErrorLiveData(): LiveData<BaseResponse>

    fun submitGiat(body: SubmitDataLaporanRequest): LiveData<SubmitGiatResponse>
    /**
     * All fields, ids included, arrive as prebuilt multipart parts; uploadGiatFoto adds a userId
     * part to the same set.
     */
    fun uploadFileLaporan(file: MultipartBody.Part, noLaporan: MultipartBody.Part, subKategoriId : MultipartBody.Part): LiveData<UploadFileResponse>
    fun saveReport(saveReportRequest: SaveReportRequest): LiveData<SaveReportResponse>

    fun uploadGiatFoto(file: MultipartBody.Part, noLaporan: MultipartBody.Part, subKategoriId : MultipartBody.Part, userId : MultipartBody.Part): LiveData<UploadFileResponse>

    fun getLaporanNo(subKategoriId: Int): LiveData<GetLaporanNoResponse>

    suspend fun loadVideoBannerInfo(): LoadVideoBannerResponse

    /**
     * Each image download emits the raw body for the named file, and the observer must consume and
     * close the stream.
     */
    fun downloadGiatHarianImage(imageName: String): LiveData<ResponseBody>
    fun downloadGiatInsidentilImage(imageName: String): LiveData<ResponseBody>
    fun downloadKomandanImage(imageName: String): LiveData<ResponseBody>
    fun downloadWakilKomandanImage(imageName: String): LiveData<ResponseBody>
    /**
     * Returns Unit, so success or failure reaches the caller only through the listener;
     * fileStorage is passed alongside fileName as a separate String.
     */
    fun downloadSiskambtibmasFile(fileName: String, fileStorage: String, onAttachmentDownloadListener : OnAttachmentDownloadListener)
}

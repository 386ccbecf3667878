/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, where each method's annotations
 * give the relative path and how its arguments are encoded. Two call styles sit side by side:
 * suspend functions return the parsed body directly and throw on a non-2xx reply, while Observable
 * functions do nothing until subscribed and then emit either the reply or an error. Where an
 * Authorization parameter exists, the caller supplies the full header value on every call; methods
 * without that parameter, such as login, registration and tracking, send none. Several paths are
 * shared by two methods that send different body types and parse the reply into different types.
 */
package com.valrenix.contactcenter.data

import com.valrenix.contactcenter.data.model.ChangePassRequest
import com.valrenix.contactcenter.data.model.ChangePassResponse
import com.valrenix.contactcenter.data.model.CheckRateRequest
import com.valrenix.contactcenter.data.model.CheckRateResponse
import com.valrenix.contactcenter.data.model.DataPimpinan
import com.valrenix.contactcenter.data.model.DataPimpinanReadAllBody
import com.valrenix.contactcenter.data.model.DownloadImageBody
import com.valrenix.contactcenter.data.model.GetConfigResponse
import com.valrenix.contactcenter.data.model.GetLaporanItemListRequest
import com.valrenix.contactcenter.data.model.GetLaporanNoRequest
import com.valrenix.contactcenter.data.model.GetLaporanNoResponse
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
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {

    /**
     * A non-2xx status throws retrofit2.HttpException; BaseResponse can turn such an exception
     * into a message and a code.
     */
    @POST("login_user")
    suspend fun login(@Body body: LoginRequest): LoginResponse

    /**
     * This is a cold Observable: the request goes out only when it is subscribed to, and again for
     * each new subscriber.
     */
    @POST("simpan_user")
    fun register(@Body registerReq: RegisterRequest): Observable<RegisterResponse>

    /**
     * The auth string becomes the Authorization header exactly as given, so any scheme prefix must
     * already be part of it.
     */
    @POST("user_setpass")
    suspend fun changePassword(
        @Header("Authorization") auth: String,
        @Body body: ChangePassRequest
    ): ChangePassResponse

    @POST("check_rate")
    fun checkRate(
        @Header("Authorization") auth: String,
        @Body body: CheckRateRequest
    ): Observable<CheckRateResponse>

    @POST("laporan_giat_submit")
    fun submitGiat(
        @Header("Authorization") auth: String,
        @Body body: SubmitDataLaporanRequest
    ): Observable<SubmitGiatResponse>

    @Multipart
    @POST("upload_giat_foto")
    suspend fun uploadFileGiatLaporan(
        @Header("Authorization") auth: String,
        @Part file: MultipartBody.Part?,
        @Part noLaporan: MultipartBody.Part?,
        @Part subKategoriId: MultipartBody.Part?,
        @Part userId: MultipartBody.Part?,
    ): UploadFileResponse

    @Multipart
    @POST("upload")
    suspend fun uploadFileLaporan(
        @Header("Authorization") auth: String,
        @Part file: MultipartBody.Part?,
        @Part noLaporan: MultipartBody.Part?,
        @Part subKategoriId: MultipartBody.Part?
    ): UploadFileResponse

    /**
     * Shares user_get_history with getListReport, which sends a ReportListRequest and suspends for
     * a HistoryResponse instead.
     */
    @POST("user_get_history")
    fun getHistoryReport(
        @Header("Authorization") auth: String,
        @Body body: ReportHistoryRequest
    ): Observable<ReportHistoryResponse>

    /**
     * Uses the same path as getLaporanPerUser; the two differ only in the body type and in the
     * element type the reply array is parsed into.
     */
    @POST("laporan_giat_list_peruser")
    fun getLaporanPublished(
        @Header("Authorization") auth: String,
        @Body body: ReportGiatBody
    ): Observable<List<ReportGiatResponse>>

    @POST("laporan_giat_list_peruser")
    fun getLaporanPerUser(
        @Header("Authorization") auth: String,
        @Body body: LaporanPeruserRequest
    ): Observable<List<LaporanPerUserResponse.LaporanTerkirim>>

    @GET("load_video_banner")
    suspend fun getBannerData(): LoadVideoBannerResponse

    @GET("getduty")
    fun getDuty(@Header("Authorization") auth: String): Observable<StatusDutyResponse>

    /**
     * Sends fileName as the url-encoded form field filename and returns the raw bytes unparsed, so
     * the caller must consume and close the ResponseBody.
     */
    @FormUrlEncoded
    @POST("get_giatharian_image")
    suspend fun getImageGiatHarian(
        @Header("Authorization") auth: String,
        @Field("filename") fileName: String
    ): ResponseBody

    @FormUrlEncoded
    @POST("get_giatinsidentil_image")
    suspend fun getImageGiatInsidentil(
        @Header("Authorization") auth: String,
        @Field("filename") fileName: String
    ): ResponseBody

    /**
     * Sent without an Authorization header, as are getAllSiapGerakReport and
     * getAllSiskamtibmasReport.
     */
    @POST("data_pimpinan_read_per_region")
    fun getAllDataPimpinan(
        @Body params: DataPimpinanReadAllBody
    ): Observable<List<DataPimpinan>>

    /**
     * An image download that takes a request body instead of a form field; the bytes come back as
     * a raw ResponseBody the caller must close.
     */
    @POST("komandan_image_download")
    suspend fun getImageKomandan(
        @Header("Authorization") auth: String,
        @Body params: DownloadImageBody
    ): ResponseBody

    @POST("wakil_image_download")
    suspend fun getImageWakilKomandan(
        @Header("Authorization") auth: String,
        @Body params: DownloadImageBody
    ): ResponseBody

    @POST("data_siap_gerak_region")
    fun getAllSiapGerakReport(
        @Body params: SiapGerakAllRequestBody
    ): Observable<List<SiapGerakReport>>

    @POST("data_siskamtibmas_read_region")
    fun getAllSiskamtibmasReport(
        @Body params: SiskamtibmasReadAllBody
    ): Observable<List<SiskamtibmasReport>>

    @POST("user_get_history")
    suspend fun getListReport(
        @Header("Authorization") auth: String,
        @Body params: ReportListRequest
    ): HistoryResponse

    @GET("laporan_subkategori_list")
    suspend fun getCategoryMenu(): List<MenuCategory>


    @GET("position_list")
    suspend fun getAllPositions(): List<Position>

    @POST("laporan_subcategory")
    fun getLaporanSubkategory(@Body params: LaporanSubKategoryRequest): Observable<List<LaporanSubKategoriResponse>>


    /**
     * A GET that uses only query parameters. Doubles are written with toString, so lat 1.5 is sent
     * as lat=1.5, and onOff is sent exactly as given.
     */
    @GET("onoffduty")
    suspend fun setOnOffDuty(
        @Header("Authorization") auth: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("onoff") onOff: String
    ): ResponseBody

    /**
     * reason travels in the URL query string rather than in a body, so Retrofit percent-encodes it
     * along with the other values.
     */
    @GET("paniconoff")
    suspend fun setOnOffPanic(
        @Header("Authorization") auth: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("onoff") onOff: String,
        @Query("reason") reason: String,
    ): ResponseBody

    /**
     * Identifies the user only through the iduser query value; no Authorization header is sent.
     */
    @GET("tracker_user")
    suspend fun trackerUser(
        @Query("iduser") idUser: Int,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("altitude") altitude: Int,
    ): TrackerResponse

    @GET("get_config")
    suspend fun getConfig(): GetConfigResponse

    @GET("getpanic")
    suspend fun getPanicStatus(@Header("Authorization") auth: String): PanicStatusResponse

    /**
     * Suspends until the whole reply has been parsed into a list of LaporanItem objects.
     */
    @POST("get_laporan_data_list")
    suspend fun getLaporanItemList(
       @Header("Authorization") auth: String,
        @Body params: GetLaporanItemListRequest
    ): List<LaporanItem>

    @POST("get_laporan_no")
    fun getLaporanNo(@Header("Authorization") auth: String,@Body params: GetLaporanNoRequest): Observable<GetLaporanNoResponse>

    @POST("load_laporan_data_list")
    fun getLaporanListByDate(
        @Header("Authorization") auth: String,
        @Body param: LoadLaporanByDateRequest
    ): Observable<List<LoadLaporanByDateResponse>>

    /**
     * Emits the raw ResponseBody, so no converter parses this reply; the subscriber must read and
     * close it.
     */
    @POST("laporan_review")
    fun getLaporanSiskamtibmas(
        @Header("Authorization") auth: String,
        @Body params: RequestBodyLaporanSiskamtibmas
    ): Observable<ResponseBody>

    /**
     * Suspend counterpart for submitting laporan data, where a failure surfaces as a thrown
     * exception rather than an error emission.
     */
    @POST("submit_laporan_data_list")
    suspend fun saveReport(
        @Header("Authorization") auth: String,
        @Body body: SaveReportRequest
    ): SaveReportResponse

}

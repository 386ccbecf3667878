/*
 * Backs the save-report screen with calls to MainRepository. Some calls are launched on
 * viewModelScope with the inherited exceptionHandler and post their results into private
 * MutableLiveData, which the screen reads through the observe methods. Other calls simply return
 * the repository's LiveData. The sub-category list is cached by setupData, so
 * filterLaporanSubKategori and getLaporanSubkategoryString only return data after setupData has
 * run with the loaded list. The photo upload builds a four-part multipart form and passes the
 * parts to the repository by position.
 */
package com.valrenix.contactcenter.ui.savereport

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrenix.contactcenter.data.model.BaseResponse
import com.valrenix.contactcenter.data.model.InputStreamRequestBody
import com.valrenix.contactcenter.data.model.LaporanItem
import com.valrenix.contactcenter.data.model.LaporanSubKategoriResponse
import com.valrenix.contactcenter.data.model.LoadLaporanByDateRequest
import com.valrenix.contactcenter.data.model.LoadLaporanByDateResponse
import com.valrenix.contactcenter.data.model.RequestBodyLaporanSiskamtibmas
import com.valrenix.contactcenter.data.model.SaveReportRequest
import com.valrenix.contactcenter.data.model.SaveReportResponse
import com.valrenix.contactcenter.data.model.SubmitDataLaporanRequest
import com.valrenix.contactcenter.data.model.SubmitGiatResponse
import com.valrenix.contactcenter.data.model.UploadFileResponse
import com.valrenix.contactcenter.data.repository.MainRepository
import com.valrenix.contactcenter.data.utils.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.ResponseBody

@HiltViewModel
class SaveReportViewModel @Inject constructor(
    var mainRepository: MainRepository
) : BaseViewModel() {

    private val saveReportLiveData = MutableLiveData<SaveReportResponse>()

    private val laporanItemListLiveData = MutableLiveData<List<LaporanItem>>()

    private val uploadFileResponseLiveData = MutableLiveData<UploadFileResponse>()

    private var laporanSubKategoryStringList: ArrayList<String> = ArrayList()

    private var laporanSubKategoryList: List<LaporanSubKategoriResponse> = listOf()

    /**
     * If the repository call throws, exceptionHandler receives the exception and nothing is
     * posted, so observers keep the previous value.
     */
    fun saveReport(saveReportRequest: SaveReportRequest) = viewModelScope.launch(exceptionHandler) {
        saveReportLiveData.postValue(mainRepository.saveReport(saveReportRequest))
    }

    fun getLaporanSubKategori(): LiveData<List<LaporanSubKategoriResponse>> {
        return mainRepository.getLaporanSubKategori(GROUP_SITKAMTIBMAS_HARIAN)
    }

    /**
     * The match is exact and case-sensitive. It returns null before setupData has run or when no
     * name matches, and the first entry when names are duplicated.
     */
    fun filterLaporanSubKategori(name: String): LaporanSubKategoriResponse? {
        return laporanSubKategoryList.firstOrNull {
            name == it.name
        }
    }

    fun getLaporanSiskamtibmas(body: RequestBodyLaporanSiskamtibmas): LiveData<ResponseBody> {
        return mainRepository.getLaporanSiskamtibmas(body)
    }

    /**
     * Each call posts a new list that replaces the previous one; two overlapping calls post in
     * whichever order they finish.
     */
    fun getLaporanItemList(subKategoriId: String) = viewModelScope.launch(exceptionHandler){
        laporanItemListLiveData.postValue(mainRepository.getLaporanItemList(subKategoriId))
    }

    /**
     * The same list instance is returned each time, and setupData clears and refills it in place,
     * so a caller holding it sees later contents.
     */
    fun getLaporanSubkategoryString(): ArrayList<String>{
        return laporanSubKategoryStringList
    }

    /**
     * The names are added in the order of the list, so position i in the string list matches
     * laporanSubKategoryList[i].
     */
    fun setupData(list: List<LaporanSubKategoriResponse>){
        laporanSubKategoryList = list
        laporanSubKategoryStringList.clear()
        laporanSubKategoryList.forEach {
            laporanSubKategoryStringList.add(it.name)
        }
    }

    fun loadLaporanByDate(loadLaporanByDateRequest: LoadLaporanByDateRequest): LiveData<List<LoadLaporanByDateResponse>> {
        return mainRepository.getLaporanListByDate(loadLaporanByDateRequest)
    }

    fun errorResponseLiveData(): LiveData<BaseResponse>{
        return mainRepository.getErrorResponseLiveData()
    }

    fun uploadFileData(context: Context,
                       fileUri: Uri,
                       filename: String,
                       noLaporan: String,
                       subKategoriId: Int, userId:Int) = viewModelScope.launch(exceptionHandler){

        val mediaType = "image/*".toMediaTypeOrNull()
        val requestBody = InputStreamRequestBody(mediaType, context.contentResolver, fileUri)
        // The order of the addFormDataPart calls fixes the indexes read below: 0 is the file, 1
        // laporan_no, 2 laporan_subcategory_id, 3 user_id. Reordering these calls changes which
        // value reaches each repository argument.
        val part = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                filename,
                requestBody
            )
            .addFormDataPart("laporan_no", noLaporan)
            .addFormDataPart("laporan_subcategory_id", subKategoriId.toString())
            .addFormDataPart("user_id", userId.toString())
            .build()

        // A failed upload (such as a 401) is posted as the response's throwable,
        // for the screen to handle
        uploadFileResponseLiveData.postValue(
            runCatching { mainRepository.uploadGiatFoto(
                part.part(0),
                part.part(1),
                part.part(2),
                part.part(3)
        ) }.getOrElse { UploadFileResponse(throwable = it) })
    }

    fun submitGiat(body: SubmitDataLaporanRequest): LiveData<SubmitGiatResponse>{
        return mainRepository.submitGiat(body)
    }

    /**
     * The MutableLiveData itself is returned, so a caller can also set values into it, not only
     * observe.
     */
    fun observeSaveReport(): MutableLiveData<SaveReportResponse> {
        return saveReportLiveData
    }

    fun observeLaporanList(): MutableLiveData<List<LaporanItem>> {
        return laporanItemListLiveData
    }

    fun observeUploadLaporanResponse(): MutableLiveData<UploadFileResponse> {
        return uploadFileResponseLiveData
    }

    companion object{
        /**
         * This is the group key that getLaporanSubKategori passes to the repository.
         */
        const val GROUP_SITKAMTIBMAS_HARIAN = "sitkamtibmas-harian"
    }


}

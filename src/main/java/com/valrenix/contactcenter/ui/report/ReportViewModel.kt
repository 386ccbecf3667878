/*
 * Hilt-injected view model that passes report, rating, history and leadership data from
 * MainRepository straight to the UI as LiveData, and runs image downloads in viewModelScope under
 * one shared exceptionHandler. Downloaded images take three routes: raw response bodies posted to
 * LiveData for each image kind, bitmaps decoded into matching DataPimpinan entries of
 * listDataPimpinan, or bitmaps drawn straight into an ImageView through Glide. loadAllPhoto reads
 * listDataPimpinan as it stands, fetches each leader's photos one after another, and publishes the
 * changed list once.
 */
package com.valrenix.contactcenter.ui.report

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.valrenix.contactcenter.R
import com.valrenix.contactcenter.data.model.BaseResponse
import com.valrenix.contactcenter.data.model.CheckRateRequest
import com.valrenix.contactcenter.data.model.CheckRateResponse
import com.valrenix.contactcenter.data.model.DataPimpinan
import com.valrenix.contactcenter.data.model.LaporanPublished
import com.valrenix.contactcenter.data.model.ReportGiatBody
import com.valrenix.contactcenter.data.model.ReportHistoryRequest
import com.valrenix.contactcenter.data.model.ReportHistoryResponse
import com.valrenix.contactcenter.data.model.SiapGerakReport
import com.valrenix.contactcenter.data.model.SiskamtibmasReadAllBody
import com.valrenix.contactcenter.data.model.SiskamtibmasReport
import com.valrenix.contactcenter.data.repository.MainRepository
import com.valrenix.contactcenter.data.utils.HawkStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

@HiltViewModel
class ReportViewModel @Inject constructor(
  var mainRepository: MainRepository
) : ViewModel() {

  var loadingLiveData = MutableLiveData<Boolean>()
  var ratingLoadingLiveData = MutableLiveData<Boolean>()
  var checkRateLiveData = MutableLiveData<CheckRateResponse>()
  var reportHistoryLiveData = MutableLiveData<ReportHistoryResponse>()
  var siskamtibmasReportList = emptyList<SiskamtibmasReport>()
  var siapGerakReportList = emptyList<SiapGerakReport>()
  val laporanPublishedList = ArrayList<LaporanPublished>()
  var imageGiatInsidentilLiveData = MutableLiveData<ResponseBody>()
  var imageGiatHarianLiveData = MutableLiveData<ResponseBody>()
  var imageKomandanLiveData = MutableLiveData<ResponseBody>()
  var imageWakilKomandanLiveData = MutableLiveData<ResponseBody>()
  var dataPimpinanLiveData = MutableLiveData<DataPimpinan>()
  var listDataPimpinanLiveData = MutableLiveData<List<DataPimpinan>>()
  /**
   * Plain list, not LiveData: the per-leader download methods and loadAllPhoto read it and set
   * bitmaps on its elements in place. If it is still empty, loadAllPhoto simply posts an empty
   * list.
   */
  var listDataPimpinan = emptyList<DataPimpinan>()
  var errorLiveData = MutableLiveData<String>()

  /**
   * The request body pairs the sub-category with the logged-in user's id, read from HawkStorage at
   * call time.
   */
  fun getReportList(subCategoryId: String) = mainRepository.getLaporanPublished(
    ReportGiatBody(subCategoryId, HawkStorage.getLoginData()?.iduser.toString())
  )

  fun getErrorResponseLiveData(): LiveData<BaseResponse> {
    return mainRepository.getErrorResponseLiveData()
  }

  fun checkRate(checkRateRequest: CheckRateRequest) = mainRepository.checkRate(checkRateRequest)

  fun getReportHistory(reportHistoryRequest: ReportHistoryRequest) =
    mainRepository.getReportHistory(reportHistoryRequest)

  fun getSiskamtibmasReadAll(regionId: Int): LiveData<List<SiskamtibmasReport>> {
    return mainRepository.getSiskamtibmasReadAll(
      SiskamtibmasReadAllBody(
        regionId
      )
    )
  }

  fun getSiapGerakReportAll(regionId: Int): LiveData<List<SiapGerakReport>> {
    return mainRepository.getSiapGerakReportAll(regionId)
  }

  fun getDataPimpinanAll(regionId: Int): LiveData<List<DataPimpinan>> {
    return mainRepository.getDataPimpinanAll(regionId)
  }

  /**
   * Each call starts its own coroutine and returns the Job so a caller can cancel or wait on it.
   * postValue lets the result reach observers from whichever thread finishes the download.
   */
  fun getGiatHarianImage(imageName: String) = viewModelScope.launch(exceptionHandler) {
    val data = mainRepository.downloadGiatHarianImage(imageName)
    imageGiatHarianLiveData.postValue(data)
  }

  fun getGiatInsidentilImage(imageName: String) = viewModelScope.launch(exceptionHandler) {
    val data = mainRepository.downloadGiatInsidentilImage(imageName)
    imageGiatInsidentilLiveData.postValue(data)
  }

  /**
   * Decodes the photo into bitmapPimpinan of every list entry whose id matches. Nothing is posted
   * here, so observers see the bitmap only when loadAllPhoto posts the list. A null komandanFoto
   * is sent as an empty name.
   */
  fun downloadKomandanFile(dataPimpinan: DataPimpinan):Job{
    return viewModelScope.launch(exceptionHandler) {
      val responseBody = mainRepository.downloadKomandanFile(dataPimpinan.komandanFoto?:"")
      listDataPimpinan.forEach {
        if(it.id == dataPimpinan.id){
          it.bitmapPimpinan = BitmapFactory.decodeStream(responseBody.byteStream())
        }
      }
    }
  }

  /**
   * Called from viewModelScope coroutines, which dispatch on the main thread, where Glide's into()
   * must run.
   */
  private fun loadImage(context: Context,image: Bitmap,imageViewProfile: ImageView){
    Glide.with(context)
      .load(image)
      .placeholder(R.drawable.img_profile_placeholder)
      .into(imageViewProfile)
  }

  /**
   * This overload skips LiveData and renders the decoded bitmap directly into the given view
   * through loadImage.
   */
  fun downloadKomandanFile(imageName:String,imageViewProfile: ImageView):Job{
    return viewModelScope.launch(exceptionHandler) {
      val responseBody = mainRepository.downloadKomandanFile(imageName)
      val image = BitmapFactory.decodeStream(responseBody.byteStream())
      loadImage(imageViewProfile.context,image,imageViewProfile)
    }
  }

  /**
   * Same flow as the commander variant, but it fills bitmapWakil from wakilFoto.
   */
  fun downloadWakilKomandanFile(dataPimpinan: DataPimpinan):Job{
    return viewModelScope.launch(exceptionHandler) {
      val responseBody = mainRepository.downloadWakilKomandanFile(dataPimpinan.wakilFoto?:"")
      listDataPimpinan.forEach {
        if(it.id == dataPimpinan.id){
          it.bitmapWakil = BitmapFactory.decodeStream(responseBody.byteStream())
        }
      }
    }
  }

  fun downloadWakilKomandanFile(imageName:String,imageViewProfile: ImageView):Job{
    return viewModelScope.launch(exceptionHandler) {
      val responseBody = mainRepository.downloadWakilKomandanFile(imageName)
      val image = BitmapFactory.decodeStream(responseBody.byteStream())
      loadImage(imageViewProfile.context,image,imageViewProfile)
    }
  }

  /**
   * Fetches photos in sequence: join suspends until each download coroutine ends, so two leaders
   * with both photos mean four downloads, one at a time, before the single post. Entries with a
   * null or empty photo name are skipped. A failed download is handled by exceptionHandler inside
   * its own job, and join does not rethrow the failure, so the list is still posted without that
   * bitmap being updated.
   */
  fun loadAllPhoto(){
    viewModelScope.launch {
      listDataPimpinan.forEach {
        if(!it.komandanFoto.isNullOrEmpty()){
          downloadKomandanFile(it).join()
        }
        if(!it.wakilFoto.isNullOrEmpty()){
          downloadWakilKomandanFile(it).join()
        }
      }
      listDataPimpinanLiveData.postValue(listDataPimpinan)
    }
  }

  /**
   * This overload hands the raw ResponseBody to imageKomandanLiveData instead of decoding it.
   */
  fun downloadKomandanFile(imageName:String) = viewModelScope.launch(exceptionHandler) {
    val data = mainRepository.downloadKomandanFile(imageName)
    imageKomandanLiveData.postValue(data)
  }

  fun downloadWakilKomandanFile(imageName:String) = viewModelScope.launch(exceptionHandler) {
    imageWakilKomandanLiveData.postValue(mainRepository.downloadWakilKomandanFile(imageName))
  }

  /**
   * These return the mutable holders themselves, typed as MutableLiveData.
   */
  fun observeImageGiatInsidentil() = imageGiatInsidentilLiveData
  fun observeImageGiatHarian() = imageGiatHarianLiveData
  fun observeImageKomandan() = imageKomandanLiveData
  fun observeImageWakilKomandan() = imageWakilKomandanLiveData
  fun observeErrorLiveData() = errorLiveData

  /**
   * It is the last property initialized during construction, so it is set before any public method
   * can launch with it. It receives the handler Key and this view model.
   */
  val exceptionHandler: CoroutineExceptionHandler =
    ReportExceptionHandler(CoroutineExceptionHandler.Key, this)
}

/*
 * Forwards a per-user report request to MainRepository and returns the repository's LiveData
 * unchanged. Each call goes to the repository again, so the activity calls it once, in onCreate.
 */
package com.valrenix.contactcenter.ui.riwayatterkirim

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.valrenix.contactcenter.data.model.LaporanPerUserResponse
import com.valrenix.contactcenter.data.model.LaporanPeruserRequest
import com.valrenix.contactcenter.data.repository.MainRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RiwayatTerkirimViewModel @Inject constructor(var mainRepository: MainRepository) : ViewModel() {
    fun getLaporanPerUser(body: LaporanPeruserRequest): LiveData<List<LaporanPerUserResponse.LaporanTerkirim>> = mainRepository.getLaporanPerUser(body)
}

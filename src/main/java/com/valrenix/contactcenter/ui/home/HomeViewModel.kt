/*
 * Hilt-injected view model that loads menu categories from MainRepository on viewModelScope and
 * publishes them through LiveData, alongside a replaceable loading flag.
 */
package com.valrenix.contactcenter.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valrenix.contactcenter.data.model.MenuCategory
import com.valrenix.contactcenter.data.repository.MainRepository
import com.valrenix.contactcenter.data.utils.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    var mainRepository: MainRepository
) : BaseViewModel() {

    private val menuCategoriesLiveData = MutableLiveData<List<MenuCategory>>()
    private var isLoadingLiveData = MutableLiveData<Boolean>()

    fun isLoadingLiveData(): MutableLiveData<Boolean> {
        return isLoadingLiveData
    }

    /**
     * Swaps the LiveData object itself rather than posting a value, so observers registered on the
     * earlier object are not moved to the new one.
     */
    fun setLoadingLiveData(isLoadingLiveData: MutableLiveData<Boolean>) {
        this.isLoadingLiveData = isLoadingLiveData
    }

    /**
     * postValue allows the result to arrive from a background thread; a failure in
     * getMenuCategories goes to exceptionHandler and nothing is posted, while the returned Job
     * lets callers cancel or join the load.
     */
    fun loadMenuCategories(): Job = viewModelScope.launch(exceptionHandler) {
        menuCategoriesLiveData.postValue(mainRepository.getMenuCategories())
    }

    fun observeMenuCategories(): MutableLiveData<List<MenuCategory>> = menuCategoriesLiveData

}

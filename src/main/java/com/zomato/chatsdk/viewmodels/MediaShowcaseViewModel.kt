package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.repositories.MediaShowcaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** View model of the media showcase screen: starts attachment downloads through [repository]. */
class MediaShowcaseViewModel(val repository: MediaShowcaseRepository) : ViewModel() {

    /** Downloads [filePathUrl]; the file is known by [serverKey], or by its url when there is none. */
    fun downloadMedia(filePathUrl: String, serverKey: String?, fileName: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.downloadMedia(filePathUrl, serverKey ?: filePathUrl, fileName)
        }
    }

    class Factory(private val repository: MediaShowcaseRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MediaShowcaseViewModel(repository) as T
    }
}

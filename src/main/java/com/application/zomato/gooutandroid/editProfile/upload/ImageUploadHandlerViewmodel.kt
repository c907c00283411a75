/*
 * Runs a two-step profile image upload. It first asks the repository for a pre-signed URL for
 * fileName, then sends imageFile to that URL with mimeType. Callers must set fileName, imageFile,
 * mimeType and imageUri before calling handleUploadedImageUri, because both steps read these
 * public fields. uploadingStateFlow turns true at the start, and each branch that ends the flow
 * sets it back to false. uploadResultData gets an UpdateProfileImageData only when both steps
 * succeed; it pairs the local imageUri with the server's ephemeral upload id. getFileName reads a
 * display name for a content URI through the content resolver.
 */
package com.application.zomato.gooutandroid.editProfile.upload

import android.content.ContextWrapper
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zomato.commons.network.Resource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ImageUploadHandlerViewmodel(private val repository: ImageUploadRepository) : ViewModel() {
    /**
     * Both fields are filled from the pre-signed URL response. ephemeralUploadId is later returned
     * to observers as the id of the uploaded image.
     */
    var preSignedUrl: String? = null
    var ephemeralUploadId: String? = null
    var imageUri: Uri? = null
    var imageFile: File? = null
    var mimeType: String? = null
    var fileName: String? = null

    /**
     * Starts as null, so observers see null until a successful upload posts data.
     */
    private val uploadResultLiveData = MutableLiveData<UpdateProfileImageData>(null)
    val uploadResultData: LiveData<UpdateProfileImageData> = uploadResultLiveData

    private val _uploadingStateFlow = MutableStateFlow<Boolean>(false)
    val uploadingStateFlow: StateFlow<Boolean> = _uploadingStateFlow

    fun handleUploadedImageUri() {
        // b) Start the upload state
        _uploadingStateFlow.value = true
        // Network calls run on the IO dispatcher. The nested launches that name no dispatcher run
        // on viewModelScope's main dispatcher, where LiveData.value may be set.
        viewModelScope.launch(Dispatchers.IO) {
            // a) get the pre signed URL
            val preSignedUrlResponse = repository.getPreSignedUrl(
                PreSignedUrlRequest(
                    filename = fileName
                )
            )
            // Only SUCCESS continues; on any other status the uploading flag is cleared.
            when (preSignedUrlResponse.status) {
                Resource.Status.SUCCESS -> {
                    // Stores the response fields on the main dispatcher, then starts a second IO
                    // coroutine for the upload. A null data object leaves both fields null, which
                    // the empty check below catches.
                    viewModelScope.launch {
                        ephemeralUploadId =
                            preSignedUrlResponse.data?.ephemeralUploadId
                        preSignedUrl =
                            preSignedUrlResponse.data?.preSignedUrl
                        viewModelScope.launch(Dispatchers.IO) {
                            // An empty or null URL stops here, and the uploading flag is cleared.
                            if (TextUtils.isEmpty(preSignedUrl)) {
                                _uploadingStateFlow.value = false
                                return@launch
                            }
                            val uploadResult = repository.uploadToS3(
                                imageFile,
                                preSignedUrl!!,
                                mimeType
                            )
                            // Any non-success upload status leaves uploadResultData unchanged, so
                            // observers only see the uploading flag drop.
                            if (uploadResult.status == Resource.Status.SUCCESS) {
                                // Switches back to main because setting LiveData.value off the
                                // main thread throws.
                                viewModelScope.launch {
                                    _uploadingStateFlow.value = false
                                    uploadResultLiveData.value = UpdateProfileImageData(
                                        base64 = imageUri,
                                        id = ephemeralUploadId
                                    )
                                }
                            } else {
                                _uploadingStateFlow.value = false
                            }
                        }
                    }
                }
                else -> {
                    _uploadingStateFlow.value = false
                }
            }
        }
    }

    companion object {
        fun getFileName(wrapper: ContextWrapper, uri: Uri): String? {
            val returnCursor: Cursor? = wrapper.contentResolver.query(
                uri,
                null,
                null,
                null,
                null
            )
            // The cursor is closed by use after reading. A null cursor or a query with no rows
            // yields null. Only the first row's DISPLAY_NAME is read.
            val name: String? = returnCursor?.use {
                val nameIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (it.moveToFirst()) {
                    it.getString(nameIndex)
                } else {
                    null
                }
            }
            return name?.removeSuffix("")
        }
    }

}

/*
 * Wraps ImageUploadService calls so that each returns a Resource instead of throwing. A successful
 * HTTP response becomes success. A non-2xx response or any caught Exception becomes error,
 * carrying the localized something_went_wrong string. Both methods switch to Dispatchers.IO
 * themselves, so callers may invoke them from any coroutine context.
 */
package com.application.zomato.gooutandroid.editProfile.upload

import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import ticketnew.android.ui.R

class ImageUploadRepository(private val service: ImageUploadService) {

    suspend fun getPreSignedUrl(preSignedUrlRequest: PreSignedUrlRequest?): Resource<PreSignedUrlResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = service.getPreSignedUrl(preSignedUrlRequest)
                if (response.isSuccessful) {
                    // The body may be null; it is passed through as the data.
                    Resource.success(response.body())
                } else {
                    Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                }
            } catch (e: Exception) {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    }

    suspend fun uploadToS3(imageFile: File?, preSignedUrl: String, mimeType: String?): Resource<ResponseBody> {
        return withContext(Dispatchers.IO) {
            try {
                val requestFile: RequestBody? =
                    imageFile?.asRequestBody("image".toMediaTypeOrNull())
                // The stored user_id, or an empty string if it is unset, is sent along with the
                // upload.
                val response = service.uploadFile(preSignedUrl, requestFile, mimeType, BasePreferencesManager.getString("user_id", ""))
                if (response.isSuccessful) {
                    // The response body is dropped, so callers can only check the status.
                    Resource.success(null)
                } else {
                    Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
                }
            } catch (e: Exception) {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
            }
        }
    }
}

/*
 * Submits the remind-me request on the IO dispatcher. The request is built from the tap action's
 * url, post body and postback params. The response is converted into a Resource for the view
 * model. Exceptions thrown by the call or by the conversion become an ERROR resource carrying a
 * generic message, so the caller sees ERROR instead of an exception. Only the view model's handler
 * would see throwables that are not Exceptions.
 */
package com.application.edition.commons.bottomsheet.remindme

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetRequest
import com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ticketnew.android.ui.R

class RemindMeRepo(private val service: RemindMeApiService) {

    suspend fun fetchRemindMeBottomSheetData(apiData: ApiCallOnTapActionData): Resource<RemindMeBottomSheetResponse?> =
        withContext(Dispatchers.IO) {
            val response = try {
                service.submitRemindMe(
                    url = apiData.url,
                    body = RemindMeBottomSheetRequest(
                        post_body = apiData.post_body,
                        postback_params = apiData.postback_params
                    )
                )
            } catch (exception: Exception) {
                // return@withContext ends only the withContext block, making the error resource
                // the function's result.
                return@withContext Resource.error(
                    ResourceUtils.getString(R.string.something_went_wrong)
                )
            }

            try {
                // The conversion is wrapped separately, so a failure while reading a response that
                // did arrive is also reported as ERROR.
                response.toResource(null)
            } catch (exception: Exception) {
                Resource.error(
                    ResourceUtils.getString(R.string.something_went_wrong)
                )
            }
        }
}

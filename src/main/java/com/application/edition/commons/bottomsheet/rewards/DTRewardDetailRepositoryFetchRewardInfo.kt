/*
 * Posts the tap action's URL and post body through the holder's service and converts the HTTP
 * response into a Resource. Any failure other than coroutine cancellation becomes an error
 * Resource carrying a localized generic message.
 */
package com.application.edition.commons.bottomsheet.rewards

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.RewardInfoBottomSheetRequest
import com.quavaren.snippetregistrykt.protos.RewardInfoBottomSheetResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import ticketnew.android.ui.R
import kotlin.coroutines.cancellation.CancellationException

suspend fun RewardSheetServiceHolder.fetchRewardInfo(
    apiData: ApiCallOnTapActionData
): Resource<RewardInfoBottomSheetResponse> {
    return try {
        service.postRewardInfo(
            url = apiData.url,
            request = RewardInfoBottomSheetRequest(apiData.post_body)
        ).toResource(null)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops. Without this, the generic
        // Exception catch below would swallow it and return an error instead.
        throw e
    } catch (e: Exception) {
        // Any other exception is reported with the same
        // generic message rather than its own details.
        Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
    }
}

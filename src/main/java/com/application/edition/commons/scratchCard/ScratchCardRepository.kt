/*
 * Wraps two scratch-card API calls that share one request shape. Each call turns its response into
 * a Resource, and any failure into an error Resource with a generic localized message. Both
 * methods take the URL and post body from the tap action data.
 */
package com.application.edition.commons.scratchCard

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.RewardInfoBottomSheetRequest
import com.quavaren.snippetregistrykt.protos.ScratchCardResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlin.coroutines.cancellation.CancellationException
import ticketnew.android.ui.R

class ScratchCardRepository(private val service: ScratchCardApi) {

    suspend fun fetchRewardInfo(apiData: ApiCallOnTapActionData): Resource<ScratchCardResponse> {
        return try {
            val response = service.fetchRewardInfo(
                apiData.url,
                RewardInfoBottomSheetRequest(apiData.post_body)
            )
            response.toResource(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }

    suspend fun fetchScratchCardData(apiData: ApiCallOnTapActionData): Resource<ScratchCardResponse> {
        return try {
            val response = service.fetchScratchCardData(
                apiData.url,
                RewardInfoBottomSheetRequest(apiData.post_body)
            )
            response.toResource(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}

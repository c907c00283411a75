/*
 * Extension on RewardListingService that fetches a reward listing and turns every outcome into a
 * Resource.
 */
package com.application.zomato.gooutandroid.rewards

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.RewardListingRequest
import com.quavaren.snippetregistrykt.protos.RewardListingResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.CancellationException
import ticketnew.android.ui.R

suspend fun RewardListingService.fetchResults(
    url: String?,
    request: RewardListingRequest
): Resource<RewardListingResponse> =
    if (url.isNullOrEmpty()) {
        Resource.error(
            ResourceUtils.getString(R.string.something_went_wrong)
        )
    } else {
        try {
            this.fetchRewardListing(url, request).toResource(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.error(
                ResourceUtils.getString(R.string.something_went_wrong)
            )
        }
    }

/*
 * Contract for suspend loaders that return scratch card data wrapped in a Resource, either by id,
 * by URL, or by URL with extra parameters.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import com.zomato.commons.network.Resource

interface ScratchCardDataSource {

    /**
     * Inputs and results are all nullable, so implementations must accept a null id or URL and
     * callers must handle a null Resource.
     */
    suspend fun fetchCardDetails(id: String?): Resource<ReferralScratchCardDataWrapper>?
    suspend fun fetchCardSummary(id: String?): Resource<ReferralScratchCardDataWrapper>?
    suspend fun fetchCard(id: String?): Resource<ReferralScratchCardDataWrapper>?
    suspend fun fetchWithParams(url: String?, params: Map<String, String>?): Resource<ReferralScratchCardDataWrapper>?
    suspend fun fetchWithThreeParams(url: String?, firstValue: String?, secondValue: String?): Resource<ReferralScratchCardDataWrapper>?
    suspend fun fetchWithBundle(url: String?, bundle: Bundle?): Resource<ReferralScratchCardDataWrapper>?
    suspend fun fetchFromUrl(url: String?): Resource<ReferralScratchCardDataWrapper>?

}

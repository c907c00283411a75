package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.home.service.HomeService
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.zomato.commons.network.Resource

/** The home list's data: pages from [HomeService], and the state shown while a tab loads. */
open class HomeListRepository(val service: HomeService) {

    suspend fun fetchHome(request: HomeRequest): Resource<HomeResponse> = fetchHomeResource(request)

    /** A tab switch shows the plain shimmer; the first load shows the full-page one. */
    fun getTabSwitchShimmer(): NoContentView.NCVState = NoContentView.NCVState.Shimmer
}

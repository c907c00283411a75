package com.zomato.cartkit.genericOfferWall.view

import com.zomato.cartkit.genericOfferWall.network.OfferWallApi
import com.zomato.cartkit.genericOfferWall.network.OfferWallFetcherImpl
import com.zomato.cartkit.genericOfferWall.repo.OfferWallRepo
import com.zomato.cartkit.genericOfferWall.repo.OfferWallRepoImpl
import com.zomato.commons.network.retrofit.RetrofitHelper

/**
 * The offer wall page repository the screen builds for itself: pages come from the offer wall API
 * through its fetcher, on the "Edition" client whose URL the fetcher reads.
 */
class GenericOfferWallRepo : OfferWallRepo by OfferWallRepoImpl(
    OfferWallFetcherImpl(RetrofitHelper.createService(OfferWallApi::class.java, "Edition"))
)

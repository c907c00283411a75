package com.library.edition.chat

import com.zomato.commons.network.retrofit.RetrofitHelper

/**
 * The support-token endpoints answer with proto messages, so their services are built on the
 * app's proto network tag.
 */
internal inline fun <reified T> getApiServiceSS(): T =
    RetrofitHelper.createService(T::class.java, "EditionProto")

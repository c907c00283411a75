package com.quavaren.snippetregistrykt.protos

import android.view.View
import androidx.annotation.DimenRes
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse

/**
 * Extension forms of the ApiResponseFactory helpers: an exception turned into a non-backend error
 * response, and a dimension resource read in whole pixels for a view.
 */
fun <T> Exception.toErrorResponse(companion: ChatCoreBaseResponse.Companion): ChatCoreBaseResponse<T> =
    companion.nonBackendError(toString())

fun View.getDimenPx(@DimenRes res: Int): Int = ApiResponseFactory.getPixelOffset(this, res)

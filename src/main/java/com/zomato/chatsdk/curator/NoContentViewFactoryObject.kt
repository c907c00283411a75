package com.zomato.chatsdk.curator

import com.zomato.chatsdk.curator.buildRetryExceededView as retryExceededViewOf
import com.zomato.chatsdk.curator.buildSomethingWentWrongView as somethingWentWrongViewOf

/** The views of NoContentViewFactory.kt, reached as members, as their callers write them. */
object NoContentViewFactory {
    fun buildSomethingWentWrongView() = somethingWentWrongViewOf()
    fun buildRetryExceededView() = retryExceededViewOf()
}

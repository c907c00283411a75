/*
 * Adds a precomputed HTTP Basic Authorization header to each request through OkHttp, except
 * requests whose isAuthorizable marker header is "false"; the marker is stripped either way.
 */
package com.zomato.chatsdk.chatcorekit.network.helpers

import java.io.IOException

import kotlin.text.Charsets

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BasicAuthInterceptor(username: String, password: String) : Interceptor {
    val credentials: String

    init {
        credentials = Credentials.basic(username, password, Charsets.UTF_8)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        // True only for the exact value "false"; a missing header or any other value gets
        // credentials.
        val isAuthorizable = request.headers[KEY_IS_AUTHORIZABLE] == "false"
        val builder: Request.Builder = request.newBuilder()
        // Removed so the marker never reaches the server.
        builder.removeHeader(KEY_IS_AUTHORIZABLE)
        if (!isAuthorizable) {
            request =
                builder.addHeader("Authorization", credentials)
                    .build()
        } else {
            request = builder.build()
        }
        return chain.proceed(request)
    }

    companion object {
        const val KEY_IS_AUTHORIZABLE = "isAuthorizable"
    }
}

/*
 * Runs JSON POST and GET calls through an HttpRequestService obtained from RetrofitHelper.b with
 * the caller's network tag, on the IO dispatcher, and turns each outcome into an
 * HttpResponseWebPayload. Both request methods follow the same path: copy the headers, make the
 * call, then read the status, headers and body from the raw response. A failed status puts the
 * error body in data instead. A thrown exception becomes a payload that holds only a status code,
 * with no headers or data.
 */
package com.quavaren.webkit.bridges.http

import com.google.gson.JsonObject
import com.zomato.commons.network.retrofit.RetrofitHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.SocketTimeoutException
import java.util.Collections
import java.util.HashMap
import java.util.TreeSet

class HttpRequestRepository {

    suspend fun callPostApi(networkTag: String, headers: Map<String, String>?, requestBody: JsonObject?, url: String?): HttpResponseWebPayload = withContext(Dispatchers.IO) {

        try {
            val apiInterface: HttpRequestService =
                RetrofitHelper.b(HttpRequestService::class.java, networkTag)


            // Copies the caller's headers into a new map, so a null headers argument simply sends
            // no extra headers.
            val headerMap = HashMap<String, String>()

            headers?.let {
                headerMap.putAll(it)
            }

            // Kotlin's toString on a nullable receiver returns the text "null", so a null
            // requestBody still produces a JSON body.
            val reqBodyJsonString = requestBody.toString()
            val mediaTypeJson = "application/json".toMediaType()
            val postRequestBody = reqBodyJsonString.toRequestBody(mediaTypeJson)

            val call = apiInterface.postRequest(url, postRequestBody, headerMap)
            val rawResponse = call.raw()
            val success = rawResponse.isSuccessful
            val statusCode = rawResponse.code
            val responseHeaders = rawResponse.headers
            if (success) {
                val payload = call.body().toString()
                HttpResponseWebPayload(statusCode, headersToMap(responseHeaders), payload)
            } else {
                // The error body can be absent, and then data stays null; string() consumes the
                // body, so it is read only once.
                val payload: String? = call.errorBody()?.string()
                HttpResponseWebPayload(statusCode, headersToMap(responseHeaders), payload)
            }
        } catch (e: Exception) {
            // Socket timeouts map to 1007 and every other exception maps to 1.
            if (e is SocketTimeoutException) {
                HttpResponseWebPayload(1007)
            } else {
                HttpResponseWebPayload(1)
            }
        }
    }

    suspend fun callGetApi(networkTag: String, headers: Map<String, String>?, url: String?): HttpResponseWebPayload = withContext(Dispatchers.IO) {
        try {
            val apiInterface: HttpRequestService =
                RetrofitHelper.b(HttpRequestService::class.java, networkTag)


            val headerMap = HashMap<String, String>()

            headers?.let {
                headerMap.putAll(it)
            }

            val call = apiInterface.getRequest(url, headerMap)
            val rawResponse = call.raw()
            val success = rawResponse.isSuccessful
            val statusCode = rawResponse.code
            val responseHeaders = rawResponse.headers
            if (success) {
                val payload = call.body().toString()
                HttpResponseWebPayload(statusCode, headersToMap(responseHeaders), payload)
            } else {
                val payload: String? = call.errorBody()?.string()
                HttpResponseWebPayload(statusCode, headersToMap(responseHeaders), payload)
            }
        } catch (e: Exception) {
            if (e is SocketTimeoutException) {
                HttpResponseWebPayload(1007)
            } else {
                HttpResponseWebPayload(1)
            }
        }
    }

    /**
     * Header names go into a case-insensitive TreeSet, so "Set-Cookie" and "set-cookie" become one
     * key, keeping the casing seen first. The keys come out in alphabetical order. headers[name]
     * returns OkHttp's last value for that name, so two Set-Cookie lines yield a single entry
     * holding the second value.
     */
    private fun headersToMap(headers: Headers): Map<String, String> {
        val map = mutableMapOf<String, String>()
        val headerNames = Collections.unmodifiableSet(
                TreeSet(String.CASE_INSENSITIVE_ORDER)
                    .apply {
                        val headerCount = headers.size
                        for (i in 0 until headerCount) {
                            add(headers.name(i))
                        }
                    })
        headerNames.forEach { map[it] = headers[it].orEmpty() }
        return map
    }
}

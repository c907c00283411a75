package com.zomato.android.zcommons.genericHeaderFragmentComponents

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.android.zcommons.init.CommonsRegistry
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Loads a header page from the api call it was opened with, posting the loading state, then the
 * page or an error. Without an api call there is nothing to load and an error is posted.
 */
class HomeListGenericRepoImpl(
    private val apiCallActionData: ApiCallActionData? = null,
    private val commonsKitTag: String? = null,
) {

    private interface PageApi {
        @POST
        suspend fun fetchPage(@Url url: String, @Body body: HashMap<String, Any?>): HomeListGenericResponse?
    }

    val pageLiveData = MutableLiveData<Resource<HomeListGenericResponse>>()

    /** Extra post body entries of the next loads, such as those a refresh brings. */
    private val extraParams = HashMap<String, Any?>()

    private var loadJob: Job? = null

    fun fetchData(scope: CoroutineScope, params: Map<String, Any?>? = null) {
        params?.let { synchronized(extraParams) { extraParams.putAll(it) } }
        val url = apiCallActionData?.url
        if (url.isNullOrEmpty()) {
            pageLiveData.value = Resource.error()
            return
        }
        pageLiveData.value = Resource.loading()
        loadJob?.cancel()
        loadJob = scope.launch(Dispatchers.IO) {
            val result = runCatching {
                RetrofitHelper.createService(PageApi::class.java, commonsKitTag?.let { CommonsRegistry.getTag(it) }).fetchPage(url, postBody())
            }
            if (!isActive) return@launch
            val response = result.getOrNull()
            pageLiveData.postValue(if (response != null) Resource.success(response) else Resource.error())
        }
    }

    private fun postBody(): HashMap<String, Any?> {
        val body = HashMap<String, Any?>()
        apiCallActionData?.postBody?.takeIf { it.isNotBlank() }?.let {
            val json = JsonParser.parseString(it)
            if (json.isJsonObject) json.asJsonObject.entrySet().forEach { (key, value) -> body[key] = value }
        }
        synchronized(extraParams) { body.putAll(extraParams) }
        return body
    }
}

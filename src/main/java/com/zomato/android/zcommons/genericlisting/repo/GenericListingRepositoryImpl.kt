/*
 * Loads a generic listing over Retrofit and publishes the outcome through LiveData as loading,
 * success or error resources. A single fetch uses POST when request content is given and GET
 * otherwise. Polling wraps the same URL in a lifecycle poller, and that poller and this class's
 * callback both write to the polling LiveData. Deleting a document posts its id and turns the
 * reply into an action, or into a generic error toast. Each call kept in a field is cancelled
 * before it is replaced, so only the latest request of each kind reports back.
 */
package com.zomato.android.zcommons.genericlisting.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.genericlisting.api.GenericListingApi
import com.zomato.android.zcommons.genericlisting.data.ActionResponse
import com.zomato.android.zcommons.genericlisting.data.DeleteDocumentRequest
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.utils.GenericListingLifecyclePoller
import com.zomato.android.zcommons.utils.NetworkUrlUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.action.ToastActionData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import ticketnew.android.ui.R

class GenericListingRepositoryImpl(
    private val commonsKitTag: String,
    private val urlPath: String?,
    private val query: String?,
    private val defaultContent: String?,
    private val requestContent: String?,
    private val genericListingApi: GenericListingApi,
) : GenericListingRepository {
    /**
     * Holds the in-flight listing request so that a repeated fetch can cancel it and replace it.
     */
    private var listingCall: Call<GenericListingResponse>? = null
    private var deleteCall: Call<ActionResponse>? = null
    /**
     * Kept so that stopPolling and the polling callback can stop the running poller; it is null
     * until startPolling builds one.
     */
    private var poller: GenericListingLifecyclePoller? = null
    override val listingLiveData = MutableLiveData<Resource<GenericListingResponse>>()
    override val actionLiveData = MutableLiveData<ActionItemData>()
    override val pollingLiveData = MutableLiveData<Resource<GenericListingResponse>>()

    override fun deleteDocument(documentId: String?) {
        // A newer delete replaces any pending one, and a cancelled call does not deliver its
        // result here.
        deleteCall?.cancel()

        val baseUrl = NetworkUrlUtils.resolveBaseUrl(commonsKitTag)
        // The path is appended directly to the resolved base URL, so that base must already end
        // with a path separator.
        val url = "%sgw/user/documents/delete".format(baseUrl)

        deleteCall = genericListingApi.deleteDocument(url, DeleteDocumentRequest(documentId))
        deleteCall?.enqueue(object : APICallback<ActionResponse>() {
            override fun onSuccess(call: Call<ActionResponse>, result: Response<ActionResponse>) {
                // A response with no body, or with no action data in it, falls through to the same
                // toast used for network errors, so observers always receive an action.
                val action = result.body()?.actionData
                if (action != null) {
                    actionLiveData.setValue(action)
                } else {
                    actionLiveData.setValue(
                        ActionItemData(
                            "show_toast",
                            ToastActionData(null, TextData(ResourceUtils.getString(R.string.something_went_wrong_generic))))
                    )
                }
            }

            override fun onError(call: Call<ActionResponse>, t: Throwable) {
                actionLiveData.setValue(
                    ActionItemData(
                        "show_toast",
                        ToastActionData(null, TextData(ResourceUtils.getString(R.string.something_went_wrong_generic))))
                )
            }
        })
    }

    override fun startPolling() {
        // With no path there is nothing to poll, so no poller is created and the previous one, if
        // any, is left in the field.
        urlPath ?: return

        val listingPoller = StringBuilder()
            .apply {
                append(NetworkUrlUtils.resolveBaseUrl(commonsKitTag))
                append(urlPath)
                // A query such as a=1 becomes ?a=1 after the path; a null query adds nothing.
                append(query?.let { "?$it" } ?: "")
            }
            .toString()
            .let {
                GenericListingLifecyclePoller(
                    commonsKitTag,
                    it,
                    requestContent.toString().toRequestBody("application/json; charset=utf-8".toMediaType()),
                    pollingLiveData,
                )
            }
        poller = listingPoller

        LifecycleAwarePoller.start(
            listingPoller,
            null,
            object : LifecycleAwarePoller.PollingCallback {
                override fun onSuccess(data: Any?) {
                    // A success needs a non-empty result list either at the top level or under
                    // genericListingResponseData; a null or empty response is posted as an error.
                    val response = data as GenericListingResponse?
                    if (response != null &&
                        response.results?.isNotEmpty() == true
                    ) {
                        pollingLiveData.postValue(
                            Resource.success(response)
                        )
                    } else if (response?.genericListingResponseData?.results?.isNotEmpty() == true) {
                        pollingLiveData.postValue(
                            Resource.success(response))
                    } else {
                        pollingLiveData.postValue(
                            Resource.error()
                        )
                    }
                    // Whatever the outcome, the first callback stops the poller, so this callback
                    // handles a single result. postValue is used because the callback may not run
                    // on the main thread.
                    poller?.stop() // stop polling
                }

                override fun onFailure(e: Exception?) {
                    pollingLiveData.postValue(
                        Resource.error()
                    )
                    poller?.stop() // stop polling
                }
            },
        )
    }

    override fun stopPolling() {
        // Stopping before clearing the field lets the poller end its work; after this, the stop
        // calls in the callbacks reach nothing.
        poller?.stop()
        poller = null
    }

    override fun fetchListing() {
        // setValue delivers at once and must run on the main thread; observers see loading even
        // when the path check below fails right away.
        listingLiveData.setValue(Resource.loading())

        listingCall?.cancel()

        if (urlPath == null) {
            listingLiveData.setValue(Resource.error())
            return
        }

        val url = StringBuilder()
            .apply {
                append(NetworkUrlUtils.resolveBaseUrl(commonsKitTag))
                append(urlPath)
                append(query?.let { "?$it" } ?: "")
            }
            .toString()

        // When request content is present the listing is fetched with a POST JSON body, and
        // defaultContent is ignored.
        if (requestContent != null) {
            listingCall = genericListingApi.postListing(
                url,
                requestContent.toRequestBody("application/json; charset=utf-8".toMediaType())
            )
        } else {
            listingCall = genericListingApi.getListing(url, defaultContent)
        }

        listingCall?.enqueue(object : APICallback<GenericListingResponse>() {
            override fun onSuccess(call: Call<GenericListingResponse>, result: Response<GenericListingResponse>) {
                val response = result.body()
                // Unlike polling, an empty but non-null result list still counts as success here.
                if (response?.results != null ||
                    response?.genericListingResponseData?.results != null
                ) {
                    setListingLiveData(Resource.success(response))
                } else {
                    setListingLiveData(Resource.error())
                }
            }

            override fun onError(call: Call<GenericListingResponse>, t: Throwable) {
                setListingLiveData(Resource.error())
            }

            private fun setListingLiveData(response: Resource<GenericListingResponse>) {
                listingLiveData.setValue(response)
            }
        })
    }
}

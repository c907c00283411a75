/*
 * Builds a FAQ request for a given type, picks that type's endpoint and sends it asynchronously,
 * with every state reaching observers through faqLiveData. Endpoint URLs are fixed once in init
 * from the secondary URL configured for the kit tag. fetchFaqData posts loading first, then
 * enqueues a call whose GenericFaqCallback posts success or error to the same LiveData.
 */
package com.zomato.android.zcommons.faq.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.android.zcommons.faq.network.FaqApi
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GenericFaqRepository(commonsKitTag: String) {

    private val api: FaqApi =
        RetrofitHelper.createService(FaqApi::class.java, commonsKitTag)

    /**
     * Written by GenericFaqCallback and read by the view model's mappers; postValue lets writes
     * come from any thread.
     */
    val faqLiveData: MutableLiveData<Resource<GenericFaqResponse>> = MutableLiveData()

    private val faqPageUrl: String
    private val subscriptionFaqUrl: String
    private val businessProfileFaqUrl: String
    private val mealPlansFaqUrl: String
    private val zomatoMoneyFaqUrl: String

    init {
        val secondaryUrl = NetworkConfigHolder.getSecondaryUrl(commonsKitTag)
        // Plain concatenation, so the configured secondary URL must end in a slash for these paths
        // to join correctly.
        val editionBaseUrl = secondaryUrl + "gw/edition/v1/"
        val gwBaseUrl = secondaryUrl + "gw/"
        val paymentInBaseUrl = secondaryUrl + "gw/payments/in/"

        faqPageUrl = editionBaseUrl + "faq/page"
        subscriptionFaqUrl = gwBaseUrl + "subscription/faq"
        businessProfileFaqUrl = gwBaseUrl + "corporate/business_profile_faqs"
        mealPlansFaqUrl = gwBaseUrl + "corporate/meal_plans/faq"
        zomatoMoneyFaqUrl = paymentInBaseUrl + "zomato_money/faq"
    }

    companion object {
        private const val ZOMATO_MONEY_FAQ_TYPE = "money_linking"
    }

    fun fetchFaqData(type: String?, planType: String?, extraParams: HashMap<String, String>?) {
        // Posted before the request is queued so observers show loading first.
        faqLiveData.postValue(
            Resource.loading()
        )

        // Body depends on type: subscription sends plan_type plus the extras, zfe sends only the
        // extras, and every other type sends {"faq_types": type}.
        val requestType = when (type) {
            "subscription" -> {
                (JSONObject(hashMapOf<String, String?>().apply {
                    put("plan_type", planType)
                    // Extras are put after plan_type, so an extra keyed plan_type replaces it.
                    extraParams?.entries?.forEach {
                        it.value?.let { value ->
                            put(it.key, value)
                        }
                    }
                }).toString() ?: "{}").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            }
            "zfe" -> {
                (JSONObject(hashMapOf<String, String?>().apply {
                    extraParams?.entries?.forEach {
                        it.value?.let { value ->
                            put(it.key, value)
                        }
                    }
                }).toString() ?: "{}").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            }
            else -> {
                (JSONObject(mapOf("faq_types" to type)).toString() ?: "{}")
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            }
        }
        // Routing is separate from the body: business_profile and money_linking keep the faq_types
        // body but get their own URLs, and unknown or null types go to faq/page.
        val urlAccordingToType = when (type) {
            "subscription" -> {
                subscriptionFaqUrl
            }
            "business_profile" -> {
                businessProfileFaqUrl
            }
            "zfe" -> {
                mealPlansFaqUrl
            }
            ZOMATO_MONEY_FAQ_TYPE -> {
                zomatoMoneyFaqUrl
            }
            else -> {
                faqPageUrl
            }
        }
        // A new callback per call writes into this repository's faqLiveData, so overlapping
        // fetches post in whatever order responses arrive.
        api.getFaqData(urlAccordingToType, requestType).enqueue(GenericFaqCallback(this))
    }
}

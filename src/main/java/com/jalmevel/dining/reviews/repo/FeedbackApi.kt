/*
 * Retrofit endpoints for reading and posting dining feedback. fetchFeedback posts to a full URL
 * the caller passes in, such as viewUrl, while submitFeedback's relative path resolves against the
 * client's base URL.
 */
package com.jalmevel.dining.reviews.repo

import com.jalmevel.dining.reviews.feedback.data.FeedbackResponse
import com.jalmevel.dining.reviews.feedback.data.SubmitFeedbackResponse
import com.zomato.commons.network.NetworkConfigHolder
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface FeedbackApi {

  @POST
  fun fetchFeedback(
    @Url url: String,
    @Body params: HashMap<String, Any>
  ): Call<FeedbackResponse>

  @POST("gw/consumer/dining/feedback/post")
  fun submitFeedback(@Body params: HashMap<String, Any>): Call<SubmitFeedbackResponse>

  companion object Urls {
    // Computed once when the companion loads; if no secondary URL is configured, only the relative
    // path remains.
    val viewUrl: String =
      (NetworkConfigHolder.accessor.getSecondaryUrl("Edition") ?: "") +
        "gw/consumer/dining/feedback/get-view"
  }
}

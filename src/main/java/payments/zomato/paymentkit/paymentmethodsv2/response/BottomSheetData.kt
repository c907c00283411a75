/*
 * Content of a bottom sheet, reached through BottomSheetResponseWrapper.response: a header, an
 * info snippet, a title, promo-eligible and promo-ineligible subtexts with their colours, and a
 * height ratio.
 */
package payments.zomato.paymentkit.paymentmethodsv2.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.common.HeaderData
import payments.zomato.paymentkit.common.InfoSnippetData
import java.io.Serializable

/**
 * headerData is read from the banner_data key, not from a header key, and every field is nullable,
 * so callers must handle any missing key; each eligible subtext and colour has an ineligible
 * counterpart.
 */
class BottomSheetData(@Expose
                      @SerializedName("banner_data")
                      val headerData: HeaderData?,
                      @Expose
                      @SerializedName("info_snippet")
                      val infoSnippetData: InfoSnippetData?,
                      @Expose
                      @SerializedName("title")
                      val title: String?,
                      @Expose
                      @SerializedName("promo_eligible_subtext")
                      val promoEligibleSubtext: String?,
                      @Expose
                      @SerializedName("promo_ineligible_subtext")
                      val promoInEligibleSubtext: String?,
                      @Expose
                      @SerializedName("promo_eligible_subtext_color")
                      val promoEligibleSubtextColor: String?,
                      @Expose
                      @SerializedName("promo_ineligible_subtext_color")
                      val promoEnEligibleSubtextColor: String?,
                      @Expose
                      @SerializedName("height_ratio")
                      val heightRatio: Double?) : Serializable

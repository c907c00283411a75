/*
 * Serializable view model of the reward detail bottom sheet, built from a
 * RewardInfoBottomSheetResponse by fromResponse. The top snippet and result list become renderable
 * data through SnippetCurator, and the background image is converted to ImageData. The button,
 * width factor, top offset and common API data are passed through unchanged. Every field is
 * nullable and defaults to null, so a sparse response still produces a model.
 */
package com.application.edition.commons.bottomsheet.rewards

import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.RewardInfoBottomSheetResponse
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTRewardDetailBottomSheetData(
    val topSnippet: UniversalRvData? = null,
    val topSnippetWidthFactor: Float? = null,
    val topSnippetTopOffset: Int? = null,
    val results: List<UniversalRvData>? = null,
    val primaryButton: Button? = null,
    val bgImage: ImageData? = null,
    val apiCommonData: ApiCommonData? = null
) : Serializable {
    companion object {
        /**
         * Arguments are positional in constructor order. A null bg_img skips toImageData and
         * leaves bgImage null.
         */
        fun fromResponse(response: RewardInfoBottomSheetResponse): DTRewardDetailBottomSheetData {
            return DTRewardDetailBottomSheetData(
                SnippetCurator.instance.getFirstSnippetData(response.top_snippet),
                response.top_snippet_width_factor,
                response.top_snippet_top_offset,
                SnippetCurator.instance.buildSnippets(response.results),
                response.primary_button,
                response.bg_img?.toImageData(null),
                response.api_common_data
            )
        }
    }
}

/*
 * Turns a protobuf ImageTextSnippetType2.Item into the immutable model that the list renders.
 * fromItem passes the media pager list and rating data through unchanged, converts the title and
 * both subtitles to ZTextData, and maps the click action. It reports the snippet as served before
 * returning, so each call both builds the model and emits a tracking event.
 */
package com.application.zomato.eduikit.imagetext.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType2
import com.quavaren.snippetregistrykt.protos.MediaPager
import com.quavaren.snippetregistrykt.protos.RatingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdImageTextSnippetDataType2(
	val mediaData: List<MediaPager>? = null,
	val titleData: ZTextData? = null,
	val subtitleData: ZTextData? = null,
	val subtitle2Data: ZTextData? = null,
	val ratingData: RatingData? = null,
	val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

	companion object {
		fun fromItem(snippetData: ImageTextSnippetType2.Item): EdImageTextSnippetDataType2 {
			// Each optional proto field uses a safe call, so any missing field stays null in the
			// model instead of failing.
			val extData = EdImageTextSnippetDataType2(
					snippetData.media_pager,
					snippetData.title?.toZTextData(),
					snippetData.subtitle?.toZTextData(),
					snippetData.subtitle2?.toZTextData(),
					snippetData.rating_data,
					clickAction = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) }
			)
			// Tracking runs on every call, so mapping the same item twice reports it twice, and
			// missing common data sends null tracking data.
			TrackingHelper.trackServed(extData, snippetData.snippet_common_data?.tracking_data)
			return extData
		}
	}
}

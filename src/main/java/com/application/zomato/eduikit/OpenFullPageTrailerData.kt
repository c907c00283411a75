/*
 * Converts an OpenFullPageTrailer proto into the serializable state behind a full-page trailer:
 * language pills, YouTube player data, title texts, a primary button and a thumbnail. fromProto is
 * the only builder here; it turns each proto language into a DTLanguagePills and passes default
 * font tokens and colour resources to the text converters. seekToVideo and isPlayerReady are var,
 * so this state can be updated in place after it is built. toggleFullScreen and isPlayerReady keep
 * their false defaults in fromProto.
 */
package com.application.zomato.eduikit

import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.youtubeplayer.DTYoutubeData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.OpenFullPageTrailer
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import ticketnew.android.ui.R
import java.io.Serializable

/**
 * Every field defaults to null or false, so a proto section that is absent becomes null here
 * instead of causing a failure.
 */
data class OpenFullPageTrailerData(
    val list: List<DTLanguagePills>? = null,
    val ytData: DTYoutubeData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val primaryBtn: ButtonData? = null,
    val toggleFullScreen: Boolean=false,
    var seekToVideo: Float? = null,
    val thumbnailImage: ImageData? = null,
    val languagesTitle: ZTextData? = null,
    var isPlayerReady: Boolean = false
) : Serializable {
    /**
     * One selectable language entry. LanguagePillView reads titleData, image and isSelected to
     * style itself and reports id and videoId when it is tapped.
     */
    data class DTLanguagePills(
        val image: ImageData? = null,
        val titleData: ZTextData? = null,
        val videoId: String? = null,
        val isSelected: Boolean = false,
        override var spanLayoutConfig: SpanLayoutConfig? = null,
        val id: String? = null
    ) : UniversalRvData, Serializable, ItemSpanProvider
    companion object {
        /**
         * For a proto with three languages, the pills get ids "0", "1" and "2", and each keeps its
         * proto's videoID and is_selected flag. Every pill receives the same SpanLayoutConfig(3,
         * null, null).
         */
        fun fromProto(trailer: OpenFullPageTrailer): OpenFullPageTrailerData {
            // seekToVideo comes from startSeconds of a second DTYoutubeData.fromProto conversion
            // of the same yt_data. It starts at that start offset and is null when yt_data is
            // absent.
            return OpenFullPageTrailerData(
                // Each pill's id is its position in the language list
                list = trailer.languages.mapIndexed { index, pills ->
                    DTLanguagePills(
                        image = pills.image?.toImageData(null),
                        titleData = pills.title?.toZTextData(
                            defaultToken = Font.Token.TOKEN_TYPE_LABEL_3
                        ),
                        videoId = pills.videoID,
                        isSelected = pills.is_selected,
                        spanLayoutConfig = SpanLayoutConfig(3, null, null),
                        id = index.toString()
                    )
                },
                ytData = trailer.yt_data?.let { DTYoutubeData.fromProto(it) },
                seekToVideo = trailer.yt_data?.let { DTYoutubeData.fromProto(it).startSeconds },
                title = trailer.title?.toZTextData(
                    defaultToken = Font.Token.TOKEN_TYPE_BODY_1,
                    colorResId = R.color.sushi_grey_050
                ),
                subtitle = trailer.subtitle?.toZTextData(
                    defaultToken = Font.Token.TOKEN_TYPE_BODY_3,
                    colorResId = R.color.sushi_grey_150
                ),
                primaryBtn = trailer.primary_button?.toButtonData (),
                thumbnailImage = trailer.thumbnail_image?.toImageData(null),
                languagesTitle = trailer.languages_title?.toZTextData(
                    colorResId = R.color.sushi_grey_400
                ),
            )
        }
    }
}

/*
 * Maps the AppleMusicSnippetType1 proto into a list-ready UI model. buildSnippetData turns each
 * top container item into an audio snippet model, with toAudioSnippetConfig building its selected
 * and unselected text configs. It turns the optional bottom container into image, icon and click
 * action data. Tracking data is attached to every item and to the bottom container, and a served
 * event is tracked on the finished model before it is returned.
 */
package com.application.zomato.eduikit.appleMusic.type1

import android.text.TextUtils
import com.application.zomato.eduikit.audio.type1.EdAudioSnippetDataType1
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.audio.AudioPlayData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.AppleMusicSnippetType1
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all four constructor fields, including the two
 * var ones. Changing bottomContainerVisible or lastPlayedAudioLink therefore changes equality.
 */
data class EdAppleMusicSnippetDataType1(
    val topContainerData: List<EdAudioSnippetDataType1>? = null,
    val bottomContainerData: AppleMusicBottomContainerItemData? = null,
    var bottomContainerVisible : Boolean = false,
    var lastPlayedAudioLink : String? = null
) : DTBaseSnippetData() , UniversalRvData {

    /**
     * Bottom row model: an image, a right icon and an optional click action. Each field is null
     * when the proto omits it.
     */
    data class AppleMusicBottomContainerItemData(
        val imageData: ImageData? = null,
        val iconData: IconData? = null,
        val clickAction: ActionItemData? = null
    ) : BaseTrackingData() , Serializable {
        companion object
    }

    companion object {

        /**
         * Left title and title get the body-2 font token and the primary text color attribute as
         * defaults. The two subtitles use toZTextData's own defaults. A missing proto field yields
         * a null text, not an empty one.
         */
        fun toAudioSnippetConfig(
            config: AppleMusicSnippetType1.Config
        ) = EdAudioSnippetDataType1.AudioSnippetConfigDataType1(
            leftTitleData = config.left_title?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_BODY_2, colorAttr = R.attr.color_text_primary),
            titleData = config.title?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_BODY_2, colorAttr = R.attr.color_text_primary),
            subtitleData = config.subtitle1?.toZTextData(),
            subtitle2Data = config.subtitle2?.toZTextData()
        )

        /**
         * An empty top_container gives an empty list, never null. A missing bottom_container gives
         * null bottomContainerData.
         */
        fun buildSnippetData(snippetData: AppleMusicSnippetType1): EdAppleMusicSnippetDataType1 {

            // map keeps the proto's order, so row positions match top_container. Each state config
            // is built only when its proto config is present. Otherwise that config is null.
            val edTopContainerData: List<EdAudioSnippetDataType1> =
                snippetData.top_container.map { item ->
                    EdAudioSnippetDataType1(
                        leftImage = item.image?.toImageData(null),
                        selectedConfig = item.selected_config?.let { toAudioSnippetConfig(it) },
                        unSelectedConfig = item.unselected_config?.let { toAudioSnippetConfig(it) },
                        buttonData = item.button?.toButtonData(),
                        // Play data exists only for a non-empty audio url; each state config is built even without server config
                        audioPlayData = item.audio_url?.takeIf { !TextUtils.isEmpty(it) }?.let { audioUrl ->
                            AudioPlayData(
                                url = audioUrl,
                                defaultButtonConfig = AudioPlayData.AudioPlayButtonConfig(
                                    bgColorData = item.play_button_config?.default_state_config?.bg_color?.toColorData(),
                                    progressColorData = item.play_button_config?.default_state_config?.progress_color?.toColorData(),
                                    gradientColorData = item.play_button_config?.default_state_config?.gradient?.toGradientColorDataSimple(),
                                ),
                                playingButtonConfig = AudioPlayData.AudioPlayButtonConfig(
                                    bgColorData = item.play_button_config?.playing_state_config?.bg_color?.toColorData(),
                                    progressColorData = item.play_button_config?.playing_state_config?.progress_color?.toColorData(),
                                    gradientColorData = item.play_button_config?.playing_state_config?.gradient?.toGradientColorDataSimple(),
                                ),
                                downloadingButtonConfig = AudioPlayData.AudioPlayButtonConfig(
                                    bgColorData = item.play_button_config?.downloading_state_config?.bg_color?.toColorData(),
                                    progressColorData = item.play_button_config?.downloading_state_config?.progress_color?.toColorData(),
                                    gradientColorData = item.play_button_config?.downloading_state_config?.gradient?.toGradientColorDataSimple(),
                                ),
                                audioLink = item.audio_link,
                            )
                        },
                        shouldHideSeparator = item.should_hide_separator
                    ).apply {
                        // apply attaches the item's own tracking data and returns the same model,
                        // so the tracked instance is the one stored in the list.
                        TrackingHelper.applyTrackingData(this, item.tracking_data)
                    }
                }

            // Nothing is built unless the proto has a bottom container. The right icon is always
            // mapped with variation 400.
            val edBottomContainerData: AppleMusicBottomContainerItemData? =
                snippetData.bottom_container?.let { containerItem ->

                    AppleMusicBottomContainerItemData(
                        imageData = containerItem.image?.toImageData(null),
                        iconData = containerItem.right_icon?.toIconData(VariationType.VARIATION_TYPE_400),
                        clickAction = containerItem.click_action?.let { ActionItemMapper.toActionItemData(it) },
                    ).apply {
                        // Only the container-level tracking_data is attached here, after all three
                        // fields are mapped.
                        TrackingHelper.applyTrackingData(
                            this,
                            containerItem.tracking_data
                        )
                    }
                }


            // bottomContainerVisible and lastPlayedAudioLink are not passed, so they keep their
            // defaults, false and null.
            val edAppleMusicSnippetDataType1 = EdAppleMusicSnippetDataType1(
                topContainerData = edTopContainerData,
                bottomContainerData = edBottomContainerData
            )
            // Snippet-level tracking comes from snippet_common_data. It is null when that block is
            // absent, and it is still passed to trackServed.
            val snippetTrackingData = snippetData.snippet_common_data?.tracking_data
            // The served event is tracked on the complete model, after both containers are built,
            // so the model already holds every row.
            TrackingHelper.trackServed(edAppleMusicSnippetDataType1, snippetTrackingData)

            // The instance returned is the same one passed to trackServed.
            return edAppleMusicSnippetDataType1
        }
    }
}

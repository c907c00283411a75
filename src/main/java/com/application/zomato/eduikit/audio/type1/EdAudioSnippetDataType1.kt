/*
 * Holds the display data for one audio snippet and builds it from a proto item through
 * fromSnippetItem. That factory maps the image, button, click action and two text configs, and
 * wraps a non-empty audio URL into AudioPlayData. It then reports the built snippet as served
 * along with its tracking data. At render time, getCurrentConfig uses the play data's state to
 * choose between the selected and unselected text config.
 */
package com.application.zomato.eduikit.audio.type1

import android.text.TextUtils
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.audio.AudioPlayData
import com.application.zomato.eduikit.custom.audio.AudioState
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.AudioSnippetType1
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.TrackingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import ticketnew.android.ui.R

data class EdAudioSnippetDataType1(
    val leftImage: ImageData? = null,
    val selectedConfig: AudioSnippetConfigDataType1? = null,
    val unSelectedConfig: AudioSnippetConfigDataType1? = null,
    val buttonData: ButtonData? = null,
    val audioPlayData: AudioPlayData? = null,
    val shouldHideSeparator: Boolean? = null,
    val clickAction: ActionItemData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    /**
     * These are declared in the body rather than the constructor, so they are left out of the data
     * class's equals, hashCode and copy.
     */
    var currentPosition: Long = 0L
    var currentProgress: Int = 0
    var audioLink: String? = null

    // The reported state always comes from the play data; the stored value is only kept for the setter.
    var audioState: AudioState = audioPlayData?.audioState ?: AudioState.AUDIO_STATE_DEFAULT
        get() = audioPlayData?.audioState ?: AudioState.AUDIO_STATE_DEFAULT

    /**
     * Playing, downloading or paused counts as selected, and falls back to the unselected config
     * when no selected one exists. Any other state, including the default reported when play data
     * is null, uses the unselected config.
     */
    fun getCurrentConfig(): AudioSnippetConfigDataType1? {
        return when (audioState) {
            AudioState.AUDIO_STATE_PLAYING,
            AudioState.AUDIO_STATE_DOWNLOADING,
            AudioState.AUDIO_STATE_PAUSED -> selectedConfig ?: unSelectedConfig

            else -> unSelectedConfig
        }
    }

    companion object {
        fun fromSnippetItem(
            snippetData: AudioSnippetType1.Item,
        ): EdAudioSnippetDataType1 {
            var trackingData: TrackingData? = null
            val leftImageData = snippetData.image?.toImageData(null)
            val selectedConfig = snippetData.selected_config?.let { AudioSnippetConfigDataType1.fromSnippetConfig(it) }
            val unSelectedConfig = snippetData.unselected_config?.let { AudioSnippetConfigDataType1.fromSnippetConfig(it) }
            val buttonData = snippetData.button?.toButtonData()

            // A null or empty URL becomes null, so no AudioPlayData is created and audioState
            // reads as the default.
            val audioUrl = snippetData.audio_url.takeIf { !TextUtils.isEmpty(it) }
            val audioPlayData = audioUrl?.let {
                // The item's audio link goes into the play data here, while this snippet's own
                // audioLink field stays null.
                AudioPlayData(
                    it,
                    AudioPlayData.AudioPlayButtonConfig(
                        snippetData.play_button_config?.bg_color?.toColorData(),
                        snippetData.play_button_config?.progress_color?.toColorData()
                    ),
                audioLink = snippetData.audio_link
                )
            }
            val clickAction = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) }
            val audioSnippetData =
                EdAudioSnippetDataType1(
                    leftImageData,
                    selectedConfig,
                    unSelectedConfig,
                    buttonData,
                    audioPlayData,
                    clickAction = clickAction
                )
            trackingData = snippetData.snippet_common_data?.tracking_data
            // Called with the built snippet on every conversion, passing null tracking data when
            // the item has no common data.
            TrackingHelper.trackServed(audioSnippetData, trackingData)
            return audioSnippetData
        }
    }


    /**
     * Text set for one visual state of the snippet, with the parent holding one for the selected
     * state and one for the unselected state.
     */
    data class AudioSnippetConfigDataType1(
        val leftTitleData: ZTextData? = null,
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val subtitle2Data: ZTextData? = null,
    ) : Serializable {

        companion object {

            fun fromSnippetConfig(
                snippetData: AudioSnippetType1.Config,
            ): AudioSnippetConfigDataType1 {

                // The left title and the title default to the body-2 font token and the primary
                // text colour, while both subtitles use the mapper's own defaults.
                val leftTitleData = if(snippetData.left_title!=null)
                    (snippetData.left_title)?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_BODY_2, colorAttr = R.attr.color_text_primary) else null
                val titleData = if(snippetData.title!=null){
                    snippetData.title?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_BODY_2, colorAttr = R.attr.color_text_primary)
                }
                else null
                val subtitleData = snippetData.subtitle1?.toZTextData()
                val subtitle2Data = snippetData.subtitle2?.toZTextData()
                return AudioSnippetConfigDataType1(leftTitleData, titleData, subtitleData, subtitle2Data)
            }
        }
    }
}

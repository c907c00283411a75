package com.application.zomato.eduikit.billboardsnippets.type5

import androidx.annotation.Keep

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.pillButton.PillButtonData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.viewpager.basegallery.BaseGalleryViewPagerData
import com.quavaren.snippetregistrykt.protos.SnippetCommonData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * Snippet Data for Image Text Slider Container
 * @property mediaItems a list of Media Containers to be shown in a Vp
 * @property autoScrollConfig - should autoscroll and the timer
 * @property pillButton - a pill button at the bottom
 * @property snippetsList - there is a list of snippets which the parent container has to add
 * @property galleryData - common data for galleries showing
 *
 */
@Keep
data class EdBillBoardSnippetDataType5(
    val mediaItems: List<MediaContainer>,
    val autoScrollConfig: AutoScrollConfig? = null,
    val pillButton: PillButtonData? = null,
    val clickAction: ActionItemData? = null,
    val snippetsList: List<UniversalRvData>? = null,
    val galleryData: BaseGalleryViewPagerData? = null
): DTBaseSnippetData(), UniversalRvData {

    /**
     * Empty companion object, kept so that extension functions can be attached to the data class
     * from outside it.
     */
    companion object

    /**
     * Each page of the slider wraps its media with its own click action and common snippet data;
     * it stays Serializable so the list can be carried wherever the data class is serialized.
     */
    @Keep
    data class MediaContainer(
        val media: MediaData? = null,
        val snippetCommonData: SnippetCommonData? = null,
        val clickAction: ActionItemData? = null
    ) : BaseTrackingData(), Serializable

    /**
     * @property shouldAutoScroll whether the viewpager should scroll or not
     * @property animationDuration duration of scrolling between the pages
     * @property progressBarDuration durations of the progress bars
     */
    @Keep
    data class AutoScrollConfig(
        val shouldAutoScroll: Boolean,
        val animationDuration: Float,
        val progressBarDuration: List<Float>? = null
    ) : Serializable
}

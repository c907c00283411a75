/*
 * Holds the data of the type 3 billboard snippet, which is a media stub, a pill button and a click
 * action. It also derives the snippet's height for a given width from the aspect ratio of its
 * media.
 */
package com.application.zomato.eduikit.billboardsnippets.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.pillButton.PillButtonData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaDataProvider
import com.application.zomato.eduikit.spotlightsnippet.type5.MediaStubData
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdBillBoardSnippetDataType3(val mediaStubData: MediaStubData? = null, val pillButtonData: PillButtonData? = null, val clickAction: ActionItemData? = null) : DTBaseSnippetData(), UniversalRvData, MediaDataProvider {

    /**
     * Read through the stub on every access, and null when there is no stub.
     */
    override val mediaData: MediaData? get() = mediaStubData?.mediaData

    /**
     * Height is width divided by aspect ratio, cut toward zero: a width of 1080 with a ratio of
     * 1.5 gives 720. The result stays 0 when the media is missing, when the image's ratio or the
     * video data is missing, or when the type is neither image nor video.
     */
    override fun provideViewHeight(viewBoundsWidth: Int): Int {
        var height = 0
        mediaData?.let {
            when (it.mediaType) {
                MediaType.IMAGE -> {
                    it.imageData?.aspectRatio?.let {
                        height = (viewBoundsWidth.toFloat() / it.toFloat()).toInt()
                    }
                }
                MediaType.VIDEO -> {
                    it.videoData?.let {
                        height = (viewBoundsWidth.toFloat() / it.aspectRatio).toInt()
                    }
                }
                else -> {}
            }
        }
        return height
    }

    companion object
}

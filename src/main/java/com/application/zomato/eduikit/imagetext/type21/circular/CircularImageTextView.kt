/*
 * Shows a snippet's media in a circular gallery carousel and passes player-host calls through to
 * it. bindMedia turns each image or video media container into gallery item data that carries its
 * tracking data. It hands that list and the auto-scroll settings to the carousel, hides the
 * carousel if nothing is left, and always hides the base media view. For playback, play2 starts
 * video and auto-scroll only when the outer host allows it, and pause2 stops both. Corner rounding
 * goes on the outer view when a second bottom container is present; otherwise the carousel itself
 * is rounded.
 */
package com.application.zomato.eduikit.imagetext.type21.circular

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.imagesnippet.type1.EdImageSnippetDataType1
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetType21View
import com.application.zomato.eduikit.mediasnippet.type1.EdMediaSnippetDataType1
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.videoutils.DtPlayer
import com.application.zomato.eduikit.videoutils.PlayerHost
import com.application.zomato.eduikit.viewpager.basegallery.BaseGalleryViewPagerData
import com.application.zomato.eduikit.viewpager.basegallery.circular.CircularBaseGalleryViewPager
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show
import ticketnew.android.ui.R

class CircularImageTextView @JvmOverloads constructor(
    mContext: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: EdSnippetContract
) : DTImageTextSnippetType21View(mContext, set, defStyleAttr, interaction), PlayerHost {

    /**
     * The carousel registers this view as its player host, so its players ask isPlaybackAllowed
     * here, and this view in turn asks its own host.
     */
    init {
        carousel = findViewById<CircularBaseGalleryViewPager>(R.id.carousel)
        carousel?.setPlayerHost(this)
        carousel?.setBaseGalleryInteraction(interaction)
        // A click anywhere on the view goes through a listener created with INITIAL_INDEX, which
        // is 0.
        setOnClickListener(CircularClickListener(INITIAL_INDEX, interaction, this))
    }

    /**
     * With a bottom container, the outer view takes the data radius or the base spacing dimension
     * and the carousel is square. Without one, the outer view is square and the carousel takes the
     * data radius or dimen12.
     */
    override fun applyCornerRadius() {
        if (currentData?.bottomContainerType2Data != null) {
            ViewUtils.setCornerRadius(0f, 0, carousel)
            ViewUtils.setCornerRadius(currentData?.cornerRadius ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_base), 0, this)
        } else {
            ViewUtils.setCornerRadius(0f, 0, this)
            ViewUtils.setCornerRadius(currentData?.cornerRadius ?: dimen12, 0, carousel)
        }
    }

    override fun bindMedia() {
        // A null media or any type other than image or video maps to null and is dropped, and an
        // empty result becomes null.
        val mediaList: ArrayList<BaseTrackingData>? = currentData?.medias?.mapNotNullTo(ArrayList<BaseTrackingData>()) { media ->
            when (media.media?.mediaType) {
                MediaType.MEDIA_TYPE_IMAGE -> {
                    EdImageSnippetDataType1(media.media?.imageData, media.clickAction).apply {
                        extractAndSaveBaseTrackingData(media)
                    }
                }
                MediaType.MEDIA_TYPE_VIDEO -> {
                    EdMediaSnippetDataType1(media.media, media.clickAction).apply {
                        extractAndSaveBaseTrackingData(media)
                    }
                }
                else -> null
            }
        }?.takeIf { it.isNotEmpty() }

        // The carousel is shown and gets data even when the list is null, so it still receives the
        // auto-scroll config. It is hidden only afterwards.
        carousel?.show()
        val carouselData = BaseGalleryViewPagerData(
            snippetDataList = mediaList?.filterIsInstance<UniversalRvData>(),
            true,
            autoScrollConfig = currentData?.autoScrollConfig
        )
        carousel?.setData(carouselData)
        if (mediaList == null) {
            carousel?.hide()
        }
        baseMediaView?.hide()
    }

    override fun release() {
        carousel?.release()
    }

    /**
     * With no outer host, playback is refused.
     */
    override fun isPlaybackAllowed(child: DtPlayer): Boolean = getPlayerHost()?.isPlaybackAllowed(child) ?: false

    /**
     * Falls back to this view when there is no carousel.
     */
    override fun getViewForArea(): View = carousel?.getViewForArea() ?: this

    override fun canPlay(): Boolean = carousel?.canPlay() ?: false

    override fun pause2() {
        carousel?.pause2()
        carousel?.stopAutoScroll()
    }

    override fun play2() {
        // The host is asked about this view rather than a carousel child, so a refusal blocks both
        // video playback and auto-scroll.
        val isPlaybackAllowed = getPlayerHost()?.isPlaybackAllowed(this) ?: false
        if (isPlaybackAllowed) {
            carousel?.play2()
            carousel?.startAutoScroll()
        }
    }

    override fun prepare() {
        carousel?.prepare()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

/*
 * Renders a billboard by inflating a layout that holds a circular gallery pager and a pill button,
 * then filling both from EdBillBoardSnippetDataType5 through setData. Media calls such as play,
 * pause, stop, prepare and release are forwarded to the gallery. Play is gated by the outer
 * PlayerHost given through setPlayerHost. The view registers itself as the gallery's host and
 * allows every child's playback. Auto-scroll starts on window attach only if the bound data
 * already asks for it, and detaching stops scrolling and releases the gallery.
 */
package com.application.zomato.eduikit.billboardsnippets.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.application.edition.login.ui.views.SnippetClickListener
import com.application.zomato.eduikit.base.LifecycleAwareItem
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.base.MediaPlayable
import com.application.zomato.eduikit.base.atoms.pillButton.PillButton
import com.application.zomato.eduikit.base.atoms.pillButton.PillButtonInteraction
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.videoutils.DtPlayer
import com.application.zomato.eduikit.videoutils.PlayerHost
import com.application.zomato.eduikit.viewpager.basegallery.circular.CircularBaseGalleryViewPager
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ViewUtils2
import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

class BillboardSnippetType5View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: EdSnippetContract? = null,
) : FrameLayout(ctx, set, defStyleAttr),
    DataBindable<EdBillBoardSnippetDataType5>,
    MediaPlayable,
    PlayerHost,
    LifecycleAwareItem {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Last bound data, kept so canPlay and onAttachedToWindow can read it after setData; it is
     * null until data is bound, or after null is bound.
     */
    @JvmField internal var snippetData: EdBillBoardSnippetDataType5? = null

    private var playerHost: PlayerHost? = null

    private val galleryView: CircularBaseGalleryViewPager?

    private val pillButton: PillButton?


    init {
        inflate(context, R.layout.billboard_snippet_type_5, this)
        galleryView = findViewById(R.id.base_gallery_view_pager)
        pillButton = findViewById(R.id.pill_button)
        // Registering itself as host routes the gallery's playback checks to isPlaybackAllowed
        // below.
        galleryView?.setPlayerHost(this)
        galleryView?.setBaseGalleryInteraction(interaction)
        pillButton?.let {
            TrackingHelper.setTrackingClickListener(
                it,
                (BillboardSnippetCallback(this, 0) as () -> UiTrackingEvent?),
                SnippetClickListener(this, 1),
            )
        }
    }

    override fun release() {
        galleryView?.release()
    }

    /**
     * Every child is allowed here; the real gate is the outer host checked in play2.
     */
    override fun isPlaybackAllowed(child: DtPlayer): Boolean {
        return true
    }

    override fun pause2() {
        galleryView?.pause2()
    }

    override fun play2() {
        // With no host set, playerHost is null and the comparison is false, so nothing plays until
        // setPlayerHost supplies a host that allows it.
        if (playerHost?.isPlaybackAllowed(this) == true) {
            galleryView?.play2()
        }
    }

    override fun canPlay(): Boolean {
        // True if the gallery says it can play, or else if the first media item of the bound data
        // carries video data; false when nothing is bound and the gallery cannot play.
        return galleryView?.canPlay() == true ||
                snippetData
                    ?.mediaItems
                    ?.firstOrNull()
                    ?.media
                    ?.videoData != null

    }

    override fun stop() {
        // Stop only pauses; freeing the gallery's media is left to release.
        galleryView?.pause2()
    }

    /**
     * The page's thumbnail payload: while the thumbnail shows (the sheet covers the billboard) the
     * gallery's playback stops so its media shows the thumbnail; otherwise playback resumes.
     */
    fun applyUpdateOnThumbnailVisibility(showThumbnail: Boolean) {
        if (showThumbnail) pause2() else play2()
    }

    override fun prepare() {
        galleryView?.prepare()
    }

    interface BillboardActionListener : PillButtonInteraction {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    override fun getMediaType(): MediaType? {
        return null
    }

    fun getPlayerHost(): PlayerHost? {
        return playerHost
    }

    override fun setMediaListener(listener: MediaListener?) {
        // No-op.
    }

    override fun setPlayerHost(host: PlayerHost?) {
        playerHost = host
    }

    override fun play() {
        play2()
    }

    override fun pause() {
        pause2()
    }

    override fun getViewForArea(): View {
        return this
    }

    override fun setData(data: EdBillBoardSnippetDataType5?) {
        snippetData = data
        // Binding null stores it but leaves the gallery and pill button showing what was last
        // bound.
        if (data == null) {
            return
        }
        val galleryViewPager = galleryView
        // Visibility is decided by snippetsList, while the pager itself is filled from
        // galleryData.
        if (data.snippetsList.isNullOrEmpty()) {
            galleryViewPager?.let {
                ViewUtils2.hide(it)
            }
        } else {
            galleryViewPager?.let {
                ViewUtils2.show(it)
            }
            galleryViewPager?.setData(snippetData?.galleryData)
        }
        pillButton?.let {
            it.interaction = interaction
            it.setDataWithVisibility(data.pillButton)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Auto-scroll is started only here, so data bound after the view is attached does not
        // start it until the next attach.
        snippetData?.autoScrollConfig?.let {
            if (it.shouldAutoScroll) {
                galleryView?.startAutoScroll()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        galleryView?.stopAutoScroll()
        // Detaching both stops scrolling and releases the gallery's media.
        release()
    }

    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        // Lifecycle changes are handed to the shared dispatcher rather than handled in this view.
        LifecycleAwareItem.LifecycleDispatcher.dispatchState(this, state)
    }

}

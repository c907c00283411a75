/*
 * Renders a type-4 spotlight cell with a media view, an optional background image and a bottom
 * container, and acts as a lifecycle-aware video item. Views are looked up once inflation
 * finishes. setData then binds each field into them, and taps on the whole cell forward the bound
 * click action to the interaction. Playback calls go to the media view and only start when a
 * player host, set through setPlayerHost, allows it.
 */
package com.application.zomato.eduikit.spotlightsnippet.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.eduikit.base.LifecycleAwareItem
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.imagetext.type17.DImageTextSnippetType17
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.spotlightsnippet.type2.containers.DSpotlightBottomContainerType1
import com.application.zomato.eduikit.spotlightsnippet.type2.containers.DSpotlightBottomContainerType2
import com.application.zomato.eduikit.videoutils.PlayerHost
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.application.zomato.eduikit.utils.ViewUtils
import ticketnew.android.ui.R

class SpotlightSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attr: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: SpotlightInteraction? = null,
    val viewRenderers: List<ViewRenderer<*, *>>? = null
) : AsyncCell(mContext, attr, defStyleAttr), DataBindable<DTSpotlightSnippetDataType4>, LifecycleAwareItem {
    /**
     * Holds the last bound item; it is internal so the click listener and playback checks read the
     * current value.
     */
    internal var data: DTSpotlightSnippetDataType4? = null
    private var mediaView: BaseMediaItemView? = null
    private var bgImage: ZRoundedImageView? = null
    private var bottomContainer: DSpotlightBottomContainerType2? = null

    private var playerHost: PlayerHost? = null

    override fun setPlayerHost(playerHost: PlayerHost?) {
        this.playerHost = playerHost
    }

    override fun getLayoutId() = R.layout.spotlight_snippet_type_4

    override fun onViewInflated(view: View) {
        mediaView = view.findViewById(R.id.mediaView)
        bgImage = view.findViewById(R.id.bgImage)
        bottomContainer = view.findViewById(R.id.bottom_container)
        view.findViewById<ViewGroup>(R.id.root)
        // The renderers given at construction are handed to the bottom container once, right after
        // inflation.
        viewRenderers?.let {
            bottomContainer?.setupViewRendererList(viewRenderers)
        }
        // The listener reads data at click time, so it forwards the currently bound action, or
        // null if nothing has been bound yet.
        setOnClickListener { interaction?.onActionClick4(data?.clickAction) }
    }

    override fun setData(data: DTSpotlightSnippetDataType4?) {
        this.data = data
        // A null item is stored, but the views keep whatever they showed before.
        data ?: return
        // The background is hidden first and only shown again when an image exists, so a recycled
        // cell does not keep an earlier image visible.
        bgImage?.let { ViewUtils.hide(it) }
        data.snippetBgImage?.let {
            bgImage?.run {
                ViewUtils.show(this)
                ViewUtils2.setImageData(this, it)
            }
        }
        mediaView?.setData(data.media)
        // With data from toDataType, bottomContainerData is never null, so this path always shows
        // the view.
        val container = bottomContainer
        // The snippet is shown first and hidden again when there is no container to bind into
        this.data?.bottomContainerData?.let {
            ViewUtils.show(this)
            container?.setData(it)
        } ?: ViewUtils.hide(this)
    }
    /**
     * Returns the media view's player view, or null before inflation.
     */
    override fun getViewForArea(): View? = mediaView?.playerView
    override fun getMediaType(): MediaType? = null

    override fun prepare() {
        mediaView?.preparePlayer()
    }

    /**
     * Playback is offered only when the media has a non-blank video URL; image-only or missing
     * media gives false.
     */
    override fun canPlay(): Boolean = !data?.media?.videoData?.url.isNullOrBlank()

    /**
     * play and pause simply call play2 and pause2, so both entry points follow the same path.
     */
    override fun play() {
        play2()
    }

    override fun play2() {
        // With no player host set, the comparison is false and nothing plays.
        if (playerHost?.isPlaybackAllowed(this) == true) {
            mediaView?.play2()
        }
    }

    override fun pause() {
        pause2()
    }

    override fun pause2() {
        mediaView?.pause2()
    }

    override fun release() {
        mediaView?.releasePlayer()
    }

    /**
     * stop and setMediaListener do nothing; release is what frees the player.
     */
    override fun stop() {
    }

    override fun setMediaListener(mediaListener: MediaListener?) {

    }

    /**
     * Callbacks the host implements: the bottom container's action listener and the type-17
     * image-text interaction, plus onActionClick4 for taps on the whole cell.
     */
    interface SpotlightInteraction :
        DSpotlightBottomContainerType1.ActionListener,
        DImageTextSnippetType17.ImageTextSnippetType17Interaction {
        fun onActionClick4(actionItemData: ActionItemData?)
    }
}

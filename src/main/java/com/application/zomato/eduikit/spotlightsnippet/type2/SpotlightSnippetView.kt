/*
 * Shows a spotlight cell: a media item with a gradient overlay, plus one bottom container chosen
 * by the data's type. onViewInflated looks up the child views and wires listeners; setData then
 * binds the media and shows the chosen container. Before inflation every child reference is null,
 * and each call made through it is skipped. The playback callbacks pass through to the media view,
 * and starting playback also requires the player host to allow it.
 */
package com.application.zomato.eduikit.spotlightsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import com.application.zomato.eduikit.base.LifecycleAwareItem
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.imagetext.type17.DImageTextSnippetType17
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.spotlightsnippet.type2.containers.DSpotlightBottomContainerType1
import com.application.zomato.eduikit.spotlightsnippet.type2.containers.DSpotlightBottomContainerType2
import com.application.zomato.eduikit.videoutils.PlayerHost
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.utils.setGradientBackground
import ticketnew.android.ui.R

class SpotlightSnippetView

/**
 * interaction handles clicks on the whole cell and is also passed to the type 1 container and the
 * image-text view. viewRenderers are passed only to the type 2 container.
 */
@JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: SpotlightInteraction? = null,
    val viewRenderers: List<ViewRenderer<*, *>>? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<SpotLightSnippetDataType2>,
    LifecycleAwareItem {

    override fun getLayoutId(): Int = R.layout.spotlight_snippet_type_2

  override fun getMediaType(): MediaType? = null

    private var mediaView: BaseMediaItemView? = null
    internal var containerType1View: DSpotlightBottomContainerType1? = null
    private var containerType2View: DSpotlightBottomContainerType2? = null
    private var imageTextView: DImageTextSnippetType17? = null

    // Holds the last bound data, so the click listener and canPlay read the current value rather
    // than the one present at inflation.
    internal var data: SpotLightSnippetDataType2? = null

    private var gradientView: View? = null
    private var secondGradientView: View? = null
    // Set through setPlayerHost. While it is null, play2 never starts playback.
    private var playerHost: PlayerHost? = null

    override fun release() {
        mediaView?.releasePlayer()
    }

    override fun pause2() {
        mediaView?.pause2()
    }

    override fun play2() {
        // A null host gives null == true, which is false, so playback is skipped.
        if (getPlayerHost()?.isPlaybackAllowed(this) == true) {
            mediaView?.play2()
        }
    }

    // Returns false when there is no media, no video data, or a blank video url.
    override fun canPlay(): Boolean {
        val url = data?.media?.videoData?.url
        return !url.isNullOrBlank()
    }

    // Only pauses; releasing the player is done separately in release.
    override fun stop() {
        pause2()
    }

    override fun prepare() {
        mediaView?.preparePlayer()
    }

    fun getPlayerHost(): PlayerHost? {
        return playerHost
    }

    override fun getViewForArea(): View? = mediaView?.playerView

    override fun setMediaListener(mediaListener: MediaListener?) {
        // nothing
    }

    override fun setPlayerHost(playerHost: PlayerHost?) {
        this.playerHost = playerHost
    }

    override fun play() {
        play2()
    }

    // A pause request from the host stops playback; play() starts it again.
    override fun pause() {
        pause2()
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        mediaView = view.findViewById(R.id.mediaView)
        containerType1View = view.findViewById(R.id.containerType1)
        containerType2View = view.findViewById(R.id.containerType2)
        imageTextView = view.findViewById(R.id.imageTextSnippetType17)
        val root = view.findViewById<ViewGroup>(R.id.root)
        gradientView = view.findViewById(R.id.gradient)
        secondGradientView = view.findViewById(R.id.gradient2)
        // The action is read when the click happens; with no data bound, null is passed.
        setOnClickListener { interaction?.onActionItemClicked(data?.clickAction) }

        // Paints a vertical fade from the primary background color at alpha 0 to the same color at
        // alpha 255.
        secondGradientView?.let { view ->
            view.setGradientBackground(
                intArrayOf(
                    ColorUtils.setAlphaComponent(
                        ViewUtils2.getColorForToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY),
                        0
                    ),
                    ColorUtils.setAlphaComponent(
                        ColorTokenUtils.getColor(context, ColorToken.COLOR_BACKGROUND_PRIMARY),
                        255
                    )
                )
            )
        }


        // Renderers are handed to the type 2 container at inflation, before any data is bound to
        // it.
        viewRenderers?.let {
            containerType2View?.setupViewRendererList(it)
        }

        containerType1View?.interaction = interaction
        imageTextView?.interaction = interaction

    }

    // With null data, the reference is cleared and the views keep whatever they showed before.
    override fun setData(data: SpotLightSnippetDataType2?) {
        this.data = data
        if (data == null) return

        // A null gradientData sets a null background, which clears any gradient from earlier data.
        gradientView?.let {
            it.background = data.gradientData?.getLinearGradientColorDrawable(context)
        }
        mediaView?.setData(data.media)

        // All containers are hidden first, so a reused cell never shows the container left from
        // its earlier data.
        containerType2View?.visibility = View.GONE
        containerType1View?.visibility = View.GONE
        imageTextView?.visibility = View.GONE

        // An unknown or null type leaves all three containers hidden, while the media and gradient
        // stay bound.
        when (this.data?.type) {

            SpotlightSnippetType2.BottomContainerType.SPOTLIGHT_CONTAINER_TYPE_1 -> {
                containerType1View?.setData(this.data?.containerType1)
                containerType1View?.visibility = View.VISIBLE
            }

            SpotlightSnippetType2.BottomContainerType.SPOTLIGHT_CONTAINER_TYPE_2 -> {
                containerType2View?.setData(this.data?.containerType2)
                containerType2View?.visibility = View.VISIBLE
            }

            SpotlightSnippetType2.BottomContainerType.SPOTLIGHT_CONTAINER_TYPE_3 -> {
                imageTextView?.setData(this.data?.containerType3)
                imageTextView?.visibility = View.VISIBLE
            }

            else -> {
                //do nothing
            }
        }

    }

    // Gathers the click callback of the cell and the callbacks of both containers into one
    // listener type.
    interface SpotlightInteraction :
        DSpotlightBottomContainerType1.ActionListener,
        DImageTextSnippetType17.ImageTextSnippetType17Interaction {
        fun onActionItemClicked(item: ActionItemData?)
    }
}

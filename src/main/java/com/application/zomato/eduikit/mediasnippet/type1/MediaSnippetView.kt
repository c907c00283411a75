/*
 * Shows one media snippet in a list and forwards player lifecycle calls to the inner
 * BaseMediaItemView. setData stores the model and hands its mediaData to that inner view, while
 * clicks on the whole frame read the stored model's clickAction. Playback starts only when the
 * PlayerHost given through setPlayerHost allows it for this view, so the host must be set before
 * play or play2, or nothing plays.
 */
package com.application.zomato.eduikit.mediasnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.eduikit.base.LifecycleAwareItem
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.videoutils.PlayerHost
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class MediaSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null
) : FrameLayout(mContext, attrs, defStyleAttr), DataBindable<EdMediaSnippetDataType1>, LifecycleAwareItem {
    private val mediaView: BaseMediaItemView

    private var snippetData: EdMediaSnippetDataType1? = null
    private var playerHost: PlayerHost? = null

    val layoutId: Int
        get() = R.layout.media_snippet_type_1

    init {
        // Inflates into this frame, so mediaView can only be looked up after this call.
        inflate(context, layoutId, this)
        mediaView = findViewById(R.id.mediaView)

        ViewUtils2.applyDimension(
            context.resources.getDimension(R.dimen.dimen_16),
            0,
            this
        )

        // The listener reads snippetData at click time, so it follows later setData calls; with no
        // model or no clickAction a click does nothing.
        setOnClickListener {
            snippetData?.clickAction?.let { action ->
                interaction?.onActionClick(action)
            }
        }
    }

    override fun setData(data: EdMediaSnippetDataType1?) {
        snippetData = data
        // A null model is still stored, which clears clickAction and makes canPlay false, but
        // mediaView keeps its previous media.
        if (data == null) {
            return
        }

        mediaView.setData(data.mediaData)
    }

    override fun getViewForArea(): View = mediaView.playerView

    override fun setMediaListener(mediaListener: MediaListener?) {
        // no-op
    }

    fun getPlayerHost(): PlayerHost? = playerHost

    override fun setPlayerHost(host: PlayerHost?) {
        this.playerHost = host
    }

    /** The host's play call after a pause, e.g. on resume, starts playback again. */
    override fun play() {
        play2()
    }

    override fun play2() {
        // Comparing with true treats a missing host the same as a refusal.
        if (playerHost?.isPlaybackAllowed(this) == true) {
            mediaView.play2()
        }
    }

    override fun pause() {
        pause2()
    }

    override fun pause2() {
        mediaView.pause2()
    }

    /**
     * stop only pauses; the player is freed in release.
     */
    override fun stop() {
        pause2()
    }

    override fun prepare() {
        mediaView.preparePlayer()
    }

    /**
     * Playable only with a non-blank video url, so image media and a missing model both give
     * false.
     */
    override fun canPlay(): Boolean {
        return !(snippetData?.mediaData?.videoData?.url.isNullOrBlank())
    }

    override fun getMediaType(): MediaType? = null

    override fun release() {
        mediaView.releasePlayer()
    }

    interface InteractionListener {
        fun onActionClick(clickAction: ActionItemData?)
    }
}

/*
 * Shows one media item with a volume toggle icon, bound from EdMediaSnippetDataType4. setData
 * stores the item and passes its media data to the inner BaseMediaItemView. The icon and the
 * player volume are both derived from a stored preference combined with the video's muted flag.
 * Host playback calls are forwarded to the media view, and play is gated by the PlayerHost set
 * through setPlayerHost. While attached with video data, the view listens on an EventBus key and
 * refreshes the volume on every event.
 */
package com.application.zomato.eduikit.mediasnippet.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.application.zomato.eduikit.base.LifecycleAwareItem
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.checkbox.type1.ClickRouter
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.mediasnippet.base.IconFrameView
import com.application.zomato.eduikit.mediasnippet.base.IconFrameViewData
import com.application.zomato.eduikit.mediasnippet.base.RenderedFirstFrameListener
import com.application.zomato.eduikit.videoutils.ClassNameEventKey
import com.application.zomato.eduikit.videoutils.PlayerHost
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.VolumeContainerPosition
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * [com.application.zomato.eduikit.mediasnippet.type4.MediaSnippetType4View] + [ViewRenderer] = [com.application.zomato.eduikit.mediasnippet.type4.MediaSnippetType4Adapter].
 */
class MediaSnippetType4View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<EdMediaSnippetDataType4>,
    LifecycleAwareItem, RenderedFirstFrameListener {


    companion object {
        const val FLAG_DEFAULT = 0
    }

    private val mediaView: BaseMediaItemView
    internal var data: EdMediaSnippetDataType4? = null
    private val volumeIconView: IconFrameView?
    private var playerHost: PlayerHost? = null
    /**
     * The observer ignores the event value, so any event on the key refreshes the volume. It is
     * kept in a field so that the same instance can be unsubscribed on detach.
     */
    private val lifecycleObserver = Observer<Any> { updateVolumeIcon() }

    init {
        // Inflation has to come before the findViewById calls below, which look up children of the
        // inflated layout.
        inflate(mContext, getLayoutId(), this)
        mediaView = findViewById(R.id.mediaView)
        volumeIconView = findViewById(R.id.volume_icon_bottom_left)
        val marginStartEndSmall = mContext.resources.getDimension(R.dimen.dimen_16)

        ViewUtils2.applyDimension(marginStartEndSmall, FLAG_DEFAULT, this)
        setOnClickListener(ClickRouter(this, 2))

        // The icon starts hidden; onRenderedFirstFrame decides whether it becomes visible.
        volumeIconView?.visibility = View.GONE
        mediaView.baseMediaViewPlayerInterface = this
        // At this point data is still null, so the video counts as unmuted and the volume depends
        // only on the preference.
        updateVolumeIcon()
        volumeIconView?.setOnClickListener(Type4VolumeToggleClickListener())
    }

    fun updateVolumeIcon() {
        val videoData = data?.mediaData?.videoData
        val isVideoAlreadyMuted = videoData?.isMuted ?: false
        // Volume is on only when the preference is true (its default is false) and the video is
        // not muted. For example, with the preference true and isMuted true, the result is false,
        // so icon code ea5f is used and the volume is turned off.
        val isVolumeEnabled = BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false) && !isVideoAlreadyMuted
        volumeIconView?.let {
            it.setData(
                IconFrameViewData(
                    iconData = if (isVolumeEnabled) {
                        IconData(code = "ea61", fontWeight = "500")
                    } else {
                        IconData(code = "ea5f", fontWeight = "500")
                    }
                )
            )
        }
        // The volume is applied to the player even when the icon view is absent.
        mediaView.applyVolume(isVolumeEnabled)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The subscription is made only if data with video data is already bound when the view is
        // attached; in that case the volume is refreshed at once.
        data?.mediaData?.videoData?.let {
            EventBus.subscribe(ClassNameEventKey, lifecycleObserver)
            updateVolumeIcon()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The unsubscribe runs whether or not a subscription was made.
        EventBus.unsubscribe(ClassNameEventKey, lifecycleObserver)
    }

    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        super.onLifecycleStateChanged(state)
    }

    override fun onRenderedFirstFrame() {
        // In both branches the icon is shown unless shouldHideAudioContainer is true, whatever the
        // container position.
        when (data?.mediaData?.videoData?.volumeContainerPosition) {
            VolumeContainerPosition.POSITION_BOTTOM_LEFT -> {
                if (data?.shouldHideAudioContainer == true) {
                    volumeIconView?.visibility = View.GONE
                } else {
                    volumeIconView?.visibility = View.VISIBLE
                }
            }
            else -> {
                if (data?.shouldHideAudioContainer == true) {
                    volumeIconView?.visibility = View.GONE
                } else {
                    volumeIconView?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getViewForArea(): View {
        return mediaView.playerView
    }

    override fun setMediaListener(mediaListener: MediaListener?) {

    }

    fun getPlayerHost(): PlayerHost? {
        return playerHost
    }

    override fun setPlayerHost(playerHost: PlayerHost?) {
        this.playerHost = playerHost
    }

    override fun pause2() {
        mediaView.pause2()
    }

    override fun play2() {
        // A null host or a host that refuses playback leaves the player idle.
        if (playerHost?.isPlaybackAllowed(this) == true) {
            mediaView.play2()
        }
    }

    /** The host's play call after a pause, e.g. on resume, starts playback again. */
    override fun play() {
        play2()
    }

    override fun pause() {
        // A pause request stops playback directly.
        pause2()
    }

    override fun prepare() {
        mediaView.preparePlayer()
    }

    override fun release() {
        mediaView.releasePlayer()
    }

    /**
     * Stop only pauses; the player is not released.
     */
    override fun stop() {
        pause2()
    }

    override fun canPlay(): Boolean {
        // Playback is possible only when the video URL is non-null and not blank.
        return !(data?.mediaData?.videoData?.url.isNullOrBlank())
    }

    override fun getMediaType(): MediaType? {
        return null
    }

    fun getLayoutId(): Int {
        return R.layout.media_snippet_type_4
    }

    override fun setData(item: EdMediaSnippetDataType4?) {
        this.data = item

        // A null item only clears the stored data; mediaView is not given new data.
        item?.let {
            mediaView.setData(it.mediaData)
        } ?: return
    }

    interface InteractionListener {
        fun onActionClick(actionItemData: ActionItemData?)
    }

}

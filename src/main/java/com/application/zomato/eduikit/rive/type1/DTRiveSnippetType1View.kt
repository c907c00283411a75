/*
 * Shows one Rive animation cell and swaps to a fallback snippet when the animation fails to load.
 * Child views are looked up once the layout inflates. setData then picks which child to show from
 * the item's failedToLoadRive flag. The Rive listener writes that flag back into the bound item,
 * so a later rebind of the same item makes the same choice. Media and lifecycle calls are
 * forwarded to the child views.
 */
package com.application.zomato.eduikit.rive.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.camera.camera2.internal.j0
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.base.MediaPlayable
import com.application.zomato.eduikit.base.lifecycle.LifecycleStateListener
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.custom.rive.DTRiveView
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

class DTRiveSnippetType1View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
    val viewRenderers: List<ViewRenderer<in UniversalRvData, RecyclerView.ViewHolder>>? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTRiveSnippetDataType1>,
    LifecycleStateListener, MediaPlayable {

    // region views
    private var riveView: DTRiveView? = null
    private var fallbackView: SingleSnippetLayout? = null
    /**
     * Holds the item last passed to setData. The Rive callbacks change its flag, so the load
     * outcome is stored on the shared data object rather than in the view.
     */
    private var snippetData: DTRiveSnippetDataType1? = null
    private var mediaListener: MediaListener? = null
    // endregion views

    // region root view injection
    override fun getLayoutId(): Int = R.layout.dt_rive_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        riveView = view.findViewById(R.id.riveView)
        fallbackView = view.findViewById<SingleSnippetLayout>(R.id.fallbackView)?.apply {
            // The fallback layout can only draw snippet types covered by this list. When no list
            // is passed, it gets an empty one.
            setViewRendererList(viewRenderers ?: emptyList())
        }
        // Forwards actions raised inside the animation to the host's Interaction, if one was
        // given.
        riveView?.setInteraction(object: DTRiveView.ActionInteraction {
            override fun onAction(data: ActionItemData?) {
                interaction?.onAction(data)
            }
        })
        riveView?.setListener(object : DTRiveView.DTRiveListener {
            override fun onError(e: Throwable) {
                // Marking the bound item as failed sends later setData calls for it straight to
                // the fallback, without loading the Rive data again.
                this@DTRiveSnippetType1View.snippetData?.apply {
                    failedToLoadRive = true
                }
                val builder = j0.c("RIVE_LOADING_FAILED", "eventName")
                builder.eventName = "RIVE_LOADING_FAILED"
                builder.addMetaData("url", "${this@DTRiveSnippetType1View.snippetData?.riveData?.resolveThemedData()}")
                builder.addMetaData("message", "${e?.message}")
                builder.build().send()
                showFallback()
            }

            override fun onPlaybackReady() {
                snippetData?.apply {
                    failedToLoadRive = false
                }
                mediaListener?.onMediaEnded()
                fallbackView?.visibility = GONE
                riveView?.visibility = VISIBLE
            }
        })

    }
    // endregion root view injection

    // region data binding
    // Event emitted to this view once it's binded with given data.
    override fun setData(data: DTRiveSnippetDataType1?) {
        if (data == null) return
        snippetData = data
        // Only an explicit true shows the fallback. Both null (not tried yet) and false load the
        // Rive data.
        if (data.failedToLoadRive == true) {
            showFallback()
        } else {
            fallbackView?.visibility = GONE
            riveView?.visibility = VISIBLE
            riveView?.setData(data.riveData)
        }
    }

    /**
     * Called from setData and from the error callback, so it reads fallbackData from the stored
     * snippetData rather than taking a parameter.
     */
    private fun showFallback() {
        fallbackView?.visibility = VISIBLE
        riveView?.visibility = GONE
        fallbackView?.setData(
            snippetData?.fallbackData,
            null
        )
    }

    override fun getMediaType(): MediaType? = null

    override fun setMediaListener(mediaListener: MediaListener?) {
        // The listener is kept for the Rive ready callback and is also passed on to the fallback
        // layout.
        this.mediaListener = mediaListener
        fallbackView?.setMediaListener(mediaListener)
    }

    override fun play() {
        riveView?.resetPlayback()
        fallbackView?.play()
    }

    override fun pause() {
        riveView?.playIfEnabled()
        fallbackView?.pause()
    }

    override fun stop() {
        riveView?.riveView?.pause()
        fallbackView?.stop()
    }
    // endregion data binding

    // region events
    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        // Checks run from the highest state down. RESUMED plays and STARTED pauses. Any lower
        // state reaches the last branch because every state is at least DESTROYED, so it resets
        // playback.
        when {
            state.isAtLeast(Lifecycle.State.RESUMED) -> riveView?.playIfEnabled()
            state.isAtLeast(Lifecycle.State.STARTED) -> riveView?.riveView?.pause()
            state.isAtLeast(Lifecycle.State.DESTROYED) -> riveView?.resetPlayback()
        }
    }

    /**
     * Implemented by the host to receive actions raised from the Rive animation.
     */
    interface Interaction {
        fun onAction(action: ActionItemData?)
    }
    // endregion events
}

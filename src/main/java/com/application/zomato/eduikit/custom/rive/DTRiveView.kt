/*
 * Hosts a Rive animation in a frame layout and binds DTRiveData to it. setData resolves the
 * theme-specific data, then either replays the already loaded URL or clears playback and loads the
 * file bytes in the activity's lifecycle scope before handing them to the Rive view. Rive events
 * are mapped through the bound data to click actions given to the ActionInteraction, while success
 * and failures go to the DTRiveListener. Attaching and detaching resume and pause playback, and
 * onMeasure enforces an optional aspect ratio on the frame and its children.
 */
package com.application.zomato.eduikit.custom.rive

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.PlayableInstance
import app.rive.runtime.kotlin.core.RiveEvent
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.communicator.ChatSdkHelper
import com.application.zomato.eduikit.utils.findAppCompatActivity
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DTRiveView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<DTRiveData> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Stays null when the remote flag disables Rive or building it throws; playback calls then do
     * nothing and setData reports an error.
     */
    var riveView: RiveAnimationView? = null

    // -1 means no aspect ratio is enforced
    var aspectRatio: Float = -1f
        set(value) {
            field = value
            // Remeasures at once so a ratio set by setData takes effect in onMeasure.
            requestLayout()
        }

    /**
     * Read again when events fire and when a load finishes, so a later bind governs both.
     */
    var riveData: DTRiveData? = null

    internal var interaction: ActionInteraction? = null
    private var listener: DTRiveListener? = null

    /**
     * URL whose bytes are loaded in the Rive view; null before any successful load and after
     * resetPlayback. A bind with the same URL reuses the loaded file.
     */
    private var currentUrl: String? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    private val exceptionHandler = CoroutineErrorHandler()

    /**
     * Null when the context has no AppCompatActivity; setData then cannot start a load.
     */
    private val lifecycleScope : LifecycleCoroutineScope? = context.findAppCompatActivity()?.lifecycleScope

    init {
        try {
            // The Rive view is created only when the remote config flag is true; otherwise a debug
            // event records that inflation was skipped.
            if (ChatSdkHelper.appConfig?.offerWallConstants?.flags?.riveEnabled == true) {
                riveView = RiveAnimationView.Builder(context)
                    .setAutoplay(true)
                    .build()
                riveView?.layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                addView(riveView)
            } else {
                val event = AppDebugEvents.Companion.Builder().apply {
                    eventName = "RIVE_VIEW_INFLATION_FAILED"
                }.build()
                event.send()
            }

            // Fills the parent's width; height wraps content unless onMeasure applies the aspect
            // ratio.
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            riveView?.addEventListener(object :
                RiveFileController.RiveEventListener {
                override fun notifyEvent(riveEvent: RiveEvent) {
                    // Rive events arrive off the main thread
                    mainHandler.post {
                        // The action comes from the data bound when the event fires, keyed by the
                        // Rive event name; names with no entry are ignored.
                        riveData?.resolveThemedData()?.eventActionMap?.get(riveEvent.name)?.clickAction?.let {
                            interaction?.onAction(it)
                        }
                    }
                }
            })

            riveView?.registerListener(NoOpRiveListener())
        } catch (e: Exception) {
            // A failure while building the view is logged only when a logger is set, and riveView
            // may stay null.
            if (AtomicContextHolder.logger != null) {
                CrashLogger.logException(e)
            }
        }
    }

    /**
     * Inner so it can reach this view's listener; being a coroutine context element lets setData
     * pass it to launch.
     */
    private inner class CoroutineErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AtomicContextHolder.logger?.logException(exception)
            listener?.onError(exception)
        }
    }

    class DTRiveException(message: String, cause: Throwable?) : Exception(message, cause)
    class NoOpRiveListener : RiveFileController.Listener {
        override fun notifyPlay(animation: PlayableInstance) {}
        override fun notifyPause(animation: PlayableInstance) {}
        override fun notifyStop(animation: PlayableInstance) {}
        override fun notifyLoop(animation: PlayableInstance) {}
        override fun notifyStateChanged(stateMachineName: String, stateName: String) {}
    }

    fun setInteraction(interaction: ActionInteraction) {
        this.interaction = interaction
    }

    fun setListener(listener: DTRiveListener) {
        this.listener = listener
    }

    fun playIfEnabled() {
        // Null counts as enabled; only an explicit false, set after a playback failure, blocks
        // play.
        if (riveData?.canPlayRive != false)
            riveView?.play()
    }

    /**
     * Forgets the loaded URL so the next setData loads again, and hides the view until new bytes
     * arrive.
     */
    fun resetPlayback() {
        currentUrl = null
        riveView?.visibility = View.GONE
        riveView?.stop()
    }

    fun runEventActions() {
        // Sends a view-tracking call for each event action of the themed data, only when a logger
        // and the init config are both present.
        riveData?.resolveThemedData()?.eventActionMap?.values?.forEach { item ->
            AtomicContextHolder.logger?.let { AtomicInitConfig.instance }?.let {
                TrackingProvider.TrackingProviderDefaults.trackView(it, item)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playIfEnabled()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pausing keeps the loaded file, so onAttachedToWindow only needs to call play.
        riveView?.pause()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio == -1f) return

        var width = measuredWidth
        var height = measuredHeight

        if (width == 0 && height == 0) return

        // Width drives height when known: ratio 2.0 with width 300 gives height 150; with width 0
        // and height 100, width becomes 200.
        if (width > 0)
            height = (width.div(aspectRatio)).toInt() else width = (height.times(aspectRatio)).toInt()

        setMeasuredDimension(width, height)

        // Children are remeasured exactly at the new size, so the Rive view fills the adjusted
        // frame.
        for (child in children) {
            val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            child.measure(widthSpec, heightSpec)
        }

    }

    interface ActionInteraction {
        fun onAction(clickAction: ActionItemData?)
    }

    interface DTRiveListener {
        fun onPlaybackReady()
        fun onError(e: Throwable)
    }

    override fun setData(data: DTRiveData?) {
        riveData = data
        // Null data is stored and the method returns without touching playback.
        val themedData = riveData?.resolveThemedData() ?: return
        if (riveView == null) {
            listener?.onError(DTRiveException("RiveView is not inflated", null))
            return
        }

        aspectRatio = themedData.aspectRatio?.toFloat() ?: -1f

        // A URL equal to the loaded one replays without reloading; anything else goes through a
        // fresh load.
        if (currentUrl != null && currentUrl == themedData.url) {
            try {
                // Plays only while attached; otherwise onAttachedToWindow starts it.
                if (riveView?.isAttachedToWindow == true) {
                    riveView?.visibility = View.VISIBLE
                    riveView?.play()
                }

                runEventActions()
                listener?.onPlaybackReady()
            } catch (e: Exception) {
                listener?.onError(e)
                // Marks the data so later playIfEnabled calls skip it.
                riveData?.canPlayRive = false
                riveView?.pause()
                if (AtomicContextHolder.logger != null) {
                    CrashLogger.logException(e)
                }
            }
        } else {
            resetPlayback()
            if (!themedData.url.isNullOrBlank()) {
                // Without a lifecycle scope the launch is skipped and the elvis branch reports the
                // URL error instead.
                lifecycleScope?.launch(exceptionHandler) {
                    // Loader failures go to the coroutine exception handler
                    val riveBytes = ChatSdkHelper.appConfig?.offerWallConstants?.riveLoader?.loadRive(themedData.url)
                    // A newer bind may have replaced the data while this load was running.
                    if (riveData?.resolveThemedData()?.url != themedData.url) return@launch
                    try {
                        // A null result from the loader, or no loader at all, is reported as
                        // missing data.
                        if (riveBytes != null) {
                            riveView?.setRiveBytes(riveBytes, fit = Fit.COVER)
                            riveView?.visibility = View.VISIBLE
                            if (riveView?.isAttachedToWindow == true) {
                                riveView?.play()
                            }
                            // Recorded only after the bytes are set, so a failed load leaves
                            // currentUrl null and the next bind loads again.
                            currentUrl = themedData.url
                            runEventActions()
                            listener?.onPlaybackReady()
                        }else{
                            listener?.onError(DTRiveException("Rive Data is null", null))
                        }
                    }catch (e: Exception) {
                        riveData?.canPlayRive = false
                        riveView?.pause()
                        listener?.onError(DTRiveException("Failed to play Rive", e))
                    }
                } ?: listener?.onError(DTRiveException("URL is null or empty", null))
            } else {
                listener?.onError(DTRiveException("URL is null or empty", null))
            }
        }
    }
}

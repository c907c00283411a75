/*
 * A ViewFlipper that ties auto-flipping to a LifecycleOwner. It starts on resume, stops on pause
 * or stop, and on destroy stops and unregisters itself. startFlipping proceeds only when
 * forceStopFlipping is false and there is either no owner or the owner is at least RESUMED.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ZViewFlipper@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewFlipper(context, attrs), LifecycleEventObserver {
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Checked only inside startFlipping, so setting it does not stop a flipper that is already
     * running.
     */
    var forceStopFlipping: Boolean = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                startFlipping()
            }

            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
                stopFlipping()
            }

            Lifecycle.Event.ON_DESTROY -> {
                stopFlipping()
                lifecycleOwner?.lifecycle?.removeObserver(this)
                lifecycleOwner = null
            }

            else -> {}
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Detaches from any previous owner before attaching to the new one. A lifecycle replays events
     * up to its current state to a new observer, so an already-resumed owner starts flipping at
     * once.
     */
    fun setLifeCycleOwner(owner: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = owner
        owner?.lifecycle?.addObserver(this)
    }

    override fun startFlipping() {
        if (!forceStopFlipping && (
                    lifecycleOwner == null ||
                            (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true))
        )
            super.startFlipping()
    }
}

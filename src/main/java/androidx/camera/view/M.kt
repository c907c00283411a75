/*
 * Carries a target and two loosely typed parameters into a deferred action chosen by i. Mode 0
 * hands a surface request and an optional not-in-use listener to a SurfaceView implementation's
 * callback. Any other mode forwards a game snippet's click action, together with a lock image
 * found in a captured view, and then removes the touch listener.
 */
package androidx.camera.view

import android.view.View
import androidx.camera.core.SurfaceRequest
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.GameSnippetView
import com.zomato.ui.atomiclib.data.AssetPosition
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

class M(
    val target: Any,
    val i: Int,
    val param1: Any?,
    val param2: Any?
) : Runnable {
    override fun run() {
        when (i) {
            0 -> {
                // The callback cancels any earlier request, then either completes this one at once
                // or sizes the surface holder to the requested resolution.
                (target as SurfaceViewImplementation).mSurfaceRequestCallback.setSurfaceRequest(
                    param1 as SurfaceRequest,
                    param2 as PreviewViewImplementation.OnSurfaceNotInUseListener?
                )
            }
            else ->{
                // param2 must be a non-null Ref.ObjectRef holding a view, because the !! calls
                // throw on a null ref or element. The click is forwarded only when interaction is
                // set, but the touch listener is cleared in every case.
                if((target as GameSnippetView).interaction!=null) (target as GameSnippetView).interaction!!.handleClickAction(
                    (param1 as AssetPosition).clickAction,
                    ((param2 as Ref.ObjectRef<*>?)!!.element as View?)!!.findViewById<View?>(R.id.normalLockImage)
                )
                (target as GameSnippetView).touchView?.setOnTouchListener(null)
            }

        }


    }

}

/*
 * Forwards the end of an Android Animation to an AnimationFinishListener reached through a
 * CallbackHolder, and ignores start and repeat events.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import android.view.View
import android.view.animation.Animation

class AnimationEndAdapter(
    val holder: CallbackHolder,
    val targetView: View
) : Animation.AnimationListener {

    /**
     * Nothing happens when the reference or its target is null; any other non-null type fails the
     * cast.
     */
    override fun onAnimationEnd(animation: Animation) {
        (holder.listenerRef?.get() as AnimationFinishListener?)?.onAnimationFinished()
    }

    override fun onAnimationRepeat(animation: Animation) = Unit

    override fun onAnimationStart(animation: Animation) = Unit
}

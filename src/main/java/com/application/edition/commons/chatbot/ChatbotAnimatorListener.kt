package com.application.edition.commons.chatbot

import android.animation.Animator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ChatbotAnimatorListener(
    val holder: DefaultItemAnimator,
    val viewHolder: RecyclerView.ViewHolder
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    /**
     * Only the end callback acts; a cancelled animation does not report the add finished.
     */
    override fun onAnimationEnd(animator: Animator) {
        holder.dispatchAddFinished(this@ChatbotAnimatorListener.viewHolder)
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}

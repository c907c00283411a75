/*
 * Binds DineActionProgressData to weakly held views: a title, a progress bar, a cancel button and
 * two views that crossfade. bind fills the views, builds an ObjectAnimator that drives progress
 * from startProgress to maxProgress over data.time, wires the cancel button to ActionClickListener
 * mode 0, and fades to the second view. ProgressAnimatorListener and the cancel click both call
 * animateViews(false, ...) to fade back to the first view.
 */
package com.zomato.android.zcommons.anim

import android.animation.ObjectAnimator
import android.view.View
import com.application.zomato.eduikit.tabsnippet.type5.TabSnippetBlock
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

class DineActionProgressHolder(
    val title: WeakReference<ZTextView>,
    val progressBar: WeakReference<ZProgressBar>,
    val cancelButton: WeakReference<ZButton>,
    val view1: WeakReference<View>,
    val view2: WeakReference<View>) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    fun animateViews(showSecondView: Boolean, onEnd: () -> Unit) {
        // If either view has been collected, nothing animates and onEnd never runs.
        val view = view1.get() ?: return
        val view2 = this.view2.get() ?: return
        // The incoming view starts visible at alpha 0 so its fade runs from 0; the outgoing view
        // keeps its current alpha.
        if (showSecondView) {
            view2.alpha = 0.0f
            view2.visibility = View.VISIBLE
        } else {
            view.alpha = 0.0f
            view.visibility = View.VISIBLE
        }
        view.animate().setDuration(200).alpha(if (showSecondView) 0.0f else 1.0f).withEndAction(
            ViewEndAction(
                view,
                showSecondView
            )
        ).start()
        // Both fades last 200 ms; with showSecondView true, view1 goes to alpha 0 and view2 to 1,
        // and onEnd is handed to the end action of view2's fade.
        view2.animate().setDuration(200).alpha(if (showSecondView) 1.0f else 0.0f).withEndAction(
            AlphaEndAction(
                showSecondView,
                onEnd,
                view2
            )
        ).start()
    }

    fun bind(data: DineActionProgressData) {
        title.get()?.run {
            ViewUtils2.setTextData(this, data.title)
        }
        progressBar.get()?.run {
            max = data.maxProgress
        }
        progressBar.get()?.run {
            progress = data.startProgress
        }
        progressBar.get()?.setGradientColor(listOf(data.progressStartColor, data.progressEndColor))
        cancelButton.get()?.run button@ {
            setButtonData(data.cancelButton, R.dimen.dimen_0)
            val h = AtomicContextHolder.getDimensionPixelSize(R.dimen.size_34)
            layoutParams?.let {
                // layoutParams is reassigned only when the height differs from the size_34
                // dimension.
                if (it.height != h) {
                    it.height = h
                    layoutParams = it
                }
            }
            // anim is null when the progress bar or view2 is gone; the click listener tolerates a
            // null animator.
            val anim = this@DineActionProgressHolder.progressBar.get()?.let { p ->
                this@DineActionProgressHolder.view2.get()?.let {
                    ObjectAnimator.ofInt(p, "progress", data.startProgress, data.maxProgress).apply {
                        duration = data.time
                        addListener(ProgressAnimatorListener(data, it, this@DineActionProgressHolder))
                    }
                }
            }
            setOnClickListener(ActionClickListener(anim, this@DineActionProgressHolder, data, 0))
            animateViews(true) { TabSnippetBlock(anim, data, 1).invoke() }
        }
    }
}

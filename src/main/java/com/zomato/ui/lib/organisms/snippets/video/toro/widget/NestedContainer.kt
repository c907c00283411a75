/*
 * Lets a video Container that sits directly inside a RecyclerView react to that parent's
 * scrolling. While the container is attached, a listener on the parent forwards each scroll-state
 * change to handleScroll, but only when the container is mostly in view.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.video.toro.PlayerNullChecks
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

/**
 * Same as the {@link Container}, but works like a charm when wrapped inside a {@link RecyclerView}.
 */
class NestedContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Container(context, attrs, defStyleAttr) {

    companion object {}

    /**
     * A single instance is kept for the view's lifetime, so the listener removed on detach is the
     * same object that was added on attach.
     */
    private val scrollListener = ScrollListener()

    /**
     * A listener is registered only when the direct parent is a RecyclerView; under any other
     * parent, nothing is added.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? RecyclerView?)?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (parent as? RecyclerView?)?.removeOnScrollListener(scrollListener)
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int
        ) {
            // The container must report a visibility ratio of at least 0.85 within its parent; at
            // a ratio of 0.8, the state change is ignored.
            if (PlayerNullChecks.visibilityRatio(this@NestedContainer, parent) >= 0.85) {
                handleScroll(newState)
            }
        }
    }

}

/*
 * Creates view holders for shortcut pills in a recycler list. Each ShortcutsPillView is sized from
 * the visible item count and the list orientation, and receives the shared tap listener.
 */
package com.application.zomato.eduikit.pillsnippet.shortcutPill

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ShortcutsPillRenderer(
    val listener: ShortcutsPillView.ShortcutsPillListener?,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<ShortcutsPillData>(ShortcutsPillData::class.java, visibleCount, orientation) {

    /**
     * Width wraps content only when visibleCount is exactly 2 and fills the parent otherwise.
     * Height fills the parent only for RecyclerView.VERTICAL. So a horizontal list with
     * visibleCount 2 gets WRAP_CONTENT in both directions.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ShortcutsPillView(context, listener = listener)
        if (visibleCount == 2) {
            val ht = if (orientation == RecyclerView.VERTICAL) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ht)
        } else {
            val ht = if (orientation == RecyclerView.VERTICAL) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ht)
        }
        // The pill view goes in both positions because it is the item View and also the
        // DataBindable that receives ShortcutsPillData.
        return ViewRendererHolder(view, view)
    }
}

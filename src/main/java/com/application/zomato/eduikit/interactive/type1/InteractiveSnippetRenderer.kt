/*
 * Creates and binds rows for DTInteractiveSnippetDataType1 items. onCreateViewHolder builds an
 * InteractiveSnippetView sized from visibleCount and orientation. bindView runs the normal bind
 * and then applies partial-update payloads to the view that is already bound.
 */
package com.application.zomato.eduikit.interactive.type1

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.appleMusic.type1.AppleMusicType1HandlerInvoker
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.theme.AppThemeNames
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class InteractiveSnippetRenderer(
    private val interaction: InteractiveSnippetView.InteractiveSnippetInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTInteractiveSnippetDataType1>(
    DTInteractiveSnippetDataType1::class.java, visibleCount, orientation
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = InteractiveSnippetView(parent.context, interaction = interaction)
        // With visibleCount 2 the width wraps its content; with the default of 1, or any other
        // value, the width matches the parent. Height fills the parent only when orientation is 1.
        view.layoutParams = FrameLayout.LayoutParams(
            if (visibleCount == 2) WRAP_CONTENT else MATCH_PARENT,
            if (orientation == 1) MATCH_PARENT else WRAP_CONTENT
        )

        view.inflate2(AppleMusicType1HandlerInvoker(1))
        return ViewRendererHolder(view, view)
    }

    override fun bindView(
        item: DTInteractiveSnippetDataType1,
        d: ViewRendererHolder<DTInteractiveSnippetDataType1>?,
        payloads: List<Any>
    ) {
        // The full bind runs first, so any payload change is applied on top of it.
        super.bindView(item, d, payloads)
        for (payload in payloads) {
            // A Type1Singleton payload rewrites only the right title text, using the current
            // appearance label; other payload types are ignored here. If the holder's view is not
            // an InteractiveSnippetView, nothing changes.
            when (payload) {
                is Type1Singleton -> {
                    (d?.itemView as? InteractiveSnippetView)?.rightTitleView?.setText(AppThemeNames.getAppearanceLabel())
                }
            }
        }
    }
}

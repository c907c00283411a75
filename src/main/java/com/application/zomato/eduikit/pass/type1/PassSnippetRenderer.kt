/*
 * Builds view holders for PassSnippetDataType1 items. Each call creates a PassSnippetView that
 * shares this renderer's interaction, and gives it a minimum height from dimen_10, the parent's
 * full width and a wrapped height. It then inflates the view with DateSnippetSpacing(3).
 */
package com.application.zomato.eduikit.pass.type1

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.datesnippet.type1.item.DateSnippetSpacing
import com.zomato.ui.atomiclib.utils.getDimensionPixelSize
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

import ticketnew.android.ui.R

class PassSnippetRenderer @JvmOverloads constructor(
    val interaction: PassSnippetView.PassSnippetInteraction?,
    visibleCount: Int = 1,
    spanCount: Int = 3
) : SnippetRenderer<PassSnippetDataType1>(PassSnippetDataType1::class.java, visibleCount, spanCount) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val ctx = parent.context

        val view = PassSnippetView(ctx, interaction = interaction).apply {
            minimumHeight = getDimensionPixelSize(R.dimen.dimen_10, ctx)
            layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            inflate(DateSnippetSpacing(3))
        }
        return ViewRendererHolder(view, view)
    }

}

/*
 * Builds the RecyclerView holder for EdTextFieldSnippetDataType1 items. The provider registers
 * that data class with SnippetRenderer, together with visibleCount and orientation.
 * createViewHolder then creates an EdTextFieldSnippetType1View wired to the caller's interaction,
 * gives it a minimum height and layout params, inflates it, and wraps it in a ViewRendererHolder.
 */
package com.application.zomato.eduikit.textfieldsnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.shimmer.footer.FooterLazyFactory
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

/**
 * Every view this provider creates receives the same interaction instance, so one listener handles
 * input changes for all text-field cells.
 */
class EdTextFieldSnippetType1Provider(
    private val interaction: EdTextFieldSnippetType1View.TextFieldInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3,
) : SnippetRenderer<EdTextFieldSnippetDataType1>(
    EdTextFieldSnippetDataType1::class.java,
    visibleCount,
    orientation,
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            EdTextFieldSnippetType1View(parent.context, interaction = interaction).apply {
                // Whatever the layout params say, the minimum height keeps the cell at least
                // size_20 tall.
                minimumHeight = ViewUtils2.getDimensionPixelOffset(
                    R.dimen.size_20,
                    parent.context,
                )
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (this@EdTextFieldSnippetType1Provider.orientation ==
                        1
                    ) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    },
                )
                inflate(FooterLazyFactory(1))
            }
        return ViewRendererHolder(view, view)
    }
}

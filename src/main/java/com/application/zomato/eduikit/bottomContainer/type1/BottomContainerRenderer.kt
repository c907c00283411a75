/*
 * Creates the recycler holder for the type1 bottom container: a BottomContainerView wired to the
 * renderer's interaction, sized by orientation and inflated up front, inside a ViewRendererHolder.
 */
package com.application.zomato.eduikit.bottomContainer.type1

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.crystal.wallet.WalletLazyProvider
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.DimensionUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

/**
 * Handles EdCartBottomSnippetContainerDataType1 items, with view type 1 and span count 3 unless
 * the caller overrides them.
 */
class BottomContainerRenderer(
    private val interaction: BottomContainerView.BottomContainerInteraction,
    viewType: Int = 1,
    spanCount: Int = 3
) : SnippetRenderer<EdCartBottomSnippetContainerDataType1>(
    EdCartBottomSnippetContainerDataType1::class.java, viewType, spanCount
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = BottomContainerView(context, interaction = interaction)
        view.minimumHeight = DimensionUtils.getDimensionPixelSize(R.dimen.size_20, parent.context)
        val orientation = this.orientation
        // Orientation 1 makes the item fill the parent's height, and any other value sizes it to
        // its content; width always matches the parent.
        val height = if (orientation == 1) MATCH_PARENT else WRAP_CONTENT
        view.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, height)
        view.inflate(WalletLazyProvider(1))
        // The same view is given as both holder arguments, so it also acts as the data binder.
        return ViewRendererHolder(view, view)
    }

}

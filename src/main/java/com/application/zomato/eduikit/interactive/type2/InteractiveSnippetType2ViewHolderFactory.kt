/*
 * Builds recycler view holders for the two-image snippet. Each holder wraps a newly created
 * InteractiveSnippetType2View sized from visibleCount and orientation. The listener passed to the
 * factory is handed to every view it creates.
 */
package com.application.zomato.eduikit.interactive.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.crystal.wallet.WalletLazyProvider
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder

class InteractiveSnippetType2ViewHolderFactory(
    private val interaction: InteractiveSnippetType2View.InteractionListener,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTInteractiveSnippetDataType2>(
    DTInteractiveSnippetDataType2::class.java,
    visibleCount,
    orientation ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SizedViewHolder<DTInteractiveSnippetDataType2>(
            InteractiveSnippetType2View(parent.context, interaction = interaction).apply {

                // Width wraps content only when visibleCount is 2 and otherwise fills the parent.
                // Height fills the parent only when orientation is 1, so the default orientation 3
                // gives a wrap_content height.
                layoutParams = FrameLayout.LayoutParams(
                    if (visibleCount == 2) FrameLayout.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
                    if (orientation == 1) ViewGroup.LayoutParams.MATCH_PARENT
                    else ViewGroup.LayoutParams.WRAP_CONTENT
                )

                inflate2(WalletLazyProvider(3))
            },
            orientation
        )
}

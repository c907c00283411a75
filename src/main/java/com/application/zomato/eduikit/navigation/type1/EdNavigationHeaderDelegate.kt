/*
 * Renders EdNavigationHeaderSnippetDataType1 items in a RecyclerView by creating an
 * EdNavigationHeaderSnippetType1 view wired to the given interaction and sized by the orientation.
 * When an item is bound with payloads, the base bind runs first, and then any
 * UpdateToggleImagePayload updates only the header's toggle image state.
 */
package com.application.zomato.eduikit.navigation.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.footer.snippet.type3.UnitResultSupplier
import com.application.zomato.eduikit.utils.UpdateToggleImagePayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class EdNavigationHeaderDelegate constructor(val interaction: EdNavigationHeaderSnippetType1.Interaction,
                                                 visibleCount: Int = 1,
                                                 orientation: Int = 3
):

    SnippetRenderer<EdNavigationHeaderSnippetDataType1>(
        EdNavigationHeaderSnippetDataType1::class.java,
    visibleCount,
    orientation
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = EdNavigationHeaderSnippetType1(parent.context, interaction = interaction)
        // Sets a floor on the header's height even when its content is shorter.
        view.minimumHeight = ViewUtils2.getDimen(R.dimen.size_20, parent.context)
        // The height fills the parent only when orientation is 1; with the default of 3 or any
        // other value the header wraps its content.
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            if (orientation == 1) {
                FrameLayout.LayoutParams.MATCH_PARENT
            } else {
                FrameLayout.LayoutParams.WRAP_CONTENT
            }
        )
        view.inflate(UnitResultSupplier(2))
        // The same header view is passed as both arguments of the holder.
        return ViewRendererHolder(view, view)
    }

    override fun bindView(
        item: EdNavigationHeaderSnippetDataType1,
        viewHolder: ViewRendererHolder<EdNavigationHeaderSnippetDataType1>?,
        payloads: List<Any>
    ) {
        super.bindView(item, viewHolder, payloads)
        // Each matching payload is applied in order, so when several arrive, the last one's state
        // is the one that remains.
        for (payload in payloads) {
            if (payload is UpdateToggleImagePayload) {
                (viewHolder?.itemView as? EdNavigationHeaderSnippetType1)?.apply {
                    // The state is null when the payload carries no data, and that null is still
                    // passed to applyState.
                    val newState = (payload as? UpdateToggleImagePayload)?.data?.state
                    // Nothing happens if the view has no toggle image.
                    toggleImageView?.applyState(newState)
                }
            }
        }
    }
}

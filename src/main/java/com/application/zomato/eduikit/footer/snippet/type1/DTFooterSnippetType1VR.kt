/*
 * Renders FooterSnippetDataType1 cells as DTFooterSnippetType1View and handles partial rebinds. A
 * full bind goes through SnippetRenderer. Each payload updates the bound view in place: it
 * refreshes the toggle button, stops its loader, or changes the toggle image state. The optional
 * interaction is passed to every view this renderer creates.
 */
package com.application.zomato.eduikit.footer.snippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.application.zomato.eduikit.utils.UpdateToggleImagePayload
import com.application.zomato.eduikit.utils.setToggleButtonData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTFooterSnippetType1VR(
    @JvmField val viewHolder : DTFooterSnippetType1View.FooterInteraction? = null,
    visibleCount: Int = 1,
    layoutOrientation: Int = 3
) : SnippetRenderer<FooterSnippetDataType1>(
    FooterSnippetDataType1::class.java,
    visibleCount,
    layoutOrientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every new cell gets the renderer's shared interaction callback.
        val view: AsyncCell = DTFooterSnippetType1View(parent.context, interaction = viewHolder)
        // Inflates the async cell now, with an empty completion callback.
        view.inflate { }
        return ViewRendererHolder<FooterSnippetDataType1>(view)
    }

    override fun bindView(item: FooterSnippetDataType1, holder: ViewRendererHolder<FooterSnippetDataType1>?, payloads: List<Any>) {
        // Base binding runs first; the loop then applies each payload in list order.
        super.bindView(item, holder, payloads)

        for (payload in payloads) {
            if (payload is UpdateToggleButtonPayload) {
                val view = holder?.itemView as? DTFooterSnippetType1View
                if (view != null) {
                    (payload as? UpdateToggleButtonPayload)?.data
                    val button = view.button
                    if (button != null) {
                        // The loading flag comes from the view's current data, not the payload.
                        // Missing data counts as not loading.
                        val isLoading = view.data?.toggleButtonData?.isLoading ?: false
                        button.runAfterLayout(null, isLoading)
                    }

                    // Reapplies the toggle state and button data already held by the view.
                    view.button?.setToggleButtonData(view.data?.toggleButtonData, view.data?.button)
                }
            } else if (payload is HideLoaderPayload) {
                val view = holder?.itemView as? DTFooterSnippetType1View
                if (view != null) {
                    // Clears the stored flag too, so a later toggle-button payload reads false and
                    // does not restart the loader.
                    view.data?.toggleButtonData?.isLoading = false
                    view.button?.runAfterLayout(null, false)
                }
            } else if(payload is UpdateToggleImagePayload) {
                val view = holder?.itemView as? DTFooterSnippetType1View
                if(view != null) {
                    val data = (payload as? UpdateToggleImagePayload)?.data
                    // A missing payload or state is passed on to applyState as null.
                    val state = data?.state
                    view.toggleView?.applyState(state)
                }
            }
        }
    }
}

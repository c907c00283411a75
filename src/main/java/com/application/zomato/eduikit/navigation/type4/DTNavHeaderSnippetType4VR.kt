/*
 * Renders type 4 navigation header data in a RecyclerView. createViewHolder builds a
 * NavigationHeaderSnippetType4View that shares the renderer's optional interaction. bindView runs
 * the base binding first and then applies payloads that touch only the toggle icon or the toggle
 * image.
 */
package com.application.zomato.eduikit.navigation.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.UpdateToggleIconPayload
import com.application.zomato.eduikit.utils.UpdateToggleImagePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTNavHeaderSnippetType4VR(val viewConfig: NavigationHeaderSnippetType4View.NavigationHeaderInteraction? = null) :
        SnippetRenderer<DTNavigationHeaderSnippetDataType4>(DTNavigationHeaderSnippetDataType4::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every view this renderer creates gets the same viewConfig instance.
        val interactionView = NavigationHeaderSnippetType4View(parent.context, interaction = viewConfig)
        return ViewRendererHolder<DTNavigationHeaderSnippetDataType4>(interactionView)
    }

    override fun bindView(
            item: DTNavigationHeaderSnippetDataType4,
            holder: ViewRendererHolder<DTNavigationHeaderSnippetDataType4>?,
            payloads: List<Any>) {
        super.bindView(item, holder, payloads)
        // Payloads are applied in list order, and any type other than these three is ignored. A
        // null holder, or an itemView that is not a NavigationHeaderSnippetType4View, is skipped
        // silently.
        payloads.forEach {
            if (it is UpdateToggleIconPayload) {
                (holder?.itemView as? NavigationHeaderSnippetType4View)?.apply {
                    binding.toggleIcon.updateState(it.data?.state, false)
                }
            } else if(it is HideLoaderPayload) {
                (holder?.itemView as? NavigationHeaderSnippetType4View)?.apply {
                    // isLoading is cleared on the view's current data so the data matches the icon
                    // shown next. If data or toggleIconData is null, only showIcon runs.
                    data?.toggleIconData?.isLoading = false
                    binding.toggleIcon.showIcon()
                }
            } else if(it is UpdateToggleImagePayload) {
                (holder?.itemView as? NavigationHeaderSnippetType4View)?.apply {
                    binding.toggleImage.applyState(it.data?.state)
                }
            }
        }
    }
}

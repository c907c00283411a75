/*
 * Plugs InfoRailType4View into the list renderer framework. createViewHolder builds one view per
 * holder, sharing the renderer's interaction. bindView additionally handles ToggleButtonPayload
 * entries by updating only the toggle button and title of the existing view.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type4

import android.view.ViewGroup
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.rescards.ToggleButtonPayload

class InfoRailType4ViewRenderer(
    @JvmField val interaction: InfoRailType4View.InfoRailType4Interaction,
    spanCount: Int = 1
) : BaseViewRenderer<InfoRailType4Data>(InfoRailType4Data::class.java,spanCount) {
    /**
     * Payloads that are not ToggleButtonPayload, or that yield a null toggle, are skipped. A
     * holder whose itemView is not an InfoRailType4View is ignored.
     */
    override fun bindView(item: InfoRailType4Data, holder: ViewRendererHolder<InfoRailType4Data>?, payloads: List<Any>) {
        super.bindView(item, holder, payloads)
        for (payload in payloads) {
            if (payload !is ToggleButtonPayload) continue
            val toggle = payload.getToggleButton(null)
            toggle?.let {
                (holder?.itemView as? InfoRailType4View)?.apply {
                    SnippetHelper.updateToggleButtonState(
                        button = button,
                        isSelected = it.isSelected,
                        toggleType = toggle.toggleType ?: ""
                    )
                    // updateTitle reads the toggle from the view's currentData, not from this
                    // payload.
                    updateTitle()
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<InfoRailType4Data> {
        val itemView = InfoRailType4View(parent.context, interaction = interaction).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The same view is passed as both holder arguments.
        return ViewRendererHolder(itemView, itemView)
    }
}

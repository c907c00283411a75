/*
 * Renders V2ImageTextSnippetDataType38 items in a list. createViewHolder builds one snippet per
 * holder with the shared config. rebindView applies selection changes that arrive as payloads,
 * without a full rebind. A selection payload updates both the item's isSelected flag and the
 * visibility of the snippet's touch overlay and selection icon, so the data and the view stay in
 * step.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetViewType38

class ImageTextViewRendererV2Type38(
        val config: V2ImageTextSnippetViewType38.V2ImageTextSnippetConfigType38? = null,
        viewType: Int = 1) : BaseViewRenderer<V2ImageTextSnippetDataType38>(V2ImageTextSnippetDataType38::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val snippet = V2ImageTextSnippetViewType38(parent.context, config = config)
        // Width fills the parent and height wraps content; LinearLayout params are set whatever
        // the parent's actual type is.
        snippet.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(snippet, snippet)
    }

    /**
     * Payloads are handled after the base rebind, in list order, so the last selection payload
     * wins; any other payload type matches no branch and is ignored.
     */
    override fun rebindView(item: V2ImageTextSnippetDataType38, holder: ViewRendererHolder<*>?, payloads: MutableList<Any>) {
        super.rebindView(item, holder, payloads)

        payloads.forEach { payload ->
            when {
                payload is SelectionPayloads.Selected -> {
                    // A selected value of null takes the else branch just as false does, hiding
                    // the overlay and icon.
                    val isSelected = payload.selected == true
                    if (isSelected) {
                        item.isSelected = true
                        // If the holder is null or its view is not this snippet type, only
                        // item.isSelected changes and no visibility is touched.
                        val snippet = holder?.itemView as? V2ImageTextSnippetViewType38
                        snippet?.rightContainerTouchOverlay?.visibility = View.VISIBLE
                        snippet?.zSelectionIndicatorIcon?.visibility = View.VISIBLE
                    } else {
                        item.isSelected = false
                        (holder?.itemView as? V2ImageTextSnippetViewType38)?.let {
                            // GONE rather than INVISIBLE, so the hidden overlay and icon take no
                            // layout space.
                            it.rightContainerTouchOverlay.visibility = View.GONE
                            it.zSelectionIndicatorIcon.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}

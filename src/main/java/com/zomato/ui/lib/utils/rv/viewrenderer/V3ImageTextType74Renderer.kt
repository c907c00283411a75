/*
 * Creates ImageTextV3Type74Holder rows under a view type that defaults to 2 but can be set by the
 * caller. After the base binding, an EditTitleResetPayload returns the bottom section to its
 * default state. It hides the divider, clears the edit-title flag in the bound data and restores
 * the button's default title. Other payloads are ignored.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.interfaces.EditTitleResetPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.ImageTextV3Type74Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74

class V3ImageTextType74Renderer(
    val interaction: ImageTextV3Type74Holder.ImageTextV3Type74Listener,
    viewType: Int = 2
) : BaseViewRenderer<V3ImageTextSnippetDataType74>(
    type = V3ImageTextSnippetDataType74::class.java,
    viewType = viewType
) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<V3ImageTextSnippetDataType74> {
        val cardView = ImageTextV3Type74Holder(parent.context, interaction = interaction)
        return ViewRendererHolder(cardView, cardView)
    }

    override fun bindViewHolder(
        item: V3ImageTextSnippetDataType74,
        viewHolder: ViewRendererHolder<V3ImageTextSnippetDataType74>?,
        payloads: List<Any>
    ) {
        super.bindViewHolder(item, viewHolder, payloads)
        // A null holder, or one whose item view is not ImageTextV3Type74Holder, ends binding right
        // after the base call, and no payload is examined.
        val imageTextV3Type74Holder = viewHolder?.itemView as? ImageTextV3Type74Holder
            ?: return

        payloads.forEach { payload ->
            when(payload) {
                is EditTitleResetPayload-> {
                    val bottomButton = imageTextV3Type74Holder.bottomButton
                    val bottomDivider = imageTextV3Type74Holder.bottomDivider
                    // Each step uses safe calls, so a missing divider, button or snippetData skips
                    // only that step.
                    bottomDivider?.visibility=View.GONE
                    // The flag is written into the bound data object itself, not only into the
                    // view.
                    imageTextV3Type74Holder.snippetData?.bottomContainerData?.shouldShowEditTitle=false
                    // If snippetData or defaultButtonTitle is null, the button text is set to
                    // null.
                    bottomButton?.text=imageTextV3Type74Holder.snippetData?.bottomContainerData?.defaultButtonTitle
                }
            }
        }
    }
}

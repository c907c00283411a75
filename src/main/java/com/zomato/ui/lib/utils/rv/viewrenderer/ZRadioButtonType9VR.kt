/*
 * Shows ZRadioButton9Data items in a RecyclerView as RadioButtonType9Snippet views and applies
 * partial-update payloads to them. createViewHolder wraps a new snippet, built with the optional
 * interaction listener, in a ViewRendererHolder. bindViewHolder lets the base class bind first,
 * then checks each payload and changes the snippet's currentData in place before calling the
 * snippet's matching update method. Payloads of any other type are ignored by this method.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioButtonSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioButtonType9Snippet
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.UpdateRadioButtonSelectionStatus
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioButton9Data

class ZRadioButtonType9VR(
    private val interactionListener: RadioButtonSnippetInteraction? = null
) : BaseViewRenderer<ZRadioButton9Data>(
    ZRadioButton9Data::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<ZRadioButton9Data>(
            RadioButtonType9Snippet(
                context = parent.context,
                interaction = interactionListener
            )
        )

    override fun bindViewHolder(
        data: ZRadioButton9Data,
        holder: ViewRendererHolder<ZRadioButton9Data>?,
        payloads: List<Any>
    ) {
        // The base binding runs before the payload loop, so payload changes are applied on top of
        // whatever it set.
        super.bindViewHolder(data, holder, payloads)
        payloads.forEach {
            when (it) {
                is UpdateRadioButtonSelectionStatus -> {
                    // A null holder, or an itemView that is not a RadioButtonType9Snippet, turns
                    // this payload into a no-op.
                    holder?.itemView?.apply {
                        (this as? RadioButtonType9Snippet)?.apply {
                            // The flag is written into currentData before updateRadioButton is
                            // called; when currentData is null the assignment is skipped but
                            // updateRadioButton still runs.
                            currentData?.isSelected = it.isSelected
                            updateRadioButton()
                        }
                    }

                }
                is LoadingStatePayload -> {
                    holder?.itemView?.apply {
                        (this as? RadioButtonType9Snippet)?.apply {
                            // Same order as the selection case: store shouldShowLoader first, then
                            // call updateLoaderVisibility, which runs even if currentData is null.
                            currentData?.shouldShowLoader = it.shouldShowLoader
                            updateLoaderVisibility()
                        }
                    }
                }
            }
        }
    }
}

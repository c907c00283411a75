/*
 * Binds V3ImageTextSnippetDataType81 items in a RecyclerView to ImageTextV3Type81 views, and
 * builds every view with the renderer's single interaction. On a partial bind, the base class
 * binds first. Then each payload is applied in list order. A VoteTogglePayload can replace the
 * view's data or only refresh its right button. A ToggleButtonPayload drives the top-right Lottie
 * like animation from its selected flag.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type81

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class V3ImageTextViewRendererType81(
    private val interaction: V3ImageTextInteraction,
    viewType: Int = 1
) : BaseViewRenderer<V3ImageTextSnippetDataType81>(
    V3ImageTextSnippetDataType81::class.java,
    viewType
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every holder gets a new view, but all views share the same interaction instance passed
        // to the constructor.
        return ViewRendererHolder<V3ImageTextSnippetDataType81>(ImageTextV3Type81(parent.context, interaction = interaction))
    }

    override fun onBindViewHolder(
        item: V3ImageTextSnippetDataType81,
        viewHolder: ViewRendererHolder<V3ImageTextSnippetDataType81>?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(item, viewHolder, payloads)
        (viewHolder as? ViewRendererHolder<*>)?.itemView.let { view ->
            (view as? ImageTextV3Type81)?.let { itemView ->
                payloads.forEach { payload ->
                    when (payload) {
                        is VoteTogglePayload -> {
                            when (payload.id) {
                                // The match uses equality, so a payload with a null id also
                                // matches a view whose bound data has a null id or no data at all.
                                itemView.data?.id -> {
                                    // Only a matching id swaps in the payload's snippet data,
                                    // which may itself be null.
                                    itemView.setData(payload.snippetData)
                                }
                                else -> {
                                    // For any other id, the bound data is kept and only the right
                                    // button is reset from it. For example, a payload with id "b"
                                    // sent to a view bound to id "a" just re-applies that view's
                                    // rightButton data.
                                    itemView.rightButton?.setButtonData(itemView.data?.rightButton)
                                }
                            }
                        }
                        is ToggleButtonPayload -> itemView.data?.let { data ->
                            SnippetHelper.updateLikeAnimation(
                                data,
                                itemView.topRightLottie,
                                payload.isSelected
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Partial-update payload that pairs an id, checked against the bound item's id, with
         * replacement data used only on a match. Both fields default to null.
         */
        data class VoteTogglePayload(
            val id: String? = null,
            val snippetData: V3ImageTextSnippetDataType81? = null
        )
    }
}

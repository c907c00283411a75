/*
 * Creates CartItemSnippetType1 views for list rows and binds CartItemSnippetDataType1 to them. A
 * bind first goes through the base renderer. Then each CartOrderItemStepperPayload in the payload
 * list patches the stepper count, subtitle2 and subtitle3 on the existing view in place.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CartItemSnippetType1VR(
    private val interaction: CartItemSnippetType1.CartItemInteraction? = null,
    viewType: Int = 1
) : BaseViewRenderer<CartItemSnippetDataType1>(CartItemSnippetDataType1::class.java, viewType) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = CartItemSnippetType1(parent.context, interaction = interaction)
        return ViewRendererHolder(snippet, snippet)
    }

    override fun onBindViewHolder(
        data: CartItemSnippetDataType1,
        viewHolder: ViewRendererHolder<CartItemSnippetDataType1>?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(data, viewHolder, payloads)

        // Payloads of other types are ignored here.
        payloads.forEach { payload ->
            if (payload is CartOrderItemStepperPayload) {
                (viewHolder as? ViewRendererHolder<*>)?.itemView?.let { itemView ->
                    (itemView as? CartItemSnippetType1)?.let { snippet ->
                        payload.quantity?.let { snippet.stepper?.count = it }

                        payload.subtitle2?.let {
                            // If the new subtitle2 equals the stored truncated text, for example
                            // both "Extra cheese, olives...", setupSubtitle2 redraws the line from
                            // data; any other string is set as plain text. A null subtitle2 in the
                            // payload leaves the view untouched.
                            if (snippet.currentData?.subtitle2TruncatedText?.toString() == it) {
                                snippet.setupSubtitle2()
                            } else {
                                snippet.subtitle2?.text = it
                            }
                        }

                        payload.subtitle3?.let {
                            snippet.subtitle3?.text = it
                        }
                    }
                }
            }
        }
    }
}

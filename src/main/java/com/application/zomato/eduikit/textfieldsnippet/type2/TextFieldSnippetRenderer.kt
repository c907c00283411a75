/*
 * Builds and updates RecyclerView rows for EdTextFieldSnippetDataType2 items. createViewHolder
 * creates a TextFieldSnippetView wired to the interaction, then sizes it, inflates it and wraps it
 * in a ViewRendererHolder. bindWithPayloads runs the base binding, then pushes
 * TextFieldUpdatePayload values into that view's input field.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import ticketnew.android.ui.R

class TextFieldSnippetRenderer(
    private val interaction: TextFieldSnippetView.TextFieldInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3,
) : SnippetRenderer<EdTextFieldSnippetDataType2>(
    EdTextFieldSnippetDataType2::class.java,
    visibleCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = TextFieldSnippetView(context, null, 0, interaction)
        view.minimumHeight = ViewUtils2.getDimensionPixelOffset(R.dimen.size_20, context)

        val layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (orientation == 1) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            )
        view.layoutParams = layoutParams
        view.inflate {}
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: EdTextFieldSnippetDataType2,
        holder: ViewRendererHolder<EdTextFieldSnippetDataType2>?,
        payloads: List<Any>,
    ) {
        super.bindWithPayloads(item, holder, payloads)

        // Payloads are applied in list order, so a later TextFieldUpdatePayload wins and other
        // payload types are ignored; nothing happens if the holder is null or its view is not a
        // TextFieldSnippetView.
        for (payload in payloads) {
            if (payload is TextFieldUpdatePayload) {
                val textSnippetView = (holder?.itemView as? TextFieldSnippetView)
                textSnippetView?.lastText = payload.id
                textSnippetView?.inputField?.setText(payload.value)
            }
        }
    }
}

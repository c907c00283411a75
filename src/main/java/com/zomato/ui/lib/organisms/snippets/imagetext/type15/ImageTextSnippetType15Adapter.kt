/*
 * Adapts a fixed list of type-15 data to RecyclerView rows, each row an ImageTextSnippetType15View
 * built in code. Each holder attaches its click listener once, when it is created. On every bind
 * the holder stores the row's data in currentData and passes it to the view. A recycled row
 * therefore keeps the same listener and only gets new data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type15

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.notification.ActionClickListener

/**
 * Lists image-text type-15 snippets. A tap on a row reports that row's data to [interaction]
 * (notification ActionClickListener type 10).
 */
class ImageTextSnippetType15Adapter(
    private val items: List<ImageTextSnippetDataType15>,
    private val interaction: ImageTextSnippetType15View.Interaction?
) : RecyclerView.Adapter<ImageTextSnippetType15Adapter.ViewHolder>() {

    class ViewHolder(
        val view: ImageTextSnippetType15View,
        val interaction: ImageTextSnippetType15View.Interaction?
    ) : RecyclerView.ViewHolder(view) {

        var currentData: ImageTextSnippetDataType15? = null

        init {
            // This replaces the click listener the view set in its own init. The holder itself is
            // passed, and its currentData changes on every bind.
            view.setOnClickListener(ActionClickListener(this, 10))
        }

        fun bind(data: ImageTextSnippetDataType15?) {
            currentData = data
            view.setData(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ImageTextSnippetType15View(parent.context).apply {
            // Rows take the full width and size their height from their content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewHolder(view, interaction)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so the list index stays in
        // range.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}

package com.zomato.ui.lib.organisms.snippets.textbutton

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.imagetext.type12.IndexedClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.lib.organisms.snippets.textbutton.type2.TextButtonSnippetDataType2
import ticketnew.android.ui.R

/**
 * Holds the views of a type 2 text-button row; TextButtonType2Renderer binds currentData into
 * them. A tap on the subtitle reports its suffix icon's action.
 */
class TextButtonSnippetHolder(
    itemView: View,
    @JvmField val interaction: TextButtonSnippetListener?
) : RecyclerView.ViewHolder(itemView) {

    var currentData: TextButtonSnippetDataType2? = null

    /** The bound data, as the click listener reads it. */
    val data: TextButtonSnippetDataType2?
        get() = currentData

    val titleView: ZTextView? = itemView.findViewById(R.id.title)
    val subtitleView: ZTextView? = itemView.findViewById(R.id.subtitle)
    val priceView: ZTextView? = itemView.findViewById(R.id.price)
    val iconView: ZIconFontTextView? = itemView.findViewById(R.id.icon)
    val stepper: ZStepper? = itemView.findViewById(R.id.stepper)

    init {
        subtitleView?.setOnClickListener(IndexedClickListener(this, 17))
    }

    /**
     * Callbacks of the row.
     */
    interface TextButtonSnippetListener {
        fun onSuffixIconClicked(actionItemData: ActionItemData?)
    }
}

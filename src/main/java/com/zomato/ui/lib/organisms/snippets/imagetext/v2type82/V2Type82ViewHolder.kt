/*
 * Binds V2ImageTextSnippetDataType82 into a list row: setData stores the data where the click
 * listeners built in init can reach it, and shows the button only when the data carries button
 * data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type82

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.billboardsnippets.type1.SnippetClickListener
import com.application.zomato.eduikit.imagetext.type6.ImageTextClickListener
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Holder of the v2 type 82 snippet: a tap on the snippet reports onV2ImageTextSnippetType82Click and a
 * tap on its button onV2ImageTextSnippetType82ButtonClick, each with the bound data.
 */
class V2Type82ViewHolder(
    itemView: View,
    val interaction: IBaseCommonSnippetInteractionProvider? = null,
) : RecyclerView.ViewHolder(itemView), DataBindable<V2ImageTextSnippetDataType82> {

    var currentData: V2ImageTextSnippetDataType82? = null

    /**
     * The lookup is nullable and every use goes through ?., so a layout without this id leaves the
     * holder working with no button at all.
     */
    private val button: ZButton? = itemView.findViewById(R.id.button)

    init {
        itemView.setOnClickListener(SnippetClickListener(this, 18))
        button?.setOnClickListener(ImageTextClickListener(this, 15))
    }

    override fun setData(data: V2ImageTextSnippetDataType82?) {
        currentData = data
        button?.setButtonData(data?.button)
        // Null data counts as no button, so rebinding with null hides the button.
        button?.visibility = if (data?.button != null) View.VISIBLE else View.GONE
    }
}

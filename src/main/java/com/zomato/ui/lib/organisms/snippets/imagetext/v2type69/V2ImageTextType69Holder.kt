package com.zomato.ui.lib.organisms.snippets.imagetext.v2type69

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.imagetext.type12.IndexedClickListener
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 type 69 card: its title keeps the row's title line count and the card the row's tallest
 * height, so the cards of a row line up. A tap reports handleV2ImageTextSnippetType69Interaction
 * with the bound data.
 */
class V2ImageTextType69Holder @JvmOverloads constructor(
    context: Context,
    val interaction: IBaseCommonSnippetInteractionProvider,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType69> {

    @JvmField
    var data: V2ImageTextSnippetDataType69? = null

    private val titleView = ZTextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        setOnClickListener(IndexedClickListener(this, 12))
    }

    override fun setData(data: V2ImageTextSnippetDataType69?) {
        this.data = data
        ViewUtils2.setTextData(titleView, data?.titleData)
        titleView.minLines = data?.titleLineCount ?: 0
        minimumHeight = data?.maxContainerHeight ?: 0
    }
}

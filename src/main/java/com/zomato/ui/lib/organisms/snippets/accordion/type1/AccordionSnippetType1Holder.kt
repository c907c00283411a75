package com.zomato.ui.lib.organisms.snippets.accordion.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.accordiansnippet.type4.TypedClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-1 accordion, whose expand control its screen handles: a tap on it goes to [interaction]
 * with the bound data, and is ignored until data is bound.
 */
class AccordionSnippetType1Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: AccordionSnippetType1Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType1> {

    @JvmField
    var data: AccordionSnippetDataType1? = null

    init {
        setOnClickListener(TypedClickListener(this, 9))
    }

    override fun setData(data: AccordionSnippetDataType1?) {
        this.data = data
    }

    interface AccordionSnippetType1Interaction {
        fun onAccordionSnippetType1ExpandClicked(accordionDataType1: AccordionSnippetDataType1)
    }
}

package com.zomato.ui.lib.organisms.snippets.rescards.v2type18

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.accordiansnippet.type1.SnippetClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 restaurant card type 18. A tap on the card ([SnippetClickDispatcher] case 13) goes to
 * [interaction] with the bound [cardData]. [ZV2ResCardDataType18] carries only the common snippet
 * fields, so the view keeps the data and draws nothing of its own.
 */
class V2ResCardType18View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ZV2ResCardType18Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZV2ResCardDataType18> {

    /** What the page handles for a type-18 card. */
    interface ZV2ResCardType18Interaction {
        fun onZV2ResCardType18Click(data: ZV2ResCardDataType18?)
    }

    var cardData: ZV2ResCardDataType18? = null

    init {
        setOnClickListener(SnippetClickDispatcher(this, 13))
    }

    override fun setData(data: ZV2ResCardDataType18?) {
        cardData = data
    }
}

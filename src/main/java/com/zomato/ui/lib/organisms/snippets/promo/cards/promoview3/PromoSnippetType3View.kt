package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.edition.commons.bottomsheet.ClickDispatcher2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.VoucherRvData

/**
 * Type-3 promo snippet. A tap goes to [handleClick] (ClickDispatcher2 case 17); its "know more"
 * accordion is toggled by SnippetClickDispatcher case 20.
 */
class PromoSnippetType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<PromoSnippetDataType3> {

    interface Interaction {
        fun onKnowMoreClicked(voucherRvData: VoucherRvData?, contextualData: UniversalRvData?)
    }

    var currentData: PromoSnippetDataType3? = null

    init {
        setOnClickListener(ClickDispatcher2(this, 17))
    }

    override fun setData(data: PromoSnippetDataType3?) {
        currentData = data
    }

    /**
     * The tap on the snippet. Its callers show only that it runs before the display code is
     * tracked; the data read here carries no field yet, so it does nothing more.
     */
    fun handleClick() {
    }
}

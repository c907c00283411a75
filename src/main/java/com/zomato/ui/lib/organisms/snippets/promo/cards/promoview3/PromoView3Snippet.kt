package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.cart.base.ClickListener
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.VoucherRvData

/**
 * A voucher row showing the voucher's code; a tap (ClickListener case 15) runs [onPromoViewClick],
 * which hands the row's data to [interaction], and the tap is then tracked.
 */
class PromoView3Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<VoucherRvData> {

    interface Interaction {
        fun onPromoCodeTapped(voucherRvData: VoucherRvData?)
    }

    var promoViewData: VoucherRvData? = null

    private val codeView = ZTextView(context)

    init {
        addView(codeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(ClickListener(this, 15))
    }

    override fun setData(data: VoucherRvData?) {
        promoViewData = data
        codeView.text = data?.voucher?.voucherCode
    }

    fun onPromoViewClick() {
        interaction?.onPromoCodeTapped(promoViewData)
    }
}

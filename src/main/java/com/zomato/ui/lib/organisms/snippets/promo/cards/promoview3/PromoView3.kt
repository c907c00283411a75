package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.gallery.ui.GalleryClickHandler
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.VoucherRvData

/**
 * A voucher card showing the voucher's code; a tap (GalleryClickHandler case 16) redraws it from
 * its data with [refresh], then tracks the tap with [trackingData].
 */
class PromoView3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<VoucherRvData> {

    var currentData: VoucherRvData? = null

    /** The bound row is the tap's tracking event. */
    val trackingData: UiTrackingEvent?
        get() = currentData

    private val codeView = ZTextView(context)

    init {
        addView(codeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(GalleryClickHandler(this, 16))
    }

    override fun setData(data: VoucherRvData?) {
        currentData = data
        refresh()
    }

    /** Shows the bound voucher's code again. */
    fun refresh() {
        codeView.text = currentData?.voucher?.voucherCode
    }
}

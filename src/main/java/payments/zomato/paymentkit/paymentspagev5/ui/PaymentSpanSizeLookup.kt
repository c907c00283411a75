package payments.zomato.paymentkit.paymentspagev5.ui

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/** Gives the bottom sheet's grid the row at a position, so each row's span config is used. */
class PaymentSpanSizeLookup(private val bottomSheet: PaymentOptionsBottomSheet) :
    SpanLayoutConfigGridLayoutManager.SpanLayoutConfigProvider {

    /** Null while the adapter is not yet built or the position has no row. */
    override fun getItemData(position: Int): UniversalRvData? = bottomSheet.adapter?.getItem(position)
}

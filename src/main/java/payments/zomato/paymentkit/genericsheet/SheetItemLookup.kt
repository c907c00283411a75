/*
 * Gives the sheet's grid layout manager the item at each position by reading the sheet's current
 * adapter, which yields null before the adapter exists.
 */
package payments.zomato.paymentkit.genericsheet

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SheetItemLookup(val sheet: PaymentGenericBottomSheet) : SpanLayoutConfigGridLayoutManager.SpanLookup {
    override fun getItem(position: Int): UniversalRvData? {
        return sheet.adapter?.getItem(position)
    }
}

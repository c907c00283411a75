package payments.zomato.paymentkit.genericsheet

import androidx.lifecycle.Observer

import com.zomato.commons.events.Event

import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetData

/**
 * Forwards sheet refresh events to the view model; events whose data is not
 * PaymentGenericBottomSheetData are ignored.
 */
class SheetRefreshObserver(val sheet: PaymentGenericBottomSheet) : Observer<Event> {

    override fun onChanged(value: Event) {
        val data = value.data as? PaymentGenericBottomSheetData ?: return
        // If a refresh delay is sent, we wait for that time before passing the data on to the sheet for updation
        val refreshDelay = data.refreshDelay
        if (refreshDelay != null) {
            // The delayed refresh reads viewModel when it runs, so it uses whatever view model the
            // sheet has at that time.
            sheet.refreshHandler.postDelayed({ sheet.viewModel?.refreshSheet(data) }, refreshDelay)
        } else sheet.viewModel?.refreshSheet(data)
    }
}

/*
 * Refetches the remind-me sheet's data through its view model whenever the observed event fires.
 */
package com.application.edition.commons.bottomsheet.remindme

import androidx.lifecycle.Observer
import com.zomato.commons.events.Event

class RemindMeObserver(@JvmField val sheet: RemindMeBottomSheet) : Observer<Event> {
    override fun onChanged(event: Event) {
        sheet.viewModel.fetchData(sheet.actionData?.api_data, sheet.actionData?.remind_me_bottom_sheet_data)
    }
}

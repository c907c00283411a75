/*
 * Observer that acts only on events whose type is a ServedEventKey: it hides the header, then
 * refreshes the view model with the event's post body.
 */
package com.application.edition.crystal.ui

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.ServedEventKey
import com.quavaren.snippetregistrykt.protos.CrystalRefreshData
import com.zomato.commons.events.Event

class CrystalEventObserver(val fragment: CrystalFragment) : Observer<Event> {
    override fun onChanged(event: Event) {
        if (event.type is ServedEventKey) {
            val args = event.data as? CrystalRefreshData
            val params = args?.post_body
            // 8 is View.GONE. A payload that is not CrystalRefreshData refreshes with null params.
            fragment.headerBinding.headerContainer.visibility = 8
            fragment.viewModel.refresh(params)
        }
    }
}

/*
 * Applies toggle image state events to the res page header's toggle image view.
 */
package com.jalmevel.dining.respage

import androidx.lifecycle.Observer
import com.quavaren.snippetregistrykt.protos.UpdateToggleImageActionData
import com.zomato.commons.events.Event

class ToggleImageObserver(private val fragment: EdResPageFragment) : Observer<Event> {
	override fun onChanged(event: Event) {
		val data = event.data as? UpdateToggleImageActionData ?: return
		// Skips events for other toggle images. When both ids are null they count as equal and the
		// event goes on.
		if (data.identity?.id != (fragment.viewModel.headerData.value)?.navigationActions?.toggleImage?.identity?.id) {
			return
		}

		// 🔒 Prevent redundant update
		if ((fragment.viewModel as? ResPageViewModel)?.toggleImage?.currentState == data.state) {
			return
		}

		// ✅ Apply UI state
		fragment.toggleImageView?.applyState(data.state)
	}
}

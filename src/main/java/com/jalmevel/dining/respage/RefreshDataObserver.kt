/*
 * Reloads the res page on each GenericRefreshEvent, passing the post body from a
 * ResPageRefreshData payload. Any other payload still reloads, with a null post body.
 */
package com.jalmevel.dining.respage

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.GenericRefreshEvent
import com.quavaren.snippetregistrykt.protos.ResPageRefreshData
import com.zomato.commons.events.Event

class RefreshDataObserver(private val fragment: EdResPageFragment) : Observer<Event> {
	override fun onChanged(event: Event) {
		if (event.type is GenericRefreshEvent) {
			val postBody = (event.data as? ResPageRefreshData)?.post_body
			fragment.viewModel.updateParams(postBody, showFullScreenShimmer = true)
		}
	}
}

/*
 * Handles refresh events for one of two screens chosen by kind: 0 means the form bottom sheet, any
 * other value the details fragment. For the form it puts the event's post body on the view model
 * and replays the sheet's initial data as a refresh; for details it fetches again with the event's
 * post body. Events whose type does not match are ignored.
 */
package com.application.edition.commons.bottomsheet.form

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.application.edition.commons.details.ui.GenericDetailsFragment
import com.application.zomato.eduikit.utils.CanonicalNameEventKey
import com.application.zomato.eduikit.utils.CartRefreshEvent
import com.quavaren.snippetregistrykt.protos.DetailListingRefreshData
import com.quavaren.snippetregistrykt.protos.GenericRefreshData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.events.Event

class RefreshObserver(
  val fragment: Fragment, val kind: Int
) : Observer<Event> {
  override fun onChanged(event: Event) {
    when (kind) {
      0 -> {
        if ((event as Event).type is CanonicalNameEventKey) {
          val data = event.data as? GenericRefreshData

          // kind 0 requires the fragment to be a GenericFormBottomSheet; the cast throws
          // otherwise.
          val generic = fragment as GenericFormBottomSheet

          generic.viewModel.apply {
            // Set before handleResponse so that a fetch started from initData sends this body; a
            // missing or mistyped payload sets it to null.
            postBody = data?.post_body
            handleResponse(generic.initData, RequestType.REQUEST_TYPE_REFRESH)
          }
        }
      }

      else -> {
        if ((event as Event).type is CartRefreshEvent) {
          val data = event.data as? DetailListingRefreshData

          (fragment as GenericDetailsFragment).viewModel.fetchData(data?.post_body)
        }
      }
    }
  }
}

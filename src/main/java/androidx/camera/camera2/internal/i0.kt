/*
 * Holds a target object b and a code a, and serves either as an insets listener or as a retry
 * listener. For insets, code 3 pads a search list's app bar at the top by the system-bar top
 * inset. Any other code pads a table-booking fragment's content at the bottom. A retry click
 * forwards to the held callback with a null argument.
 */
package androidx.camera.camera2.internal

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.gooutandroid.home.search.SearchListFragment
import com.jalmevel.dining.tableBooking.EdTrBookingFragment
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.recyclerview.RetryCallbackHolder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import ticketnew.android.ui.R

class i0(@JvmField val b: Any?, @JvmField val a: Int) : OnApplyWindowInsetsListener,
  BaseNitroOverlay.RetryListener<NitroOverlayData> {

  override fun onRetryClicked() {
    (b as RetryCallbackHolder).callback.retry(null)
  }

  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    when (a) {
      3 -> {
        val bs = insets.getInsets(7)
        val bndng = (b as SearchListFragment).binding
        bndng?.appBar?.setPadding(0, bs.top, 0, 0)
      }
      else -> {
        val bs = insets.getInsets(7)
        val fragment: TrBookingFragment = b as EdTrBookingFragment
        // Left, top and right padding stay as they were. The bottom is rebuilt from the dimension
        // each time rather than added to, so repeated inset passes do not pile up: a 300 px
        // dimension and a 48 px bar give 348 px.
        fragment.binding.contentContainer.setPadding(
          fragment.binding.contentContainer.paddingLeft,
          fragment.binding.contentContainer.paddingTop,
          fragment.binding.contentContainer.paddingRight,
          ResourceUtils.getDimensionPixelOffset(R.dimen.size_100) + bs.bottom
        )
      }
    }
    return insets
  }

}

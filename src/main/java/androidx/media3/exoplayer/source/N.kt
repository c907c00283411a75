/*
 * Runs one deferred action chosen by an integer type on a target that may be null: shutting down a
 * connection's executor, showing a scratch-card bottom sheet, wiring scroll handling into a filter
 * sheet, or firing a dropdown callback. Only the scratch-card case checks for a null target.
 */
package androidx.media3.exoplayer.source

import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.v2_filters.bottomsheet.V3FiltersBottomSheetFragment
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownController

class N(val target: Any?, val type: Int) : Runnable {
  override fun run() {
    when (type) {
      // After shutdown the executor accepts no new tasks.
      2 -> (target as com.amazon.android.apay.commonlibrary.commonlib.service.DeviceDetailsConnection).executor.shutdown()
      3 -> (target as com.panoramagl.downloaders.a_2).j1()
      4 -> {
        val activity = target as DetailedScratchCardActivityV2?
        if (activity != null) {
          val notFinishing = !activity.isFinishing
          // The sheet is shown only while the activity is neither finishing nor destroyed.
          if ((if (!activity.isDestroyed and notFinishing) activity else null) != null) {
            activity.showBottomSheet()
          }
        }
      }
      5 -> {
        val fragment = target as V3FiltersBottomSheetFragment
        val view: RecyclerView? = fragment.recyclerView
        if (view != null) {
          // The listener is added before both flags are set; the flags change even when no
          // list view exists.
          view.addOnScrollListener(fragment.scrollListener2)
        }
        fragment.isHapticEnabled = true
        fragment.isSmoothScrolling = false
      }
      else -> (target as DropdownController).callback.invoke()
    }
  }
}

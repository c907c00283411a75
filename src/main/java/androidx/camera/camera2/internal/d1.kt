/*
 * Runnable that chooses one action by the code a and casts b to whatever that action needs. Codes
 * 4, 6, 7 and 8 pick the metrics logger, the error rethrow, the bottom-sheet spacing and the
 * camera content reveal; every other code treats b as a no-argument function and calls it. A wrong
 * type in b for the chosen code fails with a ClassCastException when run.
 */
package androidx.camera.camera2.internal

import android.view.View
import com.amazon.android.apay.commonlibrary.instrumentationlib.logger.KuberMetricEventsLogger
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zmediakit.photos.photos.view.CameraHelper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class d1(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
  override fun run() {
    when (a) {
      4 -> logMetricEvents()
      6 -> rethrowFirestoreError()
      7 -> adjustBottomSheetSpacing()
      8 -> showContentView()
      else -> invoke()
    }
  }

  private fun logMetricEvents() {
    KuberMetricEventsLogger.a(b as KuberMetricEventsLogger)
  }

  /**
   * Never returns normally: an OutOfMemoryError is rethrown as a new OutOfMemoryError with the
   * original as cause, and any other throwable is wrapped in a RuntimeException.
   */
  private fun rethrowFirestoreError() {
    val throwable = b as Throwable
    if (throwable is OutOfMemoryError) {
      val oom = OutOfMemoryError("Firestore (25.1.1) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.")
      oom.initCause(throwable)
      throw oom
    }
    throw RuntimeException("Internal error in Cloud Firestore (25.1.1).", throwable)
  }

  private fun adjustBottomSheetSpacing() {
    val bottomSheet = b as BaseGenericBottomSheet?
    val activity = bottomSheet?.takeIf { it.isAdded }?.activity ?: return
    // A finishing or destroyed activity has views that should no longer be resized.
    if (activity.isFinishing || activity.isDestroyed) return

    val recyclerView = bottomSheet.recyclerView
    val bottomContainerHeight = bottomSheet.bottomContainer.measuredHeight
    val shouldRemoveBottomMargin = bottomSheet.viewModel?.bottomSheetConfigLD?.value?.shouldRemoveBottomMargin == true
    // Example: a bottom container measured at 120 px and a 16 dimen of 48 px give a bottom margin
    // of 168 px; with shouldRemoveBottomMargin true it is 120 px.
    val extra = if (shouldRemoveBottomMargin) 0 else activity.resources.getDimensionPixelOffset(R.dimen.dimen_16)

    ViewUtils2.setMargins(recyclerView, null, null, null, bottomContainerHeight + extra, 7)
    // Requests a new layout pass so the changed margin is measured again.
    bottomSheet.recyclerView.requestLayout()
  }

  private fun showContentView() {
    val cameraHelper = b as CameraHelper
    cameraHelper.loadingView.setVisibility(View.INVISIBLE)
    cameraHelper.contentView?.setVisibility(View.VISIBLE)
  }

  private operator fun invoke() {
    val function = b as Function0<*>
    function.invoke()
  }
}

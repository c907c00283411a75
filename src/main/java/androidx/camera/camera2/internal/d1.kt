package androidx.camera.camera2.internal

import android.os.RemoteException
import android.view.View
import androidx.lifecycle.Lifecycle
import com.amazon.android.apay.commonlibrary.instrumentationlib.logger.KuberMetricEventsLogger
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zmediakit.photos.photos.view.CameraHelper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Multiplexed Runnable: a chooses which action runs on b, and any code outside 0..8 calls b as a
 * Function0.
 */
class d1(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
  override fun run() {
    when (a) {
      0 -> issuePendingCaptureConfigs()
      1 -> dispatchPauseAndStop()
      2 -> startAnimation()
      3 -> registerWithService()
      4 -> logMetricEvents()
      5 -> clearSearchFocus()
      6 -> rethrowFirestoreError()
      7 -> adjustBottomSheetSpacing()
      8 -> showContentView()
      else -> invoke()
    }
  }

  /**
   * Runs under the session lock. The finally block clears the queue even when issuing fails, so a
   * failed batch is never sent again.
   */
  private fun issuePendingCaptureConfigs() {
    val session = b as CaptureSession
    synchronized(session.mSessionLock) {
      if (!session.b.isEmpty()) {
        try {
          session.issueBurstCaptureRequest(session.b)
        } finally {
          session.b.clear()
        }
      }
    }
  }

  /**
   * ON_PAUSE fires once the resumed count hits 0. ON_STOP fires only once both the started count
   * is 0 and the pause has already gone out, which keeps the order pause then stop.
   */
  private fun dispatchPauseAndStop() {
    val provider = b as androidx.lifecycle.ProcessLifecycleOwner
    if (provider.b == 0) {
      provider.c = true
      provider.f.f(Lifecycle.Event.ON_PAUSE)
    }
    if (provider.a == 0 && provider.c) {
      provider.f.f(Lifecycle.Event.ON_STOP)
      provider.d = true
    }
  }

  private fun startAnimation() {
    val controller = b as androidx.media3.ui.u
    controller.n.start()
  }

  /**
   * Does nothing if there is no bound service. On a RemoteException the observer is not added,
   * because that step comes after registerCallback.
   */
  private fun registerWithService() {
    val client = b as androidx.room.n
    try {
      client.f?.let { service ->
        client.d = service.registerCallback(client.g, client.a)
        client.b.a(client.observer)
      }
    } catch (e: RemoteException) {
      // registration failure is ignored
    }
  }

  private fun logMetricEvents() {
    KuberMetricEventsLogger.a(b as KuberMetricEventsLogger)
  }

  private fun clearSearchFocus() {
    val searchView = b as SearchView
    searchView.editText.clearFocus()
    searchView.M?.requestFocus()
    ViewUtils.hideKeyboard(searchView.editText, searchView.isUseWindowInsetsController)
  }

  /**
   * Always throws. An OutOfMemoryError stays an Error and wraps the original as its cause;
   * anything else becomes a RuntimeException.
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

  /**
   * Skips the work if the sheet is detached or its activity is finishing or destroyed. The list's
   * bottom margin equals the bottom container's measured height plus 16dp, unless the config turns
   * that margin off.
   */
  private fun adjustBottomSheetSpacing() {
    val bottomSheet = b as BaseGenericBottomSheet?
    val activity = bottomSheet?.takeIf { it.isAdded }?.activity ?: return
    if (activity.isFinishing || activity.isDestroyed) return

    val recyclerView = bottomSheet.recyclerView
    val bottomContainerHeight = bottomSheet.bottomContainer.measuredHeight
    val shouldRemoveBottomMargin = bottomSheet.viewModel?.bottomSheetConfigLD?.value?.shouldRemoveBottomMargin == true
    val extra = if (shouldRemoveBottomMargin) 0 else activity.resources.getDimensionPixelOffset(R.dimen.dimen_16)

    ViewUtils2.setMargins(recyclerView, null, null, null, bottomContainerHeight + extra, 7)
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

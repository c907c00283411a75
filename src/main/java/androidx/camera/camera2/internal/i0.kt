package androidx.camera.camera2.internal

import android.view.View
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.application.zomato.gooutandroid.home.search.SearchListFragment
import com.jalmevel.dining.tableBooking.EdTrBookingFragment
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.recyclerview.RetryCallbackHolder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import java.util.concurrent.TimeUnit
import ticketnew.android.ui.R

/**
 * Multiplexed adapter; in onApplyWindowInsets, a set to 3 means the search list and any other
 * value means the booking fragment.
 */
class i0(@JvmField val b: Any?, @JvmField val a: Int) : AsyncFunction<Any?, Any?>, ListenerSet.Event<Any?>,
  DefaultTrackSelector.g_2.a_2<DefaultTrackSelector.b_2>, OnApplyWindowInsetsListener,
  BaseNitroOverlay.RetryListener<NitroOverlayData> {

  @Suppress("UNCHECKED_CAST")
  override fun apply(input: Any?): ListenableFuture<Any?> {
    val enabled = input as Boolean?
    val pipeline = b as Camera2CapturePipeline.Pipeline
    val paccFuture: ListenableFuture<*>
    // A null or false input skips the AE precapture entirely and gives back an already-completed
    // future.
    if (enabled == true) {
      val timeRequiresAccLockNs = pipeline.g
      val deviceTasks = j0()
      // The lock wait is converted from nanoseconds to milliseconds. For example, 3,000,000,000 ns
      // becomes 3000 ms, which is the future's timeout.
      val timeout = TimeUnit.NANOSECONDS.toMillis(timeRequiresAccLockNs)
      val paccControl = Camera2CapturePipeline.ResultListener(deviceTasks)
      val cameraControl = pipeline.d
      cameraControl.addCaptureResultListener(paccControl)
      // the result listener is removed once its future completes
      val removeListener = Runnable { cameraControl.removeCaptureResultListener(paccControl) }
      val resultFuture = paccControl.future
      resultFuture.addListener(removeListener, cameraControl.mExecutor)
      paccFuture = Futures.makeTimeoutFuture(
        timeout, pipeline.c, resultFuture)
    } else {
      paccFuture = Futures.immediateFuture(null)
    }
    return paccFuture as ListenableFuture<Any?>
  }

  override fun invoke(o: Any) {
    (o as Player.Listener).onPlayerErrorChanged((b as androidx.media3.exoplayer.x0).f)
  }

  /**
   * Produces one candidate for each track index below the count in rendererFormatSupports.a,
   * reading that track's support value from the array at the same index.
   */
  override fun b(rendererFormatSupports: androidx.media3.common.TrackGroup, rendererIndex: IntArray,
    rendererSupport: Int): ImmutableList<DefaultTrackSelector.b_2> {
    val selections = ImmutableList.builder<DefaultTrackSelector.b_2>()
    for (i in 0..<rendererFormatSupports.length) {
      val formatSupport = rendererIndex[i]
      selections.add(DefaultTrackSelector.b_2(rendererSupport, rendererFormatSupports, i,
        b as DefaultTrackSelector.Parameters,
        formatSupport
      ))
    }
    return selections.build()
  }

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
        // The bottom padding is the fixed 100-size dimension plus the bottom system bar inset. The
        // left, top and right padding stay as they are.
        val bs = insets.getInsets(7)
        val fragment: TrBookingFragment = b as EdTrBookingFragment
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

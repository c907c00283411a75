/*
 * Shared callback object that implements several listener interfaces, each method casting b to the
 * type its caller passes. attachCompleter hooks a completer-backed capture callback into a
 * CaptureConfig.Builder for still capture. accept encodes cues and hands them to a subtitle sink.
 * The insets branch uses a to choose between two bottom sheets, while the date, scroll, success
 * and critical-section methods each drive their own object. Only onApplyWindowInsets reads a.
 */
package androidx.camera.camera2.internal

import android.os.Handler
import android.view.View
import androidx.camera.core.impl.CaptureConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.media3.common.C
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CueEncoder
import com.application.edition.commons.DTSelectorBottomSheet
import com.application.edition.commons.bottomsheet.form.GenericFormBottomSheet
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.MessagingAnalytics
import com.library.zomato.ordering.dateRangePicker.DateRangePickerViewModel
import com.zomato.android.zcommons.dateRangePicker.views.DateRangePickerView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.sushilib.organisms.stacks.ScrollableStack
import java.util.Date
import kotlin.math.max
import ticketnew.android.ui.R

class g0(@JvmField val b: Any?, @JvmField val a: Int) : CallbackToFutureAdapter.Resolver<Any?>, Consumer<Any?>,
  OnApplyWindowInsetsListener, SynchronizationGuard.CriticalSection<Any?>, OnSuccessListener<Any?>,
  DateRangePickerView.DateRangeListener, NestedScrollView.OnScrollChangeListener {

  /**
   * The pipeline argument is not kept; only the builder is stored, with code 0.
   */
  constructor(pipeline: c0.d_2, builder: CaptureConfig.Builder) : this(builder, 0)

  /**
   * Each cue is encoded together with its duration and always appended to b.d.
   */
  private fun addCueSample(cue: androidx.media3.extractor.text.CuesWithTiming) {
    b as androidx.media3.extractor.text.i_2
    val subtitle = androidx.media3.extractor.text.i_2.a_2(
      cue.startTimeUs,
      CueEncoder().encode(cue.cues,
        cue.durationUs
      )
    )
    b.d.add(subtitle)
    val startTimeUs = b.k
    // Cues are forwarded only when no start time is set or the cue starts at or after it. Example:
    // with k at 5,000,000 us, a cue at 4,000,000 us is stored but not forwarded.
    if (startTimeUs == C.TIME_UNSET || cue.startTimeUs >= startTimeUs) {
      b.b(subtitle)
    }
  }

  override fun execute(): Any? {
    return (b as com.google.android.datatransport.runtime.scheduling.persistence.c_2).f()
  }

  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
    // The completer is resolved through the callback added to the builder, once the still capture
    // reports its outcome.
    val stillCompleter = l0(completer)
    (b as CaptureConfig.Builder).addCameraCaptureCallback(stillCompleter)
    // The resolver's return value only labels the future in its string form.
    return "submitStillCapture"
  }

  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // Code 2 selects the DT selector sheet; any other code is treated as the generic form sheet.
    when (a) {
      2 -> applyDtSelectorInsets(insets)
      else -> applyGenericFormInsets(insets)
    }
    return insets
  }

  private fun applyGenericFormInsets(insets: WindowInsetsCompat) {
    // 7 = system bars, 8 = IME
    val bs = insets.getInsets(7)
    val primary = insets.getInsets(8)
    b as GenericFormBottomSheet
    b.binding?.emptyView?.setPadding(0, 0, 0, bs.bottom)
    // The larger bottom inset wins, so an open keyboard at 800 px beats 48 px of bars, and the
    // bars' 48 px apply when it is closed.
    b.binding?.contentContainer?.setPadding(0, 0, 0, max(primary.bottom, bs.bottom))
  }

  private fun applyDtSelectorInsets(insets: WindowInsetsCompat) {
    val bs = insets.getInsets(7)
    b as DTSelectorBottomSheet
    b.binding?.recyclerView?.setPadding(0, 0, 0, bs.bottom)
  }

  override fun onScrollChange(
    v: NestedScrollView, scrollX: Int, scrollY: Int,
    oldX: Int, oldY: Int) {
    ScrollableStack.handleScroll(b as ScrollableStack, v)
  }

  override fun onDateRangeChanged(startDate: Date?, endDate: Date?) {
    b as DateRangePickerViewModel
    b.startDate = startDate
    b.endDate = endDate
    b.isEndDateSelected.setValue(endDate != null)
    val df = b.dateFormat
    val notified = endDate?.let { end ->
      b.viewInterfaceRef.get()?.setDateTexts(
        0,
        df.format(startDate),
        df.format(end)
      )
    }
    // no end date yet, or nobody received the full range
    if (notified == null) {
      b.viewInterfaceRef.get()?.setDateTexts(
        12,
        df.format(startDate),
        ResourceUtils.getString(R.string.endDate)
      )
    }
    val h: Handler = b.handler
    val runnable = b.dateChangeRunnable
    // Removing the pending runnable before reposting means a quick series of range changes runs
    // the runnable once, with the last dates, after b.delay milliseconds.
    h.removeCallbacks(runnable)
    runnable.startDate = startDate
    runnable.endDate = endDate
    h.postDelayed(runnable,  b.delay.toLong())
  }

  override fun accept(value: Any) {
    addCueSample(value as androidx.media3.extractor.text.CuesWithTiming)
  }

  override fun onSuccess(o: Any?) {
    val message = o as CloudMessage?
    b as FirebaseMessaging
    // A null message is ignored, so neither the analytics log nor b.e() runs.
    if (message != null) {
      MessagingAnalytics.logNotificationReceived(message.intent)
      b.e()
    }
  }
}

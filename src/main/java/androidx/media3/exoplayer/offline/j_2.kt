package androidx.media3.exoplayer.offline

import android.os.Handler
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.genericListing.BaseGenericListingFragment
import com.application.zomato.eduikit.custom.youtube.YoutubeFullPageFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel
import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener

/**
 * One adapter for several callback interfaces; each method casts target to the type that callback
 * expects, and onApplyWindowInsets further switches on type.
 */
class j_2(val target: Any, val type: Int) : androidx.media3.datasource.cache.g_2.a_2, OnApplyWindowInsetsListener,
    Continuation<Any?, Any?>, ViewClickListener, OverlayCallback {
  override fun a(totalLength: Long, bytesCached: Long) {
    val tracker = (target as l_2).e
    if (tracker != null) {
      // -1 marks an unknown percentage when the total length is not known
      val progress = if (totalLength != -1L && totalLength != 0L) bytesCached * 100.0f / totalLength else -1.0f
      tracker.c.a = bytesCached
      tracker.c.b = progress
      // A message is posted only when the total length changes, not on every progress tick.
      if (totalLength != tracker.i) {
        tracker.i = totalLength
        val handler: Handler? = tracker.f
        if (handler != null) {
          // The 64-bit length is split into high and low 32-bit halves to fit the two int message
          // arguments.
          handler.obtainMessage(11, (totalLength shr 32).toInt(), totalLength.toInt(), tracker).sendToTarget()
        }
      }
    }
  }

  override fun then(task: Task<Any?>): Any? {
    return (target as com.google.firebase.crashlytics.internal.common.l_2).call()
  }

  override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
    when (type) {
      1 -> {
        (target as BaseGenericListingFragment).onApplyWindowInsets(compat)
        return compat
      }
      else -> {
        // Any type other than 1 is treated as the full-page video fragment; the binding must still
        // exist here or this throws.
        val insets = compat.getInsets(7)
        val binding = (target as YoutubeFullPageFragment).binding!!
        binding.rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        return compat
      }
    }
  }

  override fun onClick(view: View?) {
    (target as GenericListingViewModel).fetchData()
  }

}

/*
 * Routes window-inset and click callbacks to one of several screens: each instance holds an
 * untyped target and a type code, and each callback casts the target to the class that case
 * expects. Clicks ignore the type and always refetch the listing view model.
 */
package androidx.media3.exoplayer.offline

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.genericListing.BaseGenericListingFragment
import com.application.zomato.eduikit.custom.youtube.YoutubeFullPageFragment
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel
import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener

class j_2(val target: Any, val type: Int) : OnApplyWindowInsetsListener,
    ViewClickListener, OverlayCallback {
  override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
    when (type) {
      1 -> {
        (target as BaseGenericListingFragment).onApplyWindowInsets(compat)
        return compat
      }
      else -> {
        val insets = compat.getInsets(7)
        // The !! throws if the fragment's binding is null, so insets must arrive while its view
        // exists.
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

/*
 * Serves three roles from one untyped target, each casting it differently: a media extractor
 * factory wrapping an ExtractorsFactory, an inset handler for the offer wall screen, and a click
 * handler that invokes a lambda. The inset handler syncs the search bar's focus with the keyboard
 * and pads the toolbar and list.
 */
package androidx.media3.exoplayer.source

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.exoplayer.analytics.PlayerId
import com.application.edition.promo.base.GenericOfferWallFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener
import ticketnew.android.ui.R

class Q(val target: Any) : ProgressiveMediaExtractor.Factory, OnApplyWindowInsetsListener, ViewClickListener {
  override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
    return BundledExtractorsAdapter(target as androidx.media3.extractor.ExtractorsFactory)
  }

  override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
    val impl = compat
    val insets = impl.getInsets(7)
    val offerWallFragment = target as GenericOfferWallFragment

    val binding = offerWallFragment.binding
    // A visibility of 0 is View.VISIBLE, so focus is synced only while the search bar shows.
    if (binding != null && binding.searchBar.visibility == 0) {
      val imeVisible = impl.isVisible(8)
      val currentBinding = offerWallFragment.binding
      if (currentBinding != null) {
        currentBinding.searchBar.setInputFocused(imeVisible)
      }
    }
    val toolbarBinding = offerWallFragment.toolbarBinding
    if (toolbarBinding != null) {
      toolbarBinding.toolbarContainer.setPadding(0, insets.top, 0, 0)
    }
    val listBinding = offerWallFragment.binding
    if (listBinding != null) {
      // Bottom padding is the inset plus a fixed offset; a 48 px inset with a 32 px offset gives
      // 80 px.
      listBinding.recyclerView.setPadding(0, 0, 0, insets.bottom + ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_16))
    }

    return compat
  }

  override fun onClick(view: View?) {
    (target as Function0<*>).invoke()
  }

}

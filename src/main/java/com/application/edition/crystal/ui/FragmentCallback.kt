/*
 * Adapts a fragment to a one-argument callback, with kind choosing which fragment type it casts to
 * and what it does with the value. Depending on kind, the value is ignored, shown in or hides a
 * snippet layout, refreshes one adapter row, or is checked for emptiness to pick which map
 * overlays to clear. Two kinds schedule work instead: a delayed runnable on a lazily created
 * Handler, and a runnable posted to the sheet's view.
 */
package com.application.edition.crystal.ui

import android.os.Handler
import android.view.View
import androidx.camera.video.TaggedRunnable
import androidx.camera.video.internal.audio.u
import androidx.fragment.app.Fragment
import com.application.edition.login.ui.fragment.OTPFragment
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Shared fragment callback; [kind] selects which fragment type [fragment] is and how the value is handled.
 */
class FragmentCallback(@JvmField val fragment: Fragment, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val f = fragment
        when (kind) {
            // Ignores the value and reapplies the fragment's current target alpha to the header.
            0 -> {
                (f as CrystalFragment).headerBinding.headerContainer.onAlphaChanged(f.targetAlpha)
            }
            1 -> {
                (value as UniversalRvData?).apply {
                    if (this != null) {
                        (f as OTPFragment).binding?.snippetLayout?.setData(this, null)
                    } else {
                        (f as OTPFragment).binding?.snippetLayout?.setVisibility(View.GONE)
                    }
                }
            }
            // The row to refresh is found with indexOf on the adapter's items.
            2 -> {
                (value as UniversalRvData?)
                    ?.let { item -> (f as GenericOfferWallFragment).adapter.updateItemAt(f.adapter.items.indexOf(item), null) }
            }
            3 -> {
                (f as GenericCartFragment).apply {
                    // The Handler is created once and reused, yet every call queues another
                    // runnable 1000 ms later.
                    if (handler == null) {
                        handler = Handler()
                    }
                    handler?.postDelayed(u(f, 5), 1000)
                }
            }
            4 -> {
                (f as ActionInputBottomSheetFragmentType1).getView()?.post(TaggedRunnable(f, 6))
            }
            else -> {
                // A null or empty list clears the overlays; a non-empty one clears only POI
                // markers.
                val list = value as List<*>?
                if (list.isNullOrEmpty()) {
                    (f as DiningMapsFragment).clearOverlays()
                } else {
                    (f as DiningMapsFragment).clearPoiMarkers()
                }
            }
        }
    }
}

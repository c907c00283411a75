/*
 * Inset listener that pads a screen's bottom area so its content clears the system bars, with a
 * picking the screen: 1 for the reward sheet, and anything else for the feedback fragment.
 */
package androidx.camera.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.bottomsheet.rewards.DTRewardDetailBottomSheet
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.commons.helpers.ResourceUtils
import kotlin.math.max
import ticketnew.android.ui.R

class n(
    @JvmField val b: Any,
    @JvmField val a: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        when (a) {
            1 -> {
                // Type mask 7: system bars.
                val insets = compat.getInsets(7)
                val binding = (b as DTRewardDetailBottomSheet).binding
                // Bottom padding is the 16 dimen plus the system-bar bottom inset, so with the
                // dimen at 48 px and a 126 px navigation bar it becomes 174 px.
                binding.bottomContainer.setPadding(
                    0,
                    0,
                    0,
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16) + insets.bottom
                )
            }
            else -> {
                val impl = compat
                // Type masks 7: system bars, 8: IME.
                val systemBarInsets = impl.getInsets(7)
                val imeInsets = impl.getInsets(8)
                val padding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12)
                val fragment = b as DTFeedbackFragment
                fragment.rootView?.setPadding(0, systemBarInsets.top, 0, 0)
                // Takes the larger of the navigation-bar and keyboard insets so the container sits
                // above whichever is taller; with the 12 dimen at 36 px, a navigation bar of 48
                // and a keyboard of 800 give a bottom padding of 836.
                fragment.bottomContainer?.setPadding(
                    padding,
                    padding,
                    padding,
                    max(systemBarInsets.bottom, imeInsets.bottom) + padding
                )
            }
        }
        // Insets are returned unconsumed, so child views still receive them.
        return compat
    }
}

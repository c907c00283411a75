/*
 * Reacts to window insets and to scroll changes for a target passed in as Any, which each callback
 * casts to the type it expects. In mode 0 the target must be the filter bottom sheet, and in other
 * modes it must be a View root. Scroll handling always casts the target to the cart fragment, so a
 * target of the wrong type throws ClassCastException. Insets are read as system-bar insets and
 * returned as they came in, so child views still receive them.
 */
package com.application.edition.commons.filters.type2

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

// Mode 0 keeps the sheet's bottom container above the system bars; other modes push toolbar icons below them.
class InsetsScrollListener(val target: Any, val mode: Int) : OnApplyWindowInsetsListener,
    NestedScrollView.OnScrollChangeListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (mode) {
            0 -> {
                val systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val target = target as ModalFilterType2BottomSheet
                // Padding on the left, top and right is set to 0. For example, a 48 px bottom
                // inset gives the frame padding (0, 0, 0, 48), and nothing happens while binding
                // is null.
                target.binding?.frame?.setPadding(0, 0, 0, systemWindowInsets.bottom)
                return insets
            }

            else -> {
                val systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Both icons are looked up under this root, and each one is skipped if it is not
                // found.
                val root = target as View
                val cancelButton =
                    root.findViewById<ZIconFontTextView>(R.id.toolbar_icon)
                cancelButton?.let {
                    // The top margin is the system-bar top inset plus the macro spacing, so a 24
                    // px inset with 8 px spacing gives 32 px.
                    ViewUtils2.updateMargins(
                        view = it,
                        top = systemWindowInsets.top + AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
                    )
                }
                val flashView =
                    root.findViewById<ZIconFontTextView>(R.id.flash_icon)
                flashView?.let {
                    ViewUtils2.updateMargins(
                        view = it,
                        top = systemWindowInsets.top + AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
                    )
                }
                return insets
            }
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
        // Events that only change horizontal scroll are ignored, while vertical movement in either
        // direction is checked.
        if (oldY != scrollY) {
            (target as ZomatoPayV3CartFragment).let {
                // The keyboard is hidden only while both flags are true.
                if (it.isRefreshing && it.isCardFlowOpen) {
                    it.hideKeyboard()
                }
            }
        }
    }
}

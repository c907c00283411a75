/*
 * Implements two unrelated listeners over one untyped value, so each callback casts it to the type
 * it expects and throws ClassCastException if registered with the wrong one. Insets set top
 * system-bar padding on the fragment root and bottom padding on its list, while the
 * touch-exploration flag toggles focusability.
 */
package com.application.edition.login.ui.fragment

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.google.android.material.search.SearchBar
import com.zomato.ui.atomiclib.utils.ViewUtils2

// shared callback: window insets for a CountrySelectorFragment, touch exploration for a SearchBar
class ViewCallbacks(private val value: Any) :
    OnApplyWindowInsetsListener,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBarInsets: Insets = insets.getInsets(systemBars())

        // Apply top padding to the root view using the 'top' inset from the systemBarInsets
        val fragment = value as CountrySelectorFragment
        // A null binding skips both paddings without error.
        fragment.binding?.root?.apply {
            setPadding(0, systemBarInsets.top, 0, 0)
        }

        fragment.binding?.let {
            ViewUtils2.setPaddingByMask(it.recyclerView, bottom = systemBarInsets.bottom)
        }
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun onTouchExplorationStateChanged(isExplorationStateChanged: Boolean) {
        (value as SearchBar).isFocusableInTouchMode = isExplorationStateChanged
    }
}

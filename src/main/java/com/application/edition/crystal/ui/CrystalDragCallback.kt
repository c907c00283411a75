package com.application.edition.crystal.ui

import com.google.android.material.appbar.AppBarLayout

/**
 * Empty subclass, so AppBarLayout drag behaviour stays the default.
 */
class CrystalDragCallback(val fragment: CrystalFragment) : AppBarLayout.Behavior.DragCallback() {
    // Dragging is allowed, as it is for an app bar with no drag callback.
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = true
}

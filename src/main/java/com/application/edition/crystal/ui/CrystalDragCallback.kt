package com.application.edition.crystal.ui

import com.google.android.material.appbar.AppBarLayout

/**
 * Empty subclass, so AppBarLayout drag behaviour stays the default.
 */
class CrystalDragCallback(val fragment: CrystalFragment) : AppBarLayout.Behavior.DragCallback() {

}

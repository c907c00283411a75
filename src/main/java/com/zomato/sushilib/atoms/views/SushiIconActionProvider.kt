package com.zomato.sushilib.atoms.views

import android.view.MenuItem
import android.view.View

/** Helpers for menu items whose action view is an icon. */
object SushiIconActionProvider {

    /** Forwards a click on the item's action [view] to the menu item, as a normal menu tap would. */
    @JvmStatic
    fun onActionViewClick(item: MenuItem?, view: View?) {
        item ?: return
        if (!item.isEnabled) return
        item.actionView?.let { if (it !== view) it.performClick() }
        if (item.hasSubMenu()) return
        item.isChecked = if (item.isCheckable) !item.isChecked else item.isChecked
    }
}

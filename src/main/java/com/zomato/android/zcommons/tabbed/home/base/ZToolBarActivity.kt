package com.zomato.android.zcommons.tabbed.home.base

import android.app.Activity
import android.os.Bundle
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.molecules.toolbar.ZToolBar

/**
 * Base of the screens that show a [ZToolBar] in their action bar. A subclass picks the navigation
 * bar config and the status bar colouring; both are applied here.
 */
open class ZToolBarActivity : BaseAppCompactActivity() {

    open fun getCommonsThemeData(): NavigationBarConfig = NavigationBarConfig.WHITE

    override fun getNavigationBarConfig(): NavigationBarConfig = getCommonsThemeData()

    open fun setStatusBarColor(activity: Activity) {
        setLightStatusBar(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
    }

    companion object {
        /** Gives the toolbar the default background and the content colour of the theme. */
        @JvmStatic
        fun applyToolbarStyle(toolBar: ZToolBar) {
            val context = toolBar.context
            toolBar.setCustomToolbarColor(ViewUtils2.getDefaultToolbarColor(context))
            toolBar.setToolbarTextColor(ViewUtils2.getToolbarContentColor(context))
            toolBar.setToolbarIconsColor(ViewUtils2.getToolbarContentColor(context))
        }
    }
}

/*
 * Hosts the dining cart fragment in a CartBaseActivity, either as a bottom sheet or as a
 * full-screen fragment, chosen by whether initModel's pageType is "bottomSheet". getTheme adds the
 * no-action-bar style only in the full-screen case, and showCartFragment uses the same check to
 * decide how to attach the fragment. It then colours the status bar to suit the current theme.
 */
package com.jalmevel.dining.cart

import android.content.res.Resources
import android.os.Bundle
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.utils.CommonsKitUtils
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.sushilib.utils.theme.ThemeAttrUtils
import com.zomato.ui.atomiclib.utils.ThemeManager
import ticketnew.android.ui.R

class EdGenericCartActivity : CartBaseActivity() {

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // A null initModel or pageType counts as full screen, so the style is applied.
        if (initModel?.pageType != "bottomSheet") {
            theme.applyStyle(R.style.EdTheme_NoActionBar, true)
        }
        return theme
    }

    override fun getNavigationBarConfig(): NavigationBarConfig {
        return NavigationBarConfig.NIGHT
    }

    override fun showCartFragment() {
        val fragment = EdGenericCartFragment()
        val args = Bundle()
        // The fragment gets the same init model through its arguments under "init_model".
        args.putSerializable("init_model", initModel)
        CommonsKitBottomSheetProviderFragment.putCommonsKitTag(args, currentTag)
        fragment.arguments = args
        // Set to the new fragment first and swapped below for a restored one, so cartFragment
        // always points at the fragment actually on screen.
        cartFragment = fragment
        // This tag must match the one used in show and replace below, or a restored cart would not
        // be found and a second one would be added.
        val restored = supportFragmentManager.findFragmentByTag("EdGenericCartFragment") as? EdGenericCartFragment
        // A cart restored with the activity is kept, not shown a second time. Otherwise the same
        // "bottomSheet" check as getTheme, so the theme and the way the fragment is shown agree.
        if (restored != null) {
            cartFragment = restored
        } else if (initModel?.pageType == "bottomSheet") {
            fragment.show(supportFragmentManager, "EdGenericCartFragment")
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_holder_container, fragment, "EdGenericCartFragment").commit()
        }
        // Status bar icons follow the dark or light theme, and the bar takes the primary
        // background colour.
        if (ThemeManager.isDarkTheme()) {
            CommonsKitUtils.setDarkStatusBar(this)
        } else {
            CommonsKitUtils.setLightStatusBar(this)
        }
        CommonsUiUtils.setStatusBarColor(ThemeAttrUtils.getColorFromAttr(R.attr.color_background_primary, this), this)
    }

    companion object
}

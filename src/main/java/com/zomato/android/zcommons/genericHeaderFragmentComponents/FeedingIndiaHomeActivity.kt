/*
 * Hosts one full-screen listing fragment, picked from intent extras when the activity is created,
 * and passes generic refresh requests on to its fragments. onCreate first sets a dark status bar
 * unless a light one is requested. It then adds either a V17GenricListingFragment or a
 * HomeListGenericHeaderFragment under feedIndiaTag, each built from the same serialized config.
 * refreshGenericData fans out to each attached fragment that is itself a RefreshActionListener,
 * while the booking and cart refreshes do nothing.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.os.Bundle
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.GenericFragmentConfig
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.utils.CommonsKitUtils
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.kits.zcommonscore.base.interfaces.ScreenLayoutProvider
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.lib.data.action.GenericRefreshData
import ticketnew.android.ui.R

class FeedingIndiaHomeActivity :
    BaseAppCompactActivity(),
    RefreshActionListener,
    ScreenLayoutProvider{

    companion object {
        const val feedIndiaTag: String = "feed_india_fragment"
    }

    override fun getLayoutConfig(): CommonsKitTrackingListener? {
        return null
    }

    override fun refreshTrBookingPage(data: RefreshTrBookingPageActionData?) {}

    /**
     * Only fragments held directly by this manager are visited; nested child fragments are not
     * reached, and any fragment that does not implement RefreshActionListener is skipped.
     */
    override fun refreshGenericData(data: GenericRefreshData?) {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            (fragment as? RefreshActionListener)?.refreshGenericData(data)
        }
    }

    override fun refreshCart(data: RefreshGenericCartData?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or missing key compares as not true, so the dark status bar is the
        // default.
        if (intent.extras?.getBoolean("light_status_bar") != true) {
            CommonsKitUtils.setDarkStatusBar(this)
            CommonsKitUtils.setStatusBarColor(R.color.extra_dark_black, this);
        }

        // Prevents adding a second copy when the manager already holds a
        // HomeListGenericHeaderFragment under this tag, for example after recreation restores it.
        if (supportFragmentManager.findFragmentByTag(feedIndiaTag) !is HomeListGenericHeaderFragment) {
            val fragment =
                (if (intent.extras?.getBoolean("trigger_v17_flow") == true){
                    // Null when the extra is absent or is not a GenericFragmentConfig, in which
                    // case the fragment receives a null config.
                    val config = intent.extras?.getSerializable("api_action_data") as? GenericFragmentConfig
                    V17GenricListingFragment.newInstance(
                        extraParams = null,
                        subTabPageType = "",
                        actionData = config,
                        showBackArrow = true,
                        commonsKitTag = currentTag
                    )
                } else {
                    val config = intent.extras?.getSerializable("api_action_data") as? GenericFragmentConfig
                    HomeListGenericHeaderFragment.newInstance(
                        extraParams = null,
                        subTabPageType = "",
                        actionData = config,
                        showBackArrow = true,
                        commonsKitTag = currentTag
                    )
                })
            // Adding to android.R.id.content makes the fragment fill the window, and the tag is
            // what the lookup above searches; commit() applies the change asynchronously.
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, feedIndiaTag)
                .commit()
        }
    }
}

/*
 * Hosts a single ZLiveEventDescriptionFragment in a fragment-holder layout, with a night
 * navigation bar and the default status bar config. onCreate reads a GenericFragmentConfig from
 * the launching intent and places the fragment in the container. Generic refreshes are then
 * forwarded to attached fragments that listen for them, while booking-page and cart refreshes do
 * nothing. A RESULT_OK for request code 19993 closes the activity.
 */
package com.zomato.dining.zomatoLive

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.GenericFragmentConfig
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.lib.data.action.GenericRefreshData
import ticketnew.android.ui.R

class ZLiveEventsDescriptionActivity : BaseAppCompactActivity(), RefreshActionListener {

    companion object {}

    override fun getNavigationBarConfig() = NavigationBarConfig.NIGHT

    fun setStatusBar(activity: Activity?) {
        // The activity argument is ignored; this activity is passed both as the target and as the
        // last argument.
        StatusBarStyler.StatusBarUtils.applyStatusBarConfigWithFallback(this, StatusBarConfig.DEFAULT, this)
    }

    override fun refreshTrBookingPage(config: RefreshTrBookingPageActionData?) {
    }

    /**
     * Only fragments that implement RefreshActionListener receive the data; others are skipped,
     * and with no fragments nothing happens.
     */
    override fun refreshGenericData(data: GenericRefreshData?) {
        supportFragmentManager
            .fragments
            .forEach { fragment ->
                (fragment as? RefreshActionListener)?.refreshGenericData(data)
            }
    }

    override fun refreshCart(data: RefreshGenericCartData?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 19993 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)
        setStatusBar(null)
        // A missing extra, or one of another type, yields a null config, which is still passed to
        // newInstance.
        val action = intent.extras?.getSerializable("api_action_data")
            as? GenericFragmentConfig
        // replace removes any fragment already in the container, so after this commit it holds
        // only this one, under a fixed tag.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_holder_container, ZLiveEventDescriptionFragment.newInstance(action, true),
            "feed_india_fragment"
        ).commit()
    }
}

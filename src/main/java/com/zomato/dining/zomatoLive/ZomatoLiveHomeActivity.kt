/*
 * Reuses the dining search activity but shows ZomatoLiveHomeFragment. setInitialModel stores the
 * InitModel in the fragment's arguments and replaces the search container with that fragment. The
 * window is laid out full-screen behind a transparent status bar, with a night navigation bar.
 */
package com.zomato.dining.zomatoLive

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import ticketnew.android.ui.R

class ZomatoLiveHomeActivity : DiningSearchV14Activity() {

    companion object {}

    override fun getNavigationBarConfig() = NavigationBarConfig.NIGHT

    override fun setStatusBar(activity: Activity?) {
        StatusBarStyler.StatusBarUtils.applyStatusBarConfigWithFallback(this, StatusBarConfig.TRANSPARENT, null)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let the content extend behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    /**
     * The model reaches the fragment only through its arguments Bundle, under the key
     * KEY_SEARCH_INITMODEL, so whatever reads it must use that same key.
     */
    override fun setInitialModel(initModel: DiningSearchV14Activity.InitModel) {
        val fragment = ZomatoLiveHomeFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("KEY_SEARCH_INITMODEL", initModel)
        }
        supportFragmentManager.beginTransaction().replace(
            R.id.search_fragment_container,
            fragment,
            "EventsV3HomeListFragment"
        ).commit()
    }
}

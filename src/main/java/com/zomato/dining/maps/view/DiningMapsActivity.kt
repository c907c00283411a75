/*
 * Hosts a single DiningMapsFragment inside a fragment holder layout and builds it from a
 * serialized init model passed in the launching intent. The same tag is used both to add the
 * fragment and to find it again, which lets back presses be routed through it: while its controls
 * are visible, back restores the overlays instead of leaving the screen.
 */
package com.zomato.dining.maps.view

import android.app.Activity
import android.os.Bundle
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.dining.maps.data.DiningMapInitModel
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarUtils
import ticketnew.android.ui.R

class DiningMapsActivity : BaseAppCompactActivity() {

    /**
     * Must stay identical for the add in onCreate and the lookups in onBackPressed, or the
     * fragment is never found.
     */
    val fragmentTag = "DiningMapsFragment"

    override fun getNavigationBarConfig(): NavigationBarConfig {
        return NavigationBarConfig.NIGHT
    }

    override fun bindActivity(activity: Activity?) {
        StatusBarUtils.applyStatusBarConfigWithFallback(
            this,
            StatusBarConfig.DEFAULT,
            this
        )
    }

    override fun onBackPressed() {
        val map = supportFragmentManager.findFragmentByTag(fragmentTag) as? DiningMapsFragment
        map?.let {
            // Back is consumed here, so the activity only closes on a press made while the
            // controls are hidden.
            if (it.areControlsVisible) {
                (supportFragmentManager.findFragmentByTag(fragmentTag) as? DiningMapsFragment)?.animateOverlaysIn()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Null when the extra is missing or is not a DiningMapInitModel; the fragment then
        // receives a null model.
        val initModel =
            intent?.extras?.getSerializable("dining_init_map") as? DiningMapInitModel
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        // After recreation the fragment manager restores the fragment under this tag, so adding it
        // only when it is absent avoids a second copy.
        if (fragment == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_holder_container,
                    DiningMapsFragment.newInstance(initModel, LocationSearchSource.GOOUT_MAPS),
                    fragmentTag
                )
                .commit()
        }
    }

    companion object DiningMapsActivityCompanion {}
}

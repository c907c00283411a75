/*
 * Hosts the QR scan screen: reads an optional init model from the launching intent, shows one
 * tagged scan fragment carrying it, and sends back presses to that fragment's bottom sheet before
 * normal back handling.
 */
package com.zomato.android.zcommons.qrscan.view

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.qrscan.data.QRScanInitModel
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.kits.zcommonscore.base.interfaces.ScreenLayoutProvider
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import ticketnew.android.ui.R

open class QRScanActivity : BaseAppCompactActivity(), ScreenLayoutProvider {

    /**
     * One tag for both lookup and insertion keeps at most one scan fragment added through this
     * path.
     */
    private val fragmentTag = "QRScanFragment"

    final override fun bindActivity(activity: Activity?) {
        StatusBarStyler.applyStatusBarConfigWithFallback(this, StatusBarConfig.DEFAULT_CONFIG, this)
    }

    final override fun getLayoutConfig(): CommonsKitTrackingListener? {
        return null
    }

    final override fun getNavigationBarConfig(): NavigationBarConfig {
        return NavigationBarConfig.NIGHT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Null when the extra is missing or is not a QRScanInitModel; the fragment then receives
        // null under its own key.
        val scanInitModel = intent.extras?.getSerializable("qr_scan_init_map") as? QRScanInitModel
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scan)
        showScanFragment(scanInitModel)

    }

    open fun showScanFragment(scanInitModel: QRScanInitModel?) {
        // When the fragment manager already holds a fragment under the tag, as after recreation,
        // nothing new is added.
        findScanFragment() ?: run {
            val fragment = QRScanFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("qr_scan_fragment_init_model", scanInitModel)
                }
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_holder_container, fragment, fragmentTag)
                .commit()
        }
    }

    open fun findScanFragment(): Fragment? {
        return supportFragmentManager.findFragmentByTag(fragmentTag)
    }

    final override fun onBackPressed() {
        // Back first closes an open scan bottom sheet; only when none is shown, or the fragment is
        // absent, does default back handling run.
        val isScanBottomSheetShown = (findScanFragment() as? QRScanFragment)?.bottomSheetShown ?: false
        if (isScanBottomSheetShown) {
            (findScanFragment() as? QRScanFragment)?.dismissBottomSheet()
        } else super.onBackPressed()
    }

}

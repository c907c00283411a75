/*
 * Opens QR scanning on top of the shared QRScanActivity. createIntent packs the init model and a
 * source string as extras, and onCreate turns on edge-to-edge drawing after the base setup.
 * showScanFragment places an EdQRScanFragment carrying the model in its arguments.
 * findScanFragment looks that fragment up by fragmentTag2, and replace uses the same tag, so the
 * two must stay equal.
 */
package com.jalmevel.dining.qr

import android.content.Intent
import android.content.Context
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.qrscan.data.QRScanInitModel
import com.zomato.android.zcommons.qrscan.view.QRScanActivity
import ticketnew.android.ui.R

class EdQRScanActivity : QRScanActivity() {

    companion object {
        /** [source] names the part of the app that opens the scanner. */
        fun createIntent(context: Context, initModel: QRScanInitModel?, source: String?): Intent =
            Intent(context, EdQRScanActivity::class.java).putExtra("qr_scan_init_map", initModel)
                .putExtra("KeyCommonsTag", source)
    }

    val fragmentTag2 = "EdQRScanFragment"

    override fun findScanFragment(): Fragment? {
        return supportFragmentManager.findFragmentByTag(fragmentTag2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
    }

    override fun showScanFragment(model: QRScanInitModel?) {
        // This guard stops a new fragment from replacing one that is already attached, whether it
        // was shown earlier or restored.
        if (findScanFragment() == null) {
            val fragment = EdQRScanFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("qr_scan_fragment_init_model", model)
            }
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_holder_container, fragment, fragmentTag2)
                commitAllowingStateLoss()
            }
        }
    }
}

/*
 * Turns a click on any view into a back press on the held activity.
 */
package com.zomato.walletkit.wallet.dashboard.view

import android.view.View
import androidx.fragment.app.FragmentActivity

class BackClickListener(val activity: FragmentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}

/*
 * Turns any click on the attached view into a back press on the given activity.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.view.View
import androidx.fragment.app.FragmentActivity

class BackClickListener(private val activity: FragmentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}

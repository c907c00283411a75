/*
 * Routes an activity result by kind. Kind 0 expects an ActivityResult and refreshes the cart only
 * on RESULT_OK. Every other kind expects the Boolean from a permission request, tracks the choice,
 * and closes the notification permission prompt. output is cast with as, so kind must match the
 * contract the callback was registered with.
 */
package com.application.edition.cart.base

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.zomato.notifications.NotificationKitHolder
import com.zomato.notifications.permission.NotificationPermissionFragment

class FragmentResultCallback(val fragment: Fragment, val kind: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(output: Any) {
        when (kind) {
            0 -> {
                val result = output as ActivityResult
                // Cancelled and other result codes leave the cart as it is.
                if (result.resultCode == Activity.RESULT_OK) {
                    (fragment as GenericCartFragment).refreshCart()
                }
            }
            else -> {
                // Any other kind expects a Boolean grant flag; the prompt closes whether or not permission
                // was granted.
                val granted = output as Boolean
                if (granted) {
                    NotificationKitHolder.getTracker()?.trackPermissionChoice(true)
                } else {
                    NotificationKitHolder.getTracker()?.trackPermissionChoice(false)
                }
                (fragment as NotificationPermissionFragment).dismissAllowingStateLoss()
            }
        }
    }
}

/*
 * Acts on a deletion result. True hands off to the fragment's account-deleted routine, false shows
 * the fragment's error, and null (the initial value) is ignored.
 */
package com.application.zomato.gooutandroid.accountSettings

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DeleteResultObserver(private val fragment: AccountSettingsFragment) :
    (Boolean?) -> Unit {
    override fun invoke(isDeleted: Boolean?) {
        if (isDeleted == true) {
            // Only act while the fragment is attached and its activity is still alive
            fragment.takeIf { it.isAdded }?.activity
                ?.takeIf { !it.isFinishing and !it.isDestroyed }
                ?.let {
                    // The routine runs in the activity's lifecycleScope, so it keeps going until
                    // the activity is destroyed, not just until the fragment goes.
                    it.lifecycleScope.launch {
                        AccountSettingsFragment.handleAccountDeleted(it, fragment)
                    }
                }
        } else if (isDeleted == false) {
            fragment.showError()
        }
    }
}

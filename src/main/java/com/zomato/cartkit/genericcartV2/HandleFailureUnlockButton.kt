package com.zomato.cartkit.genericcartV2

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits one second, then on the main dispatcher resets the unlock button
 * if the fragment is still added and its activity is neither finishing nor destroyed.
 */
internal suspend fun GenericCartFragment.handleFailureUnlockButton() {
    // The one-second pause lets the failed unlock state show before the button resets.
    delay(1000L)

    // Then switch to Main dispatcher to update UI, but check lifecycle state first
    withContext(Dispatchers.Main) {
        // Re-check lifecycle state after the delay
        if (!isAdded) return@withContext
        val currentActivity = activity ?: return@withContext
        if (currentActivity.isFinishing || currentActivity.isDestroyed) return@withContext

        // Now safe to perform UI operations
        unlockButton?.apply {
            // Rebinding with the current data restores text, then the seek bar is rewound to 0 and
            // the root is forced back to full width.
            setData(data)
            val unlockButtonBinding = binding
            unlockButtonBinding.seekBar.progress = 0
            unlockButtonBinding.title.visibility = View.VISIBLE
            unlockButtonBinding.subtitle.visibility = View.VISIBLE
            unlockButtonBinding.container.visibility = View.GONE
            unlockButtonBinding.image.visibility = View.GONE
            unlockButtonBinding.seekBar.visibility = View.VISIBLE
            val params = unlockButtonBinding.root.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            unlockButtonBinding.root.requestLayout()
        }
        // Loader is hidden only after the reset above, so the image is visible at the end.
        unlockButton?.apply {
            val unlockButtonBinding = binding
            unlockButtonBinding.loader.visibility = View.GONE
            unlockButtonBinding.image.visibility = View.VISIBLE
        }
    }
}

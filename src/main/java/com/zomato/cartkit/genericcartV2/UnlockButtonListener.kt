/*
 * Handles the unlock button at the bottom of the generic cart. On unlock, it logs the container's
 * unlock-button tracking event when a logger is set and passes any action to the fragment. On
 * reset, it hides the unlocked layout and shows the locked one again.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.atom.ZUnlockButton

class UnlockButtonListener(val containerData: GenericCartPageResponse.BottomContainerData,
                           val fragment: GenericCartFragment) : ZUnlockButton.UnlockListener {

    override fun onUnlock(data: ActionItemData?) {
        val tracking = AtomicInitConfig.takeIf { AtomicContextHolder.logger != null }
        tracking?.let { it.trackEventWithName(containerData.unlockButton) }
        // A null action still logs tracking but triggers no action.
        data?.let {
            fragment.handleAction(it)
        }
    }

    override fun onReset() {
        fragment.unlockButton?.let {
            val binding = it.binding
            binding.unlockedLayout.visibility = View.GONE
            binding.lockedLayout.visibility = View.VISIBLE
        }
    }
}

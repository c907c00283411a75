/*
 * Passes a snackbar action to the fragment's click handling only while the fragment is added and
 * its activity is neither finishing nor destroyed; otherwise the action is dropped.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3

class ResPageV2SnackbarListener(val fragment: ResPageV2Fragment) : SnackbarSnippetType3.Interaction {
    override fun onAction(data: ActionItemData) {
        fragment?.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            fragment.handleClickAction(data, it, null, null)
        }
    }
}

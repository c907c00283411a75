/*
 * Compares list items for diffing through the identity carried by IdentityProvider items: the
 * identity's id decides whether two items are the same, and its comparisonHash decides whether
 * their contents match.
 */
package com.application.edition.commons.utils

import com.application.zomato.eduikit.base.IdentityProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback

class EdDiffCallback : UniversalDiffCallback<UniversalRvData>() {

    /**
     * Any item that is not an IdentityProvider, or has no identity or hash, counts as changed.
     */
    override fun areContentsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        val oldHash = (oldItem as? IdentityProvider)?.identity?.comparisonHash ?: return false
        val newHash = (newItem as? IdentityProvider)?.identity?.comparisonHash ?: return false
        return oldHash == newHash
    }

    /**
     * An item without an identity id never matches anything, not even itself.
     */
    override fun areItemsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        val oldId = (oldItem as? IdentityProvider)?.identity?.id ?: return false
        val newId = (newItem as? IdentityProvider)?.identity?.id ?: return false
        return oldId == newId
    }
}

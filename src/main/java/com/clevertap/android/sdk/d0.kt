package com.clevertap.android.sdk

import com.zomato.android.zcommons.tabbed.location.LocationSnippet

/**
 * R8's merged callback of the location snippet: kind 2 starts the GPS-off tag's fade on the
 * snippet that creates it (LocationSnippet.refreshLeftAction).
 */
class d0(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> LocationSnippet.startTagAnimation(target as LocationSnippet)
        }
    }
}

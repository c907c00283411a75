/*
 * Declares the controls for enabling, showing and expanding an aerobar, plus a static helper that
 * forwards to updateState with the analytics flag passed as null.
 */
package com.zomato.android.zcommons.aerobar

interface AeroBarActions {

    fun updateState(
        isEnabled: Boolean,
        isVisible: Boolean,
        delay: Long? = null,
        isAnimationEnabled: Boolean = true,
        calldv6ZAnalytic: Boolean? = null
    )

    fun isExpanded(): Boolean

    fun isVisible(): Boolean

    fun setExpanded(isExpanded: Boolean)

    /**
     * Calls [updateState] with the analytics flag left unset; [delay] is dropped when bit 8 of [defaultsMask] is set.
     * */
    companion object {
        fun updateState(
            aeroBarActions: AeroBarActions,
            ignored: Boolean,
            isEnabled: Boolean,
            isVisible: Boolean,
            delay: Long?,
            isAnimationEnabled: Boolean,
            defaultsMask: Int
        ) {
            // Only the 8 bit of the mask matters here: a mask of 9 gives 9 and 8 = 8, so delay
            // becomes null, while a mask of 1 passes the given delay through.
            aeroBarActions.updateState(
                isEnabled,
                isVisible,
                if (defaultsMask and 8 != 0) null else delay,
                isAnimationEnabled,
                null
            )
        }
    }
}

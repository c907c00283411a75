/*
 * Serializable holder of an optional map from keys to RefreshGenericCartData entries.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import java.io.Serializable

data class RefreshGenericCartAction(
    val subCartMap: Map<String, RefreshGenericCartData>? = null
) : Serializable

/*
 * Carries an index and a replacement item, so a bound horizontal list can swap one inner item
 * without a full rebind.
 */
package com.application.zomato.eduikit.base.callbacks

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class UpdateHorizontalItemPayload(val index: Int, val item: UniversalRvData) : Serializable

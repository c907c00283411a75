/*
 * Serializable flag saying whether a tooltip should be shown.
 */
package com.zomato.ui.atomiclib.utils.rv.data

import java.io.Serializable

data class TooltipPayload(val showTooltip: Boolean) : Serializable

/*
 * Holds a switch's click action, colors and optional postKey, and extends BaseTrackingData; every
 * field except postKey can be reassigned.
 */
package com.application.zomato.eduikit.base.atoms

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class SwitchConfig(
    var actionItemData: ActionItemData? = null,
    var bgColor: ColorData? = null,
    var iconColor: ColorData? = null,
    val postKey: String? = null
) : BaseTrackingData(), Serializable

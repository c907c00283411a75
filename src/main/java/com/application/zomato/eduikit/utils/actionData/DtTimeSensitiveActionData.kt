/*
 * Serializable record of an id and an optional end time, plus actions for before and after expiry,
 * both null by default.
 */
package com.application.zomato.eduikit.utils.actionData

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

class DtTimeSensitiveActionData(
    val id : String,
    val endTime : Long?,
    val beforeExpiryAction : ActionItemData? = null,
    val afterExpiryAction : ActionItemData? = null
) : Serializable

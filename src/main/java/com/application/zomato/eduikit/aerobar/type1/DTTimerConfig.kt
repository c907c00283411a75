/*
 * One timed aerobar step whose subtitle and action apply at configApplyTimeInSeconds, with a
 * mutable actionTriggered flag that starts false.
 */
package com.application.zomato.eduikit.aerobar.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class DTTimerConfig(
    val subtitleData: ZTextData? = null,
    val configApplyTimeInSeconds: Long? = null,
    val actionItemData: ActionItemData? = null,
    var actionTriggered: Boolean = false
) : Serializable {
    companion object {}
}

package com.zomato.android.zcommons.anim

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * A confirmation countdown: the progress bar runs from startProgress to maxProgress over time ms
 * in the start-to-end gradient, showing title and a cancel button. completeAction runs when the
 * countdown ends, cancelAction when the cancel button stops it.
 */
class DineActionProgressData(
    val maxProgress: Int,
    val startProgress: Int,
    val time: Long,
    val title: ZTextData?,
    val cancelButton: ButtonData?,
    val progressStartColor: ColorData?,
    val progressEndColor: ColorData?,
    completeAction: () -> Any?,
    cancelAction: () -> Any?
) : BaseTrackingData() {
    val animFinishLambda: () -> Any? = completeAction
    val animCancelLambda: () -> Any? = cancelAction
}

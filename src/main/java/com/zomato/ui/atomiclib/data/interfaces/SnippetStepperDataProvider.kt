package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.utils.StepperDataProvider

/**
 * Data whose stepper block the stepper handling reads; null when it has none.
 */
interface SnippetStepperDataProvider : StepperDataProvider {
    override fun getSnippetStepperData(): StepperData?
}

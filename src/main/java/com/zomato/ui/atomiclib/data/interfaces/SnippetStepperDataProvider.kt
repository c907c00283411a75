package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.stepper.StepperData

/**
 * Data whose stepper block the stepper handling reads; null when it has none.
 */
interface SnippetStepperDataProvider {
    fun getSnippetStepperData(): StepperData?
}

package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.data.stepper.StepperData

/** A list item that carries a stepper (count picker). */
interface StepperDataHolder : StepperDataProvider {
    override fun getSnippetStepperData(): StepperData?
}

/** A list item whose stepper block comes from its JSON. */
interface StepperSnippetProvider : StepperDataProvider {
    override fun getSnippetStepperData(): StepperData?
}

/** A list item tagged with filter slugs, shown only while one of them is selected. */
interface FilterSlugsHolder {
    val filterSlugs: List<String>?
}

/** A list item that may carry options to choose from. */
interface OptionsContainer {
    val containsOptions: Boolean?
}

/** Hears the two buttons of an alert dialog. */
interface AlertAlarmActionHandler {
    fun onPrimaryButtonClicked(data: com.zomato.ui.atomiclib.data.action.ActionItemData?, dialogInterface: android.content.DialogInterface)

    fun onSecondaryButtonClicked(data: com.zomato.ui.atomiclib.data.action.ActionItemData?, dialogInterface: android.content.DialogInterface)
}

/** Sides of a rounded shape whose corners are rounded: the top two or the bottom two. */
enum class BorderPathConfig {
    TOP_LEFT_RIGHT,
    BOTTOM_LEFT_RIGHT,
}

/** The stepper payload under the names other screens use. */
typealias StepperPayload = StepperUpdatePayload

typealias UpdateStepperPricePayload = StepperUpdatePayload

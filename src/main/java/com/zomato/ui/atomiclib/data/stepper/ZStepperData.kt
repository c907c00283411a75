/*
 * Defines a serializable stepper UI model and builds it from a nullable StepperData, filling a
 * default for each missing field. fromStepperDataDefault only delegates to fromStepperData without
 * a disabled text type, and the conversion copies tracking data from the source after
 * construction.
 */
package com.zomato.ui.atomiclib.data.stepper

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.BaseLimitConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * count is the only var property, so it can change after construction while the rest stay fixed.
 */
data class ZStepperData(
    val title: ZTextData? = null,
    val size: String = "normal",
    val clickAction: ActionItemData? = null,
    var count: Int = 0,
    val countType: Int = 1,
    val activeState: StepperState = StepperState.EnabledState,
    val disabledMessageTextViewType: Int? = null,
    val limitConfigData: BaseLimitConfigData? = null,
    val colorConfig: StepperColorConfig? = null,
    val secondaryClickActions: List<ActionItemData?>? = null,
    val incrementActionData: ActionItemData? = null,
    val decrementActionData: ActionItemData? = null,
    val suffixText: String? = null,
    val step: Float? = null,
    val stepperCount: Float? = null
) : BaseTrackingData(), Serializable {

    companion object {
        /** fromStepperData with the default disabled text type. */
        @JvmStatic
        fun fromStepperDataDefault(data: StepperData?): ZStepperData? = fromStepperData(data)

        // Builds the UI model from the server data; a "binary" count type maps to 0, anything else to 1.
        fun fromStepperData(
            data: StepperData?,
            disabledTextViewType: Int? = null
        ): ZStepperData? {
            // A null source yields null rather than a default model, so callers must handle a null
            // result.
            data ?: return null
            // A null source field falls back to the constructor's own default, so a null count
            // gives 0 and a null countType gives 1.
            return ZStepperData(
                title = ZTextData.createFromTextData(23, data.title),
                size = data.size ?: "normal",
                clickAction = data.clickAction,
                count = data.count ?: 0,
                countType = if (data.countType == "binary") 0 else 1,
                activeState = data.activeState ?: StepperState.EnabledState,
                disabledMessageTextViewType = disabledTextViewType,
                limitConfigData = data.limitConfigData,
                colorConfig = data.colorConfig,
                secondaryClickActions = data.secondaryClickActions,
                incrementActionData = data.incrementAction,
                decrementActionData = data.decrementAction,
                stepperCount = data.stepperCount,
                step = data.step,
                suffixText = data.suffixText
            ).apply {
                // apply runs on the finished instance, so tracking data is copied after all
                // properties are set, and that same instance is returned.
                extractAndSaveBaseTrackingData(data)
            }
        }
    }
}

/*
 * Holds the JSON-mapped settings for a quantity stepper: its label, size, count, step values,
 * state, click and increment/decrement actions, icons, limit and colour settings. The size string
 * is turned into an integer code by sizeType. The state is typed as StepperState, whose JSON form
 * StepperStateDeserializer reads by choosing a concrete class from the state's type string. Many
 * properties are var, so callers can change the count, state or visibility after parsing.
 */
package com.zomato.ui.atomiclib.data.stepper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.BaseLimitConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetDataType
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class StepperData(
    @field:SerializedName("title")
    @field:Expose
    var title: TextData? = null,
    @field:SerializedName("size")
    @field:Expose
    var size: String? = SIZE_NORMAL,
    @field:SerializedName("click_action")
    @field:Expose
    var clickAction: ActionItemData? = null,
    @field:SerializedName("count")
    @field:Expose
    var count: Int? = null,
    @field:SerializedName("suffix_text")
    @field:Expose
    val suffixText: String? = null,
    @field:SerializedName("count_type")
    @field:Expose
    val countType: String? = null,
    @field:SerializedName("state")
    @field:Expose
    var activeState: StepperState? = null,
    @field:SerializedName("should_hide")
    @field:Expose
    var shouldHide: Boolean? = false,
    @field:SerializedName("bottom_text")
    @field:Expose
    var bottomText: TextData? = null,
    @SerializedName("limit_config")
    @Expose
    var limitConfigData: BaseLimitConfigData? = null,
    @SerializedName("color_config")
    @Expose
    var colorConfig: StepperColorConfig? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,
    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,

    @SerializedName("increment_action")
    @Expose
    var incrementAction: ActionItemData? = null,

    @SerializedName("decrement_action")
    @Expose
    var decrementAction: ActionItemData? = null,

    @SerializedName("step")
    @Expose
    var step: Float? = null,
    @SerializedName("stepper_count")
    @Expose
    var stepperCount: Float? = null
) : BaseTrackingData(), java.io.Serializable,
    SnippetDataType {
    // The state strings are the values the state object's "type" key is matched against in
    // StepperStateDeserializer, where both disabled strings give the same DisabledState class.
    companion object {
        const val SIZE_MINI = "mini"

        const val SIZE_SMALL = "small"

        const val SIZE_NORMAL = "normal"

        const val SIZE_MEDIUM = "medium"

        const val SIZE_LARGE = "large"

        const val STATE_ENABLED = "enabled"

        const val STATE_DISABLED = "disabled"

        const val STATE_DISABLED_WITH_COUNT = "disabled_with_count"

        const val STEPPER_INCREASE = 1
        const val STEPPER_DECREASE: Int = 2
    }

    // Computed on every read from the current size, so it follows any later change to size.
    val sizeType: Int
        get() {
        // The match is exact and case-sensitive: "large" gives 5, but "LARGE", null or any other
        // unknown string falls to else and gives 1, the same code as "normal".
        when (size) {
            SIZE_MINI -> return 3
            SIZE_SMALL -> return 2
            SIZE_MEDIUM -> return 4
            SIZE_LARGE -> return 5
            else -> return 1
        }
    }
}

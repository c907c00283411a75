/*
 * Holds the server-sent setup and live state of one text input field, filled by Gson from the JSON
 * keys named in its annotations. The field's value sits in text and is also exposed as valueText.
 * prefixText and maxTextLength are exposed under other names in the same way. retainSourceValue
 * can seed that value from sourceValue. Members without JSON names, such as isValid, borderColor
 * or shouldBeFocusedAtStart, are set from code. The nested LimitData and AdditionConfig hold an
 * amount with its error text, and text to insert at given intervals.
 */
package com.zomato.ui.lib.data.textfield

import android.text.SpannableStringBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.ztiptagview.TipLimitData
import java.io.Serializable

open class TextFieldData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,
    @SerializedName("is_inactive")
    @Expose
    val isInactive: Boolean? = null,
    @SerializedName(value = "placeholder", alternate = ["help_text"])
    @Expose
    var placeholder: TextData? = null,
    @SerializedName("help_text_padding")
    @Expose
    val helpTextPadding: ItemSpacing? = null,
    @Transient
    var decoratedPlaceholderText: CharSequence? = null,
    @SerializedName("min_lines")
    @Expose
    val minLines: Int? = null,
    @SerializedName("max_lines")
    @Expose
    val maxLines: Int? = null,
    @SerializedName("validation_regex")
    @Expose
    val validationRegex: String? = null,
    @SerializedName("error_text")
    @Expose
    val errorText: TextData? = null,
    @SerializedName("value")
    @Expose
    var text: TextData? = null,
    @SerializedName("source_value")
    @Expose
    val sourceValue: TextData? = null,
    @SerializedName("max_text_length")
    @Expose
    var maxTextLength: Int? = null,
    @SerializedName("min_text_length")
    @Expose
    val minTextLength: Int? = null,
    @SerializedName("id")
    @Expose
    override var id: String? = null,
    @SerializedName("is_read_only")
    @Expose
    var isReadOnly: Boolean? = false,
    @SerializedName("format")
    @Expose
    val format: String? = null,
    var shouldBeFocusedAtStart: Boolean = false,
    @SerializedName("should_exceed_char_limit_allowed")
    @Expose
    var shouldExceedCharLimitAllowed: Boolean? = true,
    @SerializedName("input_type")
    @Expose
    val inputType: String? = null,
    @SerializedName("is_optional")
    @Expose
    val isOptional: Boolean? = true,
    @SerializedName("is_mandatory")
    @Expose
    val isMandatory: Boolean? = false,
    var reverseCounterStyle: Boolean = false,
    override val spacingConfiguration: SpacingConfiguration? = null,
    var isValid: Boolean? = true,
    @SerializedName("icon")
    @Expose
    var iconData: IconData? = null,
    @SerializedName("assistive_text")
    @Expose
    val assistiveText: TextData? = null,
    @SerializedName("prefix_text")
    @Expose
    val prefixText: TextData? = null,
    @SerializedName("should_consume_focus")
    @Expose
    var shouldConsumeFocus: Boolean? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("click_action_request_focus")
    @Expose
    val clickActionRequestFocus: ActionItemData? = null,
    @SerializedName("force_dirty")
    @Expose
    val shouldForceDirty: Boolean? = null,
    var isValueChanged: Boolean = false,
    var isHidden: Boolean? = null,
    var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("right_icon")
    @Expose
    var rightIconData: IconData? = null,
    @SerializedName("ime_action")
    @Expose
    val imeAction: String? = null,
    @SerializedName("min_value")
    @Expose
    val minValue: Int? = null,
    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,
    @SerializedName("max_value")
    @Expose
    val maxValue: Int? = null,
    @SerializedName("text_size")
    @Expose
    val textSize: Float? = null,
    @SerializedName("should_hide_subtitle")
    @Expose
    val shouldHideSubtitle: Boolean? = null,
    @SerializedName("is_editable")
    @Expose
    val isEditable: Boolean? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("show_error_state_on_regex_fail")
    @Expose
    val showErrorStateOnRegexFail: Boolean? = false,
    var borderColor: ColorData? = null,
    var counterTextColor: ColorData? = null,
    var counterFont: TextSizeData? = null,
    var focusedBoxStrokeColor: ColorData? = null,
    @SerializedName("disable_movement_method")
    @Expose
    var disableMovementMethod: Boolean? = null,
    @SerializedName("text_color")
    @Expose
    var textColorData: ColorData? = null,
    @SerializedName("should_show_shake_animation")
    @Expose
    val shouldShowShakeAnimation: Boolean? = true,
    @SerializedName("should_use_default_error")
    @Expose
    var shouldUseDefaultErrorView: Boolean? = false,
    @SerializedName("cursor_position")
    @Expose
    val cursorPosition: Int? = null,
    @SerializedName("max_value_limit_data")
    @Expose
    val maxValueLimitData: TipLimitData? = null,
    @SerializedName("min_value_limit_data")
    @Expose
    val minValueLimitData: TipLimitData? = null,
    @SerializedName("initial_error_text")
    @Expose
    val initialErrorText: TextData? = null,
    @SerializedName("should_show_end_icon")
    @Expose
    val shouldShowEndIcon: Boolean? = null,
    @SerializedName("error_placeholder_text")
    @Expose
    val errorPlaceHolderText: TextData? = null,
    var rightButtonLayoutConfigData: LayoutConfigData? = null,
    @SerializedName("addition_config")
    @Expose
    val additionConfig: AdditionConfig? = null,
@SerializedName("should_clear_field")
@Expose
var shouldClearField: Boolean? = null
) : BaseTrackingData(), UniversalRvData, FormFieldData,
    SpacingConfigurationHolder,
    HighlightDataHolder {

    /** True once the user's text differs from the value the field was shown with. */
    @set:JvmName("setValueChangedValue") var valueChanged: Boolean = false

    // Corner radius required by one of the implemented interfaces; it has no JSON name and stays
    // null until code sets it.
    override var topRadius: Float? = null

    // Bottom counterpart of topRadius, with the same rules.
    override var bottomRadius: Float? = null

    // Declared in the body rather than the constructor, yet still read from the is_enabled key. It
    // is separate from isEditable, isInactive and isReadOnly.
    @SerializedName("is_enabled")
    @Expose
    var isEnabled: Boolean? = null

    // The entered value; read and written by the tip-style views under this name.
    var valueText: TextData?
        get() = text
        set(value) {
            // The setter stores the same object in text without copying, so later edits through
            // either name affect both.
            text = value
        }

    // Text shown in front of the entered value.
    val preTextfieldText: TextData?
        get() = prefixText

    // Reads maxTextLength on every access, so it follows later changes to that var.
    val maxLength: Int?
        get() = maxTextLength

    // Copies a non-blank source value into the field's text, creating the text data if absent.
    fun retainSourceValue() {
        // Does nothing when sourceValue is null or its text is null, empty or only whitespace. For
        // example, a source of "   " leaves the current text as it is.
        if (!sourceValue?.text.isNullOrBlank()) {
            // Edits an existing TextData in place so its other settings survive. Anyone else
            // holding that same object sees the new string too.
            if (text != null) {
                // Passing the value through SpannableStringBuilder and back stores a plain String.
                text?.text =
                    SpannableStringBuilder(sourceValue?.text ?: "").toString()
            } else {
                // Same conversion as the branch above, used when the field has no text yet.
                val finalString: String = SpannableStringBuilder(sourceValue?.text ?: "").toString()
                // The new TextData carries only the string, so any other settings it has keep
                // their defaults.
                text = TextData(finalString)
            }
        }
    }

    // Pairs an amount with the error text that goes with it. As a data class it gets equals,
    // hashCode and copy from both properties.
    data class LimitData(
        @SerializedName("amount")
        @Expose
        val amount: Int? = null,
        @SerializedName("error_text")
        @Expose
        val errorText: TextData? = null
    ) : Serializable

    // Not a data class, so equals, hashCode and toString are written out below and compare both
    // properties.
    class AdditionConfig(
        @SerializedName("text")
        @Expose
        val text: String? = null,
        @SerializedName("insertion_interval")
        @Expose
        val insertionIntervals: List<Int>? = null
    ) {
        /**
         * Two configs are equal when their texts match and their interval lists match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdditionConfig) return false
            if (text != other.text) return false
            // List equality compares elements in order, so [4, 4] equals another [4, 4] but not
            // [4] or [4, 4, 4].
            if (insertionIntervals != other.insertionIntervals) return false
            return true
        }

        /**
         * Combines the same two properties that equals uses, so equal configs hash alike.
         */
        override fun hashCode(): Int {
            // A null property counts as 0. With both null the result is 31 * 0 + 0 = 0.
            var result = text?.hashCode() ?: 0
            result = 31 * result + (insertionIntervals?.hashCode() ?: 0)
            return result
        }

        /**
         * Output form: text=- with [4, 8] gives AdditionConfig(text=-, intervals=[4, 8]).
         */
        override fun toString(): String {
            // The label "intervals" differs from both the property name and the JSON key
            // insertion_interval.
            return "AdditionConfig(text=$text, intervals=${insertionIntervals.toString()})"
        }
    }
}

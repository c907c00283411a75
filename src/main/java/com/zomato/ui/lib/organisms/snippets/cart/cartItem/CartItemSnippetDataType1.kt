/*
 * Holds the data for one cart item row: text lines, images, a button with its states, a stepper,
 * colors and a click action. Gson fills most of these fields from the annotated JSON keys. It
 * implements several provider interfaces, so the same object can be handled through any of them,
 * with the stepper reached through getSnippetStepperData and the span through getItemSpan. Fields
 * without serialization annotations, such as quantity and subtitle2TruncatedText, hold state that
 * is set in code. The view renderer compares subtitle2TruncatedText against incoming subtitle2
 * text to decide how to redraw that line.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.button.ButtonState
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.StepperSnippetProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.GradientColorHolder

/**
 * The class is open, and subtitle3Data and metadata are open too, so subclasses may override those
 * two properties; every constructor parameter has a default, so it can be built with no arguments.
 */
open class CartItemSnippetDataType1(
    @SerializedName("title") @Expose override var titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override var subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose override var subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose open var subtitle3Data: TextData? = null,
    @SerializedName("subtitle4") @Expose var subtitle4Data: TextData? = null,
    @SerializedName("subtitle5") @Expose var subtitle5Data: TextData? = null,
    @SerializedName("primary_image") @Expose var primaryImageData: ImageData? = null,
    @SerializedName("left_image") @Expose var leftImageData: ImageData? = null,
    @SerializedName("button") @Expose var buttonData: ButtonData? = null,
    @Expose @SerializedName("button_states") val buttonStates: List<ButtonState>? = null,
    @SerializedName("right_title") @Expose var rightTitleData: TextData? = null,
    @SerializedName("stepper") @Expose var stepperData: StepperData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("gradient") @Expose override var gradientColorData: GradientColorData? = null,
    @SerializedName("click_action") @Expose override var clickAction: ActionItemData? = null,
    @SerializedName("horizontal_image_1") @Expose var horizontalImageData1: ImageData? = null,
    @SerializedName("horizontal_image_2") @Expose var horizontalImageData2: ImageData? = null,
    @SerializedName("icon") @Expose val leftIcon: IconData? = null,
    @SerializedName("right_image") @Expose val rightImageData: ImageData? = null,
    @SerializedName("stepper_bottom_label") @Expose val stepperBottomLabel: TextData? = null,
    var secondaryInfoDataTagList: List<TagData>? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    open var metadata: Any? = null,
    var quantity: Int = 0,
    var subtitle2TruncatedText: StringBuilder? = null,
    var leftImageTopMargin: Int = 0,
    var leftImageStartMargin: Int = 0
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, BgColorHolder, ItemSpanProvider, StepperSnippetProvider,
    ClickActionProvider, HasSubtitle2,
    LayoutConfigProvider, GradientColorHolder, TitleSubtitleProvider {

    // Declared in the class body rather than the constructor, so it is not a constructor argument
    // and is set by deserialization or by later assignment.
    @SerializedName("content_description") @Expose var contentDescription: AccessibilityVoiceOverData? = null

    // Returns whatever ItemSpanProvider's default implementation computes from parentSpanCount;
    // the qualified super call names that interface as the source.
    override fun getItemSpan(parentSpanCount: Int): Int {
        return super<ItemSpanProvider>.getItemSpan(parentSpanCount)
    }

    // Returns the stepperData field itself, so a later reassignment of stepperData is seen on the
    // next call, and null when there is no stepper.
    override fun getSnippetStepperData(): StepperData? {
        return stepperData
    }
}

/*
 * Holds a server-sent alert as a Gson model. Each annotated property maps one snake_case key, and
 * every property is nullable, so an absent key stays null rather than taking a default. The class
 * has no logic of its own. Readers decide how nulls, and combinations such as a separator with
 * both a color and a gradient, are shown.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A server popup: title, message and images, up to three buttons (positive, negative, neutral)
 * with the separators between them, and how it may be dismissed.
 */
open class AlertData : BaseTrackingData(), Serializable {

    /**
     * A free-form string; nothing here checks it against a set of known values.
     */
    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("title")
    var title: TextData? = null

    @Expose
    @SerializedName("message")
    var message: TextData? = null

    @Expose
    @SerializedName("subtitle1")
    var subtitle1: TextData? = null

    @Expose
    @SerializedName("subtitle2")
    var subtitle2: TextData? = null

    @Expose
    @SerializedName("image")
    var image: ImageData? = null

    @Expose
    @SerializedName("bg_image")
    var bgImage: ImageData? = null

    @Expose
    @SerializedName("full_image")
    var fullImage: ImageData? = null

    @Expose
    @SerializedName("full_bg_image")
    var fullBgImage: ImageData? = null

    @Expose
    @SerializedName("message_left_image")
    var messageLeftImage: ImageData? = null

    @Expose
    @SerializedName("icon")
    var icon: IconData? = null

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null

    @Expose
    @SerializedName("overlay_animation")
    var overlayAnimation: AnimationData? = null

    /**
     * Each of the three buttons is optional on its own, so a popup may carry any subset of
     * positive, negative and neutral actions.
     */
    @Expose
    @SerializedName("positive_action")
    var positiveAction: ButtonData? = null

    @Expose
    @SerializedName("negative_action")
    var negativeAction: ButtonData? = null

    @Expose
    @SerializedName("neutral_action")
    var neutralAction: ButtonData? = null

    /**
     * A Boolean? keeps three states: true, false, and null when the key is absent. The caller
     * picks the default for null.
     */
    @Expose
    @SerializedName("hide_separator1")
    var hideSeparator1: Boolean? = null

    @Expose
    @SerializedName("hide_separator2")
    var hideSeparator2: Boolean? = null

    @Expose
    @SerializedName("hide_separator3")
    var hideSeparator3: Boolean? = null

    var separator1Visibility: Boolean? = null
    var separator2Visibility: Boolean? = null
    var separator3Visibility: Boolean? = null

    /**
     * Separator 1 may carry both a solid color and a gradient; this class does not decide which
     * one is drawn.
     */
    @Expose
    @SerializedName("separator1_color")
    var separator1ColorData: ColorData? = null

    @Expose
    @SerializedName("separator1_gradient")
    var separator1GradientColorData: GradientColorData? = null

    /**
     * Separator 2 has only a color here, and separator 3 has no color field in this model.
     */
    @Expose
    @SerializedName("separator2_color")
    var separator2ColorData: ColorData? = null

    /**
     * These two flags are nullable and independent of each other; their combined effect is left to
     * the dialog that reads them.
     */
    @Expose
    @SerializedName("is_blocking")
    var isBlocking: Boolean? = null

    @Expose
    @SerializedName("cancellable_on_outside_touch")
    var cancellableOnOutsideTouch: Boolean? = null

    @Expose
    @SerializedName("auto_dismiss_data")
    var autoDismissData: AutoDismissData? = null

    /**
     * The property name differs from its key: the JSON key "dismiss_action" fills
     * dismissAlertAction.
     */
    @Expose
    @SerializedName("dismiss_action")
    var dismissAlertAction: ButtonData? = null

    /** A strip under the buttons: its title and background. */
    @Expose
    @SerializedName("bottom_container")
    var bottomContainer: OverlayContainerData? = null

    /** How much the window behind the dialog is dimmed, 0 (none) to 1 (black). */
    @Expose
    @SerializedName("dim_amount")
    var dimAmount: Float? = null

    /** Whether the dialog shows a cross button to close it. */
    @Expose
    @SerializedName("should_show_cross_button")
    var shouldShowCrossButton: Boolean? = null
}

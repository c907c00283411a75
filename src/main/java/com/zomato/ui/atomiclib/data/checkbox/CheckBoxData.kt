package com.zomato.ui.atomiclib.data.checkbox

import com.zomato.ui.atomiclib.data.image.AnimationData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A checkbox from the server: its state, whether it can be changed, its color and label, and the
 * action to run when it is tapped.
 */
open class CheckBoxData(
    @Expose
    @SerializedName("is_checked")
    var isChecked: Boolean? = null,

    @Expose
    @SerializedName("is_disabled")
    var isDisabled: Boolean? = null,

    @Expose
    @SerializedName("color")
    var color: ColorData? = null,

    @Expose
    @SerializedName("title")
    var titleData: TextData? = null,

    @Expose
    @SerializedName("click_action")
    var clickActionData: ActionItemData? = null,

    /** The line shown under the checkbox's label. */
    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null
) : BaseTrackingData(), Serializable {

    @Expose
    @SerializedName("id")
    var id: String? = null

    /** The action a tap on the checkbox's frame sends (the change of the box itself sends [clickActionData]). */
    @Expose
    @SerializedName("checkbox_click_action")
    var checkBoxClickAction: ActionItemData? = null

    @Expose
    @SerializedName("should_animate")
    var shouldAnimateCheckbox: Boolean? = null

    /** Set once the check animation has run. */
    var isCheckboxAnimated: Boolean = false

    /** Whether the user has changed the box's checked value. */
    var isInteractedWithCheckbox: Boolean = false

    /** Fill and border of the container the checkbox sits in. */
    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null

    @Expose
    @SerializedName("border_color")
    var borderColor: ColorData? = null

    /** The server's size name for the box ("mini" draws it smaller). */
    @Expose
    @SerializedName("size")
    var size: String? = null

    /** Lottie played over the box when it gets checked (its url); none shows the plain box. */
    @Expose
    @SerializedName("animation_data")
    var animationData: AnimationData? = null

    /** A mandatory checkbox must be checked before its form can be submitted. */
    @Expose
    @SerializedName("is_mandatory")
    var isMandatory: Boolean? = null

    /** is_disabled in the other sense: false when the server disables the box, null when it says nothing. */
    val isEnabled: Boolean?
        get() = isDisabled?.not()

    /** The box is disabled while its form shows an error, and enabled again when the error clears. */
    @Expose
    @SerializedName("disable_on_error_state")
    var disableOnErrorState: Boolean? = null

    /** Where the box sits in its view, by name ("left", "center", ...) as getGravity reads it. */
    @Expose
    @SerializedName("alignment")
    var alignment: String? = null
}

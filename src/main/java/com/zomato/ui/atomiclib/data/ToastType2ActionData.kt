package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Payload of a floating toast: its texts, image and icons, a button, colors and border, where it
 * shows (position) and how long it stays (ttl: "short", "long" or "indefinite").
 */
open class ToastType2ActionData(
    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null,

    @Expose
    @SerializedName("underlined_text")
    var underlinedText: TextData? = null,

    @Expose
    @SerializedName("image")
    var imageData: ImageData? = null,

    @Expose
    @SerializedName("icon")
    var iconData: IconData? = null,

    @Expose
    @SerializedName("icon2")
    var iconData2: IconData? = null,

    @Expose
    @SerializedName("button")
    var buttonData: ButtonData? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("border")
    var border: Border? = null,

    @Expose
    @SerializedName("ttl")
    var ttl: String? = null,

    @Expose
    @SerializedName("position")
    var position: String? = null
) : BaseTrackingData(), ActionData, Serializable {
    var layoutConfigData: LayoutConfigData? = null

    /** Where the toast is drawn: 0 in its own dialog window, anything else inside the given view. */
    @Expose
    @SerializedName("context")
    var context: Int? = null
}

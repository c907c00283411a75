/*
 * Model for an icon drawn on a styled background, built on IconData. The constructor passes text
 * as the icon code and action as its click action to IconData, then sets the remaining inherited
 * styling properties. cornerRadius is the only new field, read by Gson from "corner_radius".
 */
package com.application.zomato.eduikit.custom.molecules

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData

class EdIconDataWithBg @JvmOverloads constructor(
    text: String? = null,
    size: Int? = null,
    color: ColorData? = null,
    bgColor: ColorData? = null,
    action: ActionItemData? = null,
    voiceOver: AccessibilityVoiceOverData? = null,
    border: Border? = null,
    fontSize: String? = null,
    @Expose @SerializedName("corner_radius") var cornerRadius: Float? = null
) : IconData(
    code = text,
    color = color,
    size = size,
    clickAction = action
) {
    /**
     * These inherited properties are assigned after IconData's constructor has run, so they
     * replace whatever that constructor left in them.
     */
    init {
        this.bgColor = bgColor
        this.contentDescription = voiceOver
        this.border = border
        this.fontSize = fontSize
    }
}

package com.application.zomato.eduikit.custom.molecules

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData

/**
 * IconData plus an optional corner radius read from JSON "corner_radius".
 */
class EdIconDataWithBg @JvmOverloads constructor(
    text: String? = null,
    size: Int? = null,
    color: Int? = null,
    bgColor: ColorData? = null,
    id: String? = null,
    action: ActionItemData? = null,
    tag: TagData? = null,
    voiceOver: AccessibilityVoiceOverData? = null,
    border: Border? = null,
    link: String? = null,
    overlayColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") var cornerRadius: Float? = null
) : IconData(
    text,
    size,
    color,
    bgColor,
    id,
    action,
    tag,
    voiceOver,
    border,
    link,
    overlayColor
)

/*
 * Holds the data for the type-3 text-button snippet as parsed by Gson. Only the @Expose fields are
 * mapped, each from the JSON key in its @SerializedName. Every field defaults to null, so a
 * missing key leaves the value null rather than failing.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The snippet-level clickAction is separate from the action inside buttonData. TextButtonType3View
 * sends the button's own action for button taps and this one for taps on the rest of the view.
 * imageData and bgColor are var, so they can be reassigned after parsing.
 */
data class TextButtonSnippetDataType3(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null,
    @Expose
    @SerializedName("image")
    override var imageData: ImageData? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("content_description")
    val contentDescription: AccessibilityVoiceOverData? = null,
) : BaseSnippetData(), UniversalRvData, ColorableData, BackgroundColorItem, BgColorHolder, ImageBackgroundData

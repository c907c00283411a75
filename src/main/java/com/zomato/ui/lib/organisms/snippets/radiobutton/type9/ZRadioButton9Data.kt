package com.zomato.ui.lib.organisms.snippets.radiobutton.type9

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The type 9 radio button snippet as RadioButtonType9Snippet binds it: a left image, a title, two
 * subtitles and a bottom tag beside the radio button. isSelected and shouldShowLoader change as
 * the user picks an option and its action runs; an inactive option cannot be picked.
 */
data class ZRadioButton9Data(
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val tagData: ZTagData? = null,
    val leftImage: ImageData? = null,
    val clickAction: ActionItemData? = null,
    val isInActive: Boolean? = null,
    override var bgColor: ColorData? = null,
    val borderColor: ColorData? = null,
    val contentDescription: AccessibilityVoiceOverData? = null,
    var isSelected: Boolean? = null,
    var shouldShowLoader: Boolean? = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder

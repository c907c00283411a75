package com.zomato.android.zcommons.location

import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

/**
 * The location row built from a bottom sticky snippet (a cart's sticky location block), with named
 * arguments: the left icon stands beside the title, the right button is the row's primary action,
 * the image is the left image, and the voice-over text is the row's accessibility text.
 */
fun CartLocationData(
    title: TextData?,
    leftIcon: IconData?,
    subTitle: TextData?,
    subTitle2: TextData?,
    rightButtonData: ButtonData?,
    bgColor: ColorData?,
    image: ImageData?,
    id: String?,
    subTitle3: TextData?,
    subTitle4: TextData?,
    checkboxData: CheckBoxData?,
    subtitle5TopSeparator: SnippetConfigSeparator?,
    bottomCheckboxContainer: BottomStickySnippetData.InfoContainer?,
    subtitle3LeftIcon: IconData?,
    cornerRadius: Float,
    accessibilityVoiceOver: String?
): CartLocationData = CartLocationData(
    id, title, leftIcon, subTitle, subTitle2, subTitle3, subtitle3LeftIcon, subTitle4, subtitle5TopSeparator,
    image, rightButtonData, bgColor, checkboxData, accessibilityVoiceOver, bottomCheckboxContainer, cornerRadius
)

/*
 * Wraps the views of an alert popup layout, found by id, and gives the popup a rounded white
 * background when created. Click code reaches the dialog through the shared communicator. A static
 * helper binds ButtonData to a ZButton: plain buttons go through setButtonData, while buttons with
 * icons get text built with inline icon spans.
 */
package com.jalmevel.dining.reviews.utils

import android.graphics.Color
import android.view.View
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.getButtonDimension
import com.zomato.ui.atomiclib.utils.getButtonType
import com.zomato.ui.atomiclib.utils.getColorFromColorData
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import ticketnew.android.ui.R

/**
 * communicator is the DialogActionCallback that click code invokes; for example, ClickHandler type
 * 0 calls its onNegativeClick.
 */
class AlertPopupViewHolder(val itemView: View, @JvmField val communicator: DialogActionCallback) {

    val popupIcon: ZIconFontTextView = itemView.findViewById(R.id.popup_icon)
    val popupTitle: ZTextView = itemView.findViewById(R.id.popup_title)
    val popupMessage: ZTextView = itemView.findViewById(R.id.popup_message)
    val positiveButton: ZButton = itemView.findViewById(R.id.positive_button)
    val negativeButton: ZButton = itemView.findViewById(R.id.negative_button)
    val neutralButton: ZButton = itemView.findViewById(R.id.neutral_button)
    val alertImage: ZRoundedImageView = itemView.findViewById(R.id.alert_image)
    val alertBgImage: ZRoundedImageView = itemView.findViewById(R.id.alert_bg_image)

    val separator1: View = itemView.findViewById(R.id.separator1)
    val separator2: View = itemView.findViewById(R.id.separator2)
    val separator3: View = itemView.findViewById(R.id.separator3)



    /**
     * Runs once per holder, so the white rounded background with the resource corner radius is
     * applied before any binding.
     */
    init {
        val bgColor = ResourceUtils.getColorFromContext(itemView.context, R.color.sushi_white)
        setRoundedRectBackground(ResourceUtils.getDimension(R.dimen.corner_radius), bgColor, itemView)
    }

    companion object {

        @JvmStatic
        fun bindButton(button: ZButton, buttonData: ButtonData) {
            // Without prefix or suffix icons the ZButton binds the data itself; otherwise the
            // text, type and dimension are set by hand below.
            if (buttonData.prefixIcon == null && buttonData.suffixIcon == null)
            {
                button.setButtonData(buttonData)
            }
            else
            {
                // Icons are white on "solid" buttons; other types use the button's bgColor,
                // falling back to the theme's 400 colour when that resolves to null.
                val iconColor = if(buttonData.type == "solid")Color.WHITE else (getColorFromColorData(button.context, buttonData.bgColor) ?: ResourceUtils.resolveColor(R.attr.themeColor400))
                val prefixIconCode = buttonData.prefixIcon?.code
                val suffixIconCode = buttonData.suffixIcon?.code
                val buttonText = buttonData.text
                val sb = StringBuilder()
                val iconCodes = ArrayList<String>()
                // Each "$" marker is paired, in order, with an entry in iconCodes. For example,
                // prefix "a", text "Pay" and suffix "b" give "$ Pay $" with codes [a, b]. An empty
                // or null icon code adds neither marker nor code.
                if (!prefixIconCode.isNullOrEmpty()) {
                    sb.append("$ ")
                    iconCodes.add(prefixIconCode)
                }
                sb.append(buttonText)
                if (!suffixIconCode.isNullOrEmpty()) {
                    sb.append(" $")
                    iconCodes.add(suffixIconCode)
                }
                button.text = TextIconSupportUtils.applyIconSpansDefault(
                    button.context,
                    sb,
                    iconCodes.toTypedArray(),
                    textSize = getDimenPixelSize(R.dimen.sushi_textsize_300, button.context),
                    fontColor = iconColor
                )
                // setButtonData is skipped in this branch, so the button type and size from the
                // data must be applied here.
                button.buttonType = getButtonType(buttonData.type)
                button.buttonDimension = getButtonDimension(buttonData.size)
            }
        }
    }
}

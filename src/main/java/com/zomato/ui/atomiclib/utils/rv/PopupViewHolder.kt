/*
 * Holds a popup layout's child views, each looked up once when the holder is built, plus a few
 * resource dimensions, and styles ZButtons from ButtonData. A button without a prefix or suffix
 * icon gets its ButtonData through setButton, plus margin and padding from layoutConfig. A button
 * with an icon gets spanned text with icon glyphs, and its type, size and color are set one by
 * one. communicator is only stored.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class PopupViewHolder(val itemView: View, val communicator: ItemCommunicator) {
    /**
     * findViewById yields null for an id absent from itemView's layout, so any of these properties
     * can be null at runtime.
     */
    val container                   = itemView.findViewById<LinearLayout>(R.id.container)
    val alertImage                  = itemView.findViewById<ZRoundedImageView>(R.id.alert_image)
    val bgImage                     = itemView.findViewById<ZRoundedImageView>(R.id.bg_image)
    val bottomContainer             = itemView.findViewById<FrameLayout>(R.id.fl_bottom_container)
    val fullImage                   = itemView.findViewById<ZRoundedImageView>(R.id.full_image)
    val fullBgImage                 = itemView.findViewById<ZRoundedImageView>(R.id.full_bg_image)
    val lottieAnimationView         = itemView.findViewById<ZLottieAnimationView>(R.id.lottie_animation_view)
    val negativeButton              = itemView.findViewById<ZButton>(R.id.negative_button)
    val neutralButton               = itemView.findViewById<ZButton>(R.id.neutral_button)
    val popupIcon                   = itemView.findViewById<ZIconFontTextView>(R.id.popup_icon)
    val popupMessage                = itemView.findViewById<ZTextView>(R.id.popup_message)
    val popupTitle                  = itemView.findViewById<ZTextView>(R.id.popup_title)
    val popupSubtitle2              = itemView.findViewById<StaticTextView>(R.id.popup_subtitle2)
    val positiveButton              = itemView.findViewById<ZButton>(R.id.positive_button)
    val separator1                  = itemView.findViewById<View>(R.id.separator1)
    val separator2                  = itemView.findViewById<View>(R.id.separator2)
    val separator3                  = itemView.findViewById<View>(R.id.separator3)
    val tvBottomContainer           = itemView.findViewById<ZTextView>(R.id.tv_bottom_container)
    val popupSubtitle1              = itemView.findViewById<ZTextView>(R.id.popup_subtitle1)
    val popupMessageLeftImage       = itemView.findViewById<ZRoundedImageView>(R.id.popup_message_left_image)

    /**
     * size12 stays a float; the others are truncated by toInt, e.g. 80.7 becomes 80.
     */
    val size12          = itemView.context.resources.getDimension(R.dimen.size_12)
    val size80          = itemView.context.resources.getDimension(R.dimen.size_80).toInt()
    val dimen14         = itemView.context.resources.getDimension(R.dimen.dimen_14).toInt()
    val size100          = itemView.context.resources.getDimension(R.dimen.size_100).toInt()



    fun bindButton(btn: ZButton, data: ButtonData) {
        // An icon whose code is null or empty still selects the icon path below, though no marker
        // is added for it.
        val hasIcons = data.prefixIcon != null || data.suffixIcon != null
        if (!hasIcons) {
            btn.setButton(data)
            ViewUtils2.applyMarginConfig(btn, data.layoutConfig)
            ViewUtils2.applyPaddingConfig(btn, data.layoutConfig)
        } else {
            // Solid buttons get -1, which as an ARGB int is opaque white. Other types take
            // data.color, or the theme's themeColor400 when that does not resolve.
            val accentColor =
                if (data.type == "solid") -1
                else {
                    ViewUtils2.resolveColorOrNull(btn.context, data.color) ?: run {
                        ThemeUtils.getThemeColor(
                            R.attr.themeColor400,
                            itemView.context
                        )
                    }
                }

            val text = data.text
            val suffixIcon = data.suffixIcon?.code
            val prefixIcon = data.prefixIcon?.code
            val finalText = StringBuilder()
            val finalTextIcons = arrayListOf<String>()
            if (!prefixIcon.isNullOrEmpty()) {
                // Each icon spot is a literal dollar sign set two spaces from the text, e.g. text
                // Pay with both icons builds "$  Pay  $", with the icons listed prefix first to
                // match the markers' order.
                finalText.append("\$  ")
                finalTextIcons.add(prefixIcon)
            }
            finalText.append(text)
            if (!suffixIcon.isNullOrEmpty()) {
                finalText.append("  \$")
                finalTextIcons.add(suffixIcon)
            }

            // The icon codes go in as an array in the same order as the markers, together with a
            // text size from sushi_textsize_300 and accentColor.
            val spannableText = TextIconSupportUtils.applyIconSpansDefault(
                btn.context,
                finalText,
                finalTextIcons.toTypedArray(),
                null,
                null,
                ViewUtils2.resolveTextSize(R.dimen.sushi_textsize_300, btn.context),
                accentColor
            )
            btn.setText(spannableText)
            // Because setButton is skipped on this path, type and dimension are set directly, and
            // layoutConfig margins and padding are not applied.
            btn.setButtonType(ViewUtils2.toButtonType(data.type))
            btn.setButtonDimension(ViewUtils2.toButtonDimension(data.size))
            // The text color changes only when data.color resolves; otherwise the button keeps the
            // color it already has.
            ViewUtils2.resolveColorOrNull(btn.context, data.color)?.let { btn.setTextColor(it) }
        }
    }

    companion object
}

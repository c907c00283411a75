/*
 * Renders the type-2 text-button snippet in a RecyclerView. createViewHolder inflates the layout
 * and wraps it in a TextButtonSnippetHolder that shares the renderer's listener. bindView then
 * pushes one TextButtonSnippetDataType2 into that holder. It stores the item as currentData and
 * fills the title, subtitle and price texts. It then shows or hides the icon, configures the
 * stepper's colors and count, and finally either styles or clears the item background. Holders are
 * recycled, so the icon visibility and the background each get set on both branches, and an
 * earlier item's state cannot leak into a later one.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type2

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.ViewTextHelpers
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.source.c0
import androidx.recyclerview.widget.RecyclerView
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.textbutton.TextButtonSnippetHolder
import ticketnew.android.ui.R

/**
 * The same listener, possibly null, is handed to every holder this renderer creates.
 */
class TextButtonType2Renderer(private val interaction: TextButtonSnippetHolder.TextButtonSnippetListener?) :
    ViewRenderer<TextButtonSnippetDataType2, TextButtonSnippetHolder>(
        TextButtonSnippetDataType2::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): TextButtonSnippetHolder {
        val view = c0.inflate(R.layout.layout_text_button_type_2, parent, parent, "parent", false)
        return TextButtonSnippetHolder(view, interaction)
    }

    override fun bindView(item: TextButtonSnippetDataType2, viewHolder: TextButtonSnippetHolder?) {
        super.bindView(item, viewHolder)
        viewHolder?.apply {
            // Stored before binding, so the currentData reads below refer to this same item.
            currentData = item
            val titleTextData = ZTextData.Companion.create(24, item.titleData, colorAttr = R.attr.color_text_default)
            ViewUtils.bindTypedZTextData(titleView, titleTextData)
            val subtitleTextData = ZTextData.Companion.create(
                23,
                currentData?.subtitleData,
                colorAttr = R.attr.color_text_secondary
            )
            ViewUtils.bindTypedZTextData(subtitleView, subtitleTextData)
            val priceTextData = ZTextData.Companion.create(
                13,
                currentData?.priceData,
                colorAttr = R.attr.color_text_default
            )
            ViewUtils.bindTypedZTextData(priceView, priceTextData)
            iconView?.apply {
                val iconCode = currentData?.iconData?.code
                // A null or empty icon code hides the icon view rather than leaving a recycled
                // holder showing the previous item's icon.
                if (iconCode.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    // Top-align the icon when the title starts with an uppercase letter
                    val titleText = currentData?.titleData?.text
                    // For example, a title of "Add" gives Gravity.TOP, while "add" or an empty or
                    // null title gives Gravity.CENTER.
                    if (!titleText.isNullOrEmpty() && titleText[0].isUpperCase()) {
                        gravity = Gravity.TOP
                    } else {
                        gravity = Gravity.CENTER
                    }
                    text = currentData?.iconData?.code
                    // If the icon color data cannot be resolved to a color, the default color from
                    // ViewUtils.getDefaultColor is used instead.
                    val textColor = ViewUtils.resolveColor(
                        itemView.context,
                        currentData?.iconData?.color
                    ) ?: ViewUtils.getDefaultColor(itemView.context)
                    setTextColor(textColor)
                }
            } ?: run {
                iconView?.visibility = View.GONE
            }
            stepper?.setZStepperSizeType(2)
            // These colors are applied again on every bind, so each holder ends up with the same
            // stepper styling regardless of its history.
            stepper?.setEnabledColors(
                ContextCompat.getColor(itemView.context, R.color.sushi_black),
                ThemeUtils.getThemeColor(R.attr.themeColor500, itemView.context),
                ThemeUtils.getThemeColor(R.attr.themeColor500, itemView.context),
                ThemeUtils.getThemeColor(R.attr.themeColor050, itemView.context),
                null,
            )
            // Missing extraData gives a count type of 0 and a count of 0.
            stepper?.setCountType(currentData?.extraData?.countType ?: 0)
            stepper?.setCount(currentData?.extraData?.count ?: 0)
            // The border color is optional; when it resolves to null, the stroke below reuses the
            // background color. For example, a bg color with no border color yields a stroke the
            // same color as the fill.
            val borderColor = ViewUtils.resolveColor(itemView.context, currentData?.borderColor)
            val resolvedColor = ViewUtils.resolveColor(itemView.context, currentData?.snippetBgColor)
            // A background color that does not resolve removes the background entirely, even if a
            // border color is present.
            resolvedColor?.let { color ->
                ViewUtils.setBackgroundStyle(
                    sourceView = itemView,
                    resolvedColor = color,
                    cornerRadius = ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.corner_radius_micro, "getContext(...)"),
                    strokeColor = borderColor ?: color,
                    strokeWidth = ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.sushi_spacing_pico, "getContext(...)")
                )
            } ?: run {
                itemView.background = null
            }
        }
    }
}

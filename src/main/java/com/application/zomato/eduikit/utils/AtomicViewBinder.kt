/*
 * Binds server-driven data models (ButtonData, ZTextData and icon data) onto atomic-library views:
 * ZButton, ZButtonWithLoader, ZTextView and StaticTextView. Icon glyph strings become spannables
 * styled with the theme's icon font, and the binders splice them around the main text before
 * setting the text once on the view. bindLoaderButton wraps bindButton, and bindMarkdownText
 * parses markdown and then passes through bindTextViewWithDefaults into bindTextView. Clickable
 * icons and suffix buttons reach their handlers through WeakReference-wrapped ActionListener
 * instances. The object has no fields, so each call works only from its arguments and the view it
 * writes to.
 */
package com.application.zomato.eduikit.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.application.edition.crystal.wallet.TextSizeUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.sushilib.utils.widgets.WidgetUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconDrawableUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.StyledTextSpan
import com.zomato.ui.atomiclib.utils.VerticalCenterAlignTextSpan
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.getUnderlineBottomPadding
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

object AtomicViewBinder {

    /**
     * Callback fired by clickable icon spans and by the suffix-button span; it receives the tapped
     * element's action data, which may be null.
     */
    interface ActionListener {
        fun onAction(actionData: ActionItemData?)
    }

    /**
     * Returns an empty string for a null or blank icon, so callers can append the result without
     * checking. Otherwise three spans cover the whole glyph string: a StyledTextSpan for font,
     * color and size, a vertical-centre alignment span and, only when clickAction is set, a
     * ClickableSpan. As with any ClickableSpan, taps reach it only if the hosting TextView
     * dispatches span clicks.
     */
    fun createIconSpannable(
        iconData: ZIconData?,
        context: Context,
        defaultSize: Float,
        defaultColor: Int,
        listenerRef: WeakReference<ActionListener>?
    ): CharSequence {
        if (iconData == null || iconData.icon.isBlank()) return ""

        val spannable = SpannableString(iconData.icon)
        // The icon's own size wins over defaultSize. For example, size null with defaultSize 36f
        // gives 36f, while size 20 gives 20f.
        val size = iconData.size?.toFloat() ?: defaultSize
        // Falls back to defaultColor only when the icon's color data cannot be resolved to a
        // color.
        val color = ViewUtils.resolveColor(context, iconData.colorData.colorData) ?: defaultColor

        spannable.setSpan(
            StyledTextSpan(
                ThemeUtils.getFontFromAttr(R.attr.fontFamilyIcon, context),
                color,
                size
            ),
            0, iconData.icon.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(VerticalCenterAlignTextSpan(), 0, iconData.icon.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (iconData.clickAction != null) {
            // The listener is looked up at click time through the weak reference, so a null
            // reference or a collected listener turns the tap into a no-op.
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listenerRef?.get()?.onAction(iconData.clickAction)
                }
            }, 0, iconData.icon.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * A lighter variant of createIconSpannable that applies only the font, color and size span,
     * with no vertical alignment and no click handling. It returns an empty string for null data
     * or a null or blank code.
     */
    fun createIconText(
        iconData: IconData?,
        context: Context,
        size: Float,
        color: ColorData?,
    ): CharSequence {
        iconData ?: return ""
        val code = iconData.code
        if (code.isNullOrBlank()) return ""
        val spannable = SpannableString(code)

        val iconSize = iconData.size?.toFloat() ?: size
        // Color precedence is the icon's own color, then the caller's color, then the library's
        // default icon color.
        val iconColor = ViewUtils.parseColor(context, iconData.color ?: color) ?: ViewUtils.getDefaultIconColor(context)

        spannable.setSpan(
            StyledTextSpan(ThemeUtils.getFontFromAttr(R.attr.fontFamilyIcon, context), iconColor, iconSize),
            0,
            code.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * A null button is ignored, and null data hides the button with GONE. Otherwise the method
     * sets the icon size, builds the label as prefix icon, two spaces, text, two spaces, suffix
     * icon, then applies type, padding, background, stroke, text color, gradients, ripple and the
     * enabled state. Later steps read values that earlier steps set, so the order matters.
     */
    fun bindButton(button: ZButton?, data: ButtonData?) {
        if (button == null) return
        if (data == null) {
            button.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        button.currentData = data
        button.contentDescription = data.contentDescription?.accessibilityTextToRead

        val context = button.context
        // A suffix icon with a fontSize wins over a prefix icon. Both remaining branches resolve
        // sushi_textsize_200, so the size differs only when an icon carries fontSize.
        // getDimensionPixelOffset truncates the pixel value, while getDimensionPixelSize rounds
        // it.
        val iconSize =
            when {
                data.suffixIcon?.fontSize != null -> {
                    context.resources.getDimensionPixelOffset(
                        ZTextView.getTextSizeRes(ViewUtils.getIconFontType(data.suffixIcon))
                    )
                }

                data.prefixIcon?.fontSize != null -> {
                    context.resources.getDimensionPixelOffset(
                        ZTextView.getTextSizeRes(ViewUtils.getIconFontType(data.prefixIcon))
                    )
                }

                data.size == "small"
                -> {
                    context.resources.getDimensionPixelSize(
                        R.dimen.sushi_textsize_200
                    )
                }

                else -> {
                    context.resources.getDimensionPixelSize(
                        R.dimen.sushi_textsize_200
                    )
                }
            }
        // This is assigned before the label is built because createIconText below reads
        // button.iconSize as its default glyph size.
        button.iconSize = iconSize

        val textBuilder = SpannableStringBuilder()
        if (data.prefixIcon != null) {
            textBuilder.append(
                createIconText(data.prefixIcon, button.context, button.iconSize.toFloat(), data.color)
            )
            textBuilder.append("  ")
        }

        // This result is kept only when subtext is present; without subtext the block below
        // replaces it.
        var textContent: CharSequence? = button.buildButtonText(
            data.text,
            data.color,
            data.isMarkdown,
            data.subtext
        )

        // Without subtext, an underline takes precedence over markdown. Markdown applies only when
        // isMarkdown converts to 1, and any other value uses the raw text.
        if (data.subtext.isNullOrEmpty()) {
            textContent = if (ViewUtils.hasUnderline(data)) {
                button.context?.let { ViewUtils.getUnderlinedText(it, data.text, data.underlineData) }
            } else {
                if (data.isMarkdown?.toInt() == 1) {
                    ViewUtils.getMarkdownText(
                        button.context,
                        data.text,
                        null,
                        1
                    )
                } else {
                    data.text
                }
            }
        }

        textBuilder.append(textContent)

        if (data.suffixIcon != null) {
            textBuilder.append("  ")
            textBuilder.append(
                createIconText(data.suffixIcon, button.context, button.iconSize.toFloat(), data.color)
            )
        }

        // The assembled label is stored on the data model that was attached at the start of the
        // method, as well as on the view.
        button.currentData?.modifiedCharsequence = textBuilder
        button.setText(textBuilder, TextView.BufferType.SPANNABLE)

        button.buttonType = ViewUtils.getButtonType(data.type)
        button.buttonDimension = ViewUtils.getButtonDimension(data.size)
        // Button type 2 gets femto padding on all four sides. Every other type gets micro padding
        // vertically and extra spacing horizontally. The bottom padding may be replaced again
        // further down.
        when (ViewUtils.getButtonType(data.type)) {
            2 -> {
                val padding =
                    AtomicContextHolder.getDimensionPixelOffset(R.dimen
                        .sushi_spacing_femto)
                button.setPadding(padding, padding, padding,
                    padding
                )
            }

            else ->
                {
                    var padding =
                        AtomicContextHolder.getDimensionPixelOffset(R.dimen
                            .sushi_spacing_micro)
                    button.setPadding(AtomicContextHolder.getDimensionPixelOffset(R.dimen
                        .sushi_spacing_extra), padding, AtomicContextHolder.getDimensionPixelOffset(R.dimen
                        .sushi_spacing_extra), padding)
                }
        }

        // A null bgColor falls back to the theme color at shade 500.
        button.setButtonColorData(
            data.bgColor
                ?: ColorData(
                    "theme",
                    "500"
                )
        )
        val color = ViewUtils.resolveColor(context, data.color)

        val borderColor: Int? =
            ViewUtils.resolveColor(
                context,
                data.borderColor
            )

        // An explicit borderColor always sets the stroke. Without one, only button type 1 uses the
        // text color as its stroke. Other types leave whatever stroke the view already had.
        borderColor?.let {
            button.strokeColor = ColorStateList.valueOf(it)
        } ?: kotlin.run {
            if (ViewUtils.getButtonType(data.type) == 1) {
                color?.let {
                    button.strokeColor = ColorStateList.valueOf(it)
                }
            }
        }

        if (color != null) {
            button.setTextColor(color)
        }
        WidgetUtils.bindWithPrevious(button, button, null)
        WidgetUtils.bindWithNext(button, button, null)

        button.context.let { context ->
            button.compoundDrawablePadding = ViewUtils.getDimenPx(R.dimen.dimen_4, context)
        }

        // The start, top and end padding come from the type branch above, so only the bottom
        // changes here. Underlined buttons get nano spacing at the bottom, and all others keep
        // their current bottom padding.
        val startPadding = button.paddingStart
        val topPadding = button.paddingTop
        val endPadding = button.paddingEnd

        val bottomPadding = if (ViewUtils.hasUnderline(data)) {
            button.context?.let {
                ViewUtils.getDimenPx(R.dimen.sushi_spacing_nano, it)
            }
        } else {
            button.paddingBottom
        }
        button.setPadding(
            startPadding,
            topPadding,
            endPadding,
            bottomPadding ?: 0
        )

        // Clearing the tint list lets the gradient drawable show untinted. The drawable replaces
        // the background set from bgColor.
        data.gradientColorData?.let { gradientColorData ->
            button.backgroundTintList = null
            button.background =
                gradientColorData.getLinearGradientColorDrawable(
                    button.context,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    )
        }

        // The shader is measured from the text and size already set, so it must come after
        // setText. A null gradient assigns a null shader, which clears any gradient left from an
        // earlier bind of a reused view.
        button.paint.shader = data.textGradientColorData?.getGradientForButton(
            button.context,
            button.text.toString(),
            button.textSize,
            button.typeface
        )

        button.setRippleColorResource(R.color.color_transparent)

        // Only the value 1 disables the button, so a null flag leaves it enabled.
        button.isEnabled = data.isActionDisabled != 1
    }

    fun bindLoaderButtonStatic(loader: ZButtonWithLoader, data: ButtonData?) {
        bindLoaderButton(loader, data)
    }

    /**
     * A null view is ignored. Null data or empty text sets defaultVisibility and clears the text.
     * A non-empty spannable from the caller takes precedence over the data text. Styling follows:
     * color, gradient, typeface, pixel size, drawables, letter spacing and line limits.
     */
    fun bindTextView(
        view: ZTextView?,
        data: ZTextData?,
        defaultVisibility: Int = View.GONE,
        spannable: CharSequence?
    ) {
        if (view == null) return

        if (data == null || data.text.isEmpty()) {
            view.visibility = defaultVisibility
            view.text = ""
            return
        }
        view.currentData = data
        // Visibility comes from the data and is not forced to VISIBLE.
        view.visibility = data.visibility
        if (spannable.isNullOrEmpty()) {
            // A trimLength of 0 counts as no truncation, the same as null.
            data.trimLength?.toInt()?.takeIf { it != 0 }
                ?.let {
                    view.text = ViewUtils.getTruncatedText(
                        it,
                        data.text.toString(),
                        data.prefixText.toString(),
                        data.suffixText.toString()
                    )
                }
                ?: kotlin.run {
                    view.text = data.text
                }
        } else {
            view.text = spannable
        }
        view.setTextColor(data.getTextColor(view.context))
        val paint: Paint = view.paint
        // The gradient is built from the text just assigned and the current size of the view.
        paint.shader = data.gradientColorData?.getGradientForText(
            view.context,
            view.text.toString(),
            view.textSize,
            data
        )
        // Without an explicit weight, the weight is derived from the text type, and type 12 is the
        // default.
        val fontWeight: Int = data.fontWeight?.toInt() ?: ZTextView.getFontWeight(data.type?.toInt() ?: 12)
        view.typeface = StaticViewUtils.getTypeface(fontWeight, view.context)

        // fontSize is applied as raw pixels through COMPLEX_UNIT_PX, so a fontSize of 14 means
        // 14px, not 14sp. Without one, the size comes from the type, defaulting to 12.
        val fontSize =
            data.fontSize?.toInt() ?: TextSizeUtils.getTextSizePx(
                ZTextView, data.type?.toInt() ?: 12, view.context.resources)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
        view.setTextDrawableStart(data.iconStartCode)
        view.setTextDrawableEnd(data.iconEndCode)
        view.setCompoundDrawableColor(data.getIconColor(view.context))

        // letterSpacing is stored in tenths of an em. For example, 2 becomes 0.2f, and null
        // becomes 0.
        view.letterSpacing = data.letterSpacing?.toFloat()?.div(10.0f) ?: 0.0f
        ViewUtils.setMaxLinesWithEllipsize(
            view,
            data.maxLines,
            data.ellipsize,
        )
        view.includeFontPadding = false
    }

    /**
     * For example, a mask of 4 leaves the caller's visibility unchanged because 4 and 2 is 0,
     * while a mask of 6 forces GONE.
     */
    fun bindTextViewWithDefaults(view: ZTextView?, data: ZTextData?, defaultVisibility: Int = View.GONE, defaultsMask: Int = 0) {
        // Bit 2 of the mask selects the default visibility
        val defaultVisibility = if ((defaultsMask and 2) != 0) View.GONE else defaultVisibility
        // With a null spannable, bindTextView falls back to the data's own text.
        val spannable = null
        bindTextView(view, data, defaultVisibility, spannable)
    }

    /**
     * Builds the whole label in one SpannableStringBuilder: optional start icon, body text
     * (markdown or plain, optionally truncated), optional end icon, then an optional clickable
     * suffix button. It sets the text once. With handleIcon false, the icons become compound
     * drawables instead of inline spans. A null view is ignored, and null data or empty text only
     * applies defaultVisibility.
     */
    @JvmStatic
    @JvmOverloads
    fun bindStaticTextView(
            view: StaticTextView?,
            data: ZTextData?,
            defaultVisibility: Int = View.GONE,
            handleIcon: Boolean = true,
            defaultTextAlignGravity: Int = Gravity.START,
            defaultsMask: Int = 0
    ) {
        // Bits of the mask select the default values of the other arguments
        val handleIcon = if ((defaultsMask and 8) != 0) true else handleIcon
        // For example, a mask of 12 sets bits 8 and 4, forcing handleIcon to true and visibility
        // to GONE while keeping the caller's gravity.
        val defaultTextAlignGravity = if ((defaultsMask and 64) != 0) Gravity.START else defaultTextAlignGravity
        val defaultVisibility = if ((defaultsMask and 4) != 0) View.GONE else defaultVisibility
        view ?: return
        val spannableStringBuilder = SpannableStringBuilder()
        if (data != null && data.text.isNotEmpty()) {
            val textColor = data.getTextColor(view.context)
            view.setTextColor(textColor)
            val fontSize =
                data.fontSize?.toInt()
                    ?: TextSizeUtils.getTextSizePx(
                        ZTextView, data.type?.toInt() ?: 12, view.context.resources
                    )
            view.textSize = fontSize.toFloat()
            // The size is read back from the view after it is set, and that value feeds the icon
            // spans and the truncated-text span.
            val textSize = view.textSize
            val fontWeight: Int =
                data.fontWeight?.toInt() ?: ZTextView.getFontWeight(data.type?.toInt() ?: 12)
            view.setTypeFace(StaticViewUtils.getTypeface(fontWeight, view.context))
            StaticViewUtils.setMaxLinesWithEllipsize(view, data.maxLines, data.ellipsize)
            // Gravity maps "center" to CENTER and "right" to END. The Layout alignment below uses
            // its own mapping, where "right" falls to ALIGN_NORMAL and only "opposite" gives
            // ALIGN_OPPOSITE.
            view.setGravity(
                when (data.textAlignment) {
                    "center" -> Gravity.CENTER
                    "right" -> Gravity.END
                    else -> defaultTextAlignGravity
                }
            )
            view.setLetterSpacing(data.letterSpacing?.toFloat()?.div(10.0f) ?: 0.0f)
            view.setIncludeFontPadding(false)
            data.lineSpacingMultiplier?.let {
                view.setTextSpacingMultiplier(it)
            }
            data.textAlignment?.let {
                view.setAlignment(
                    when (it) {
                        "center" -> Layout.Alignment.ALIGN_CENTER
                        "opposite" -> Layout.Alignment.ALIGN_OPPOSITE
                        else -> Layout.Alignment.ALIGN_NORMAL
                    }
                )
            } ?: kotlin.run {
                view.setAlignment(Layout.Alignment.ALIGN_NORMAL)
            }
            if (handleIcon) {
                val iconStart = data.iconStart
                // The span holds this handler only through the WeakReference passed below.
                val actionListener =
                    StaticIconActionHandler(
                        view,
                        iconStart
                    )
                spannableStringBuilder.append(
                    createIconSpannable(
                        iconStart,
                        view.context,
                        textSize,
                        view.textColor,
                        WeakReference(actionListener)
                    )
                )
                // One space separates the start icon from the body only when the icon string is
                // non-empty.
                if (!TextUtils.isEmpty(iconStart.icon)) {
                    spannableStringBuilder.append(" ")
                }
            }
            // Markdown parsing runs only when isMarkdownText is 1, with a dashed-underline style
            // built from the white-alpha color and spacing dimensions.
            val text =
                if (data.isMarkdownText == 1) {
                    val markdown =
                        ViewUtils.parseMarkdown(
                            view.context,
                            data.text.toString(),
                            data.isClickable,
                            data.markdownVersion?.toInt() ?: 1,
                            DashedUnderlineConfig(
                                ContextCompat.getColor(
                                    view.context,
                                    ticketnew.android.ui.R.color.color_white_alpha_fifty
                                ),
                                view.resources.getDimension(ticketnew.android.ui.R.dimen.size_6),
                                view.resources.getDimension(ticketnew.android.ui.R.dimen.dimen_4),
                                view.resources.getDimension(ticketnew.android.ui.R.dimen.corner_stroke_one),
                                view.resources.getDimension(ticketnew.android.ui.R.dimen.sushi_spacing_nano)
                            )
                        )
                    markdown
                } else {
                    data.text
                }
            // Truncation measures against a card width, which is the screen width minus twice
            // dimen_16. The allowed height is one line's height times truncationMaxLineCount. For
            // example, with a 1080px screen and a 48px dimen_16, the width is 984px. With a line
            // height of 40px and a count of 3, any prefix taller than 120px overflows.
            if (data.truncationMaxLineCount != null) {
                val ctx = view.context
                val cardHostWidth =
                    ViewUtils.getScreenWidth() -
                        view.resources.getDimensionPixelSize(ticketnew.android.ui.R.dimen.dimen_16) * 2
                val lineCount = data.truncationMaxLineCount?.toInt() ?: 2
                val constrainedHeight =
                    SnippetLayoutUtils.getTextHeight(data, cardHostWidth, maxLinesOverride = 1) * lineCount
                val plainText = text.toString()
                var endIndex = plainText.length
                // Find the first prefix whose measured height exceeds the allowed height
                for (i in plainText.indices) {
                    view.getDrawingRect(Rect())
                    // The measured text is built from data.type alone, so fontSize and fontWeight
                    // overrides on the data do not affect the measurement.
                    val textData = ZTextData.createFromTextData(
                        data.type?.toInt() ?: 12,
                        TextData(plainText.substring(0, i))
                    )
                    val height =
                        SnippetLayoutUtils.getTextHeight(textData, cardHostWidth)
                    if (height > constrainedHeight) {
                        endIndex = i
                        break
                    }
                }
                // Backs off 20 characters from the overflow point to leave room for the suffix
                // button text; when endIndex is 20 or less, or the text fits, the prefix is kept as
                // is. For example, an overflow at index 85 keeps 65 characters.
                if (endIndex < plainText.length && endIndex - 20 > 0) {
                    endIndex -= 20
                }
                // plainText comes from toString, so any markdown spans are dropped from the
                // truncated body. The kept prefix is restyled with the view's text color and size.
                val spannable = SpannableString(plainText.substring(0, endIndex))
                val font = ThemeUtils.getFontFromAttr(ticketnew.android.ui.R.attr.fontFamilyIcon, ctx)
                spannable.setSpan(
                    StyledTextSpan(font, textColor, textSize),
                    0,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(spannable)
            } else {
                spannableStringBuilder.append(text)
            }
            // Two spaces separate the body from the end icon only when that icon is non-empty.
            if (handleIcon) {
                val iconEnd = data.iconEnd
                if (!TextUtils.isEmpty(iconEnd.icon)) {
                    spannableStringBuilder.append("  ")
                }
                val actionListener =
                    ZIconActionHandler(
                        view,
                        iconEnd
                    )
                spannableStringBuilder.append(
                    createIconSpannable(
                        iconEnd,
                        view.context,
                        textSize,
                        view.textColor,
                        WeakReference(actionListener)
                    )
                )
            }
            // The two spaces are appended even when the button text is blank, in which case no
            // suffix run follows. The handler receives the untruncated body text along with the
            // button data.
            data.suffixButton?.let { button ->
                spannableStringBuilder.append("  ")

                val context = view.context
                val suffixTextColor = data.getTextColor(view.context)
                val handler =
                    TruncatedTextClickHandler(
                        data,
                        view,
                        text,
                        button
                    )
                val listener = WeakReference<ActionListener>(handler)

                val suffixText: CharSequence? =
                    button.text?.takeIf { it.isNotBlank() }?.let { displayText ->
                        val sequence = displayText
                        val decorationData = button.underlineData
                        val suffixFontType =
                            button.font?.let { ViewUtils.getFontType(it) }

                        // This paint is handed to the underline config. Its size comes from the
                        // button's font type (default 13), its color from the button color or else
                        // the body text color, and its typeface falls back to vietnam_semibold.
                        val measurePaint =
                            Paint().apply {
                                this.textSize =
                                    TextSizeUtils.getTextSizePx(
                                            ZTextView,
                                            suffixFontType ?: 13,
                                            context.resources
                                        )
                                        .toFloat()
                                color = button.color?.let { ViewUtils.parseColor(context, it) } ?: suffixTextColor
                                typeface =
                                    ViewUtils.getFontTypeface(null, suffixFontType ?: 13)
                                        ?: ResourcesCompat.getFont(context, R.font.vietnam_semibold)
                            }

                        // yOffset and strokeSize, when present, are passed to getDimension as
                        // resource ids. Otherwise sushi_spacing_between and size_4 are used.
                        val dashUnderlineSpan =
                            DashedUnderlineSpan(
                                "",
                                DashedUnderlineConfig(
                                    ViewUtils.parseColor(context, decorationData?.color)
                                            ?: suffixTextColor,
                                    context.resources?.getDimension(R.dimen.sushi_spacing_between_small) ?: 0f,
                                    context.resources?.getDimension(decorationData?.yOffset?.toInt() ?: R.dimen.sushi_spacing_between) ?: 0f,
                                    context.resources?.getDimension(decorationData?.strokeSize?.toInt() ?: R.dimen.size_4) ?: 0f,
                                    ViewUtils.getUnderlineBottomPadding(context, decorationData),
                                    measurePaint
                                )
                            )

                        val content = SpannableStringBuilder()
                        content.append(sequence)
                        // Both the click span and the dashed underline cover the whole suffix
                        // text.
                        content.setSpan(
                            WeakClickableSpan(listener, button),
                            0,
                            content.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        content.setSpan(
                            dashUnderlineSpan,
                            0,
                            content.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        content
                    }
                spannableStringBuilder.append(suffixText ?: "")
                spannableStringBuilder.append(" ")
            }
            view.setText(spannableStringBuilder)
            // The gradient is measured from the raw data text, not from the assembled builder with
            // icons and suffix.
            val shader =
                data.gradientColorData?.getGradientForText(view.context, data.text.toString(), view.textSize, data)
            view.setShader(shader)
            view.setMinimumLines(Int.MIN_VALUE)
            // With inline icon handling off, the icons become compound drawables built from the
            // icon codes and sized from iconStart and iconEnd. Their color falls back to the text
            // color. An empty code sets a null drawable, which removes any icon left from an
            // earlier bind.
            if (!handleIcon) {
                val startIconData = data.iconStartCode
                val startIconSize = data.iconStart.size
                val startIconColor = data.iconStart.getColor(view.context, view.textColor)
                var startIcon: Drawable? = null
                if (!TextUtils.isEmpty(startIconData) && startIconData != null) {
                    startIcon = StaticIconDrawableUtils.getIconDrawable(
                            view,
                            startIconData,
                            startIconSize,
                            startIconColor
                    )
                }
                view.setTextDrawableStart(startIcon)
                val endIconData = data.iconEndCode
                val endIconSize = data.iconEnd.size
                val endIconColor = data.iconEnd.getColor(view.context, view.textColor)
                var endIcon: Drawable? = null
                if (!TextUtils.isEmpty(endIconData) && endIconData != null) {
                    endIcon = StaticIconDrawableUtils.getIconDrawable(
                        view,
                        endIconData,
                        endIconSize,
                        endIconColor
                    )
                }
                view.setTextDrawableEnd(endIcon)
            }
            view.visibility = View.VISIBLE
        } else {
            view.visibility = defaultVisibility
        }
    }

    /**
     * Data that is not markdown, including null data, goes through bindTextView with GONE as the
     * fallback. Empty markdown text hides the view. Otherwise the link movement method is set only
     * for clickable data, and a null method removes link handling from a reused view. The parsed
     * text is then bound through bindTextViewWithDefaults.
     */
    fun bindMarkdownText(view: ZTextView?, data: ZTextData?) {
        if (view == null) return
        if (data == null || data.isMarkdownText != 1) {
            bindTextView(view, data, View.GONE, null)
            return
        }
        var markdown: CharSequence? = data.text
        if (markdown != null && markdown.length == 0) {
            view.visibility = View.GONE
            return
        }

        view.movementMethod =
            if (data.isClickable == true) {
                LinkMovementMethod.getInstance()
            } else {
                null
            }
        // parseMarkdown always receives false for its clickable argument and no underline config
        // here, whatever data.isClickable holds.
        markdown =
            ViewUtils.parseMarkdown(
                view.context,
                data.text.toString(),
                false,
                data.markdownVersion ?: 1,
                null
            )
        // Mask 4 does not set bit 2, so the GONE passed here is used as is.
        bindTextViewWithDefaults(
            view,
            ZTextData.copyWithText(markdown, data),
            View.GONE,
            4
        )
    }

    /**
     * The progress color follows the type: "solid" uses the primary label color, "outline" the
     * secondary, and everything else, including null data, the ghost label color. The inner button
     * is then bound, and the loader copies the button's visibility, so null data hides both.
     * Without an inner button, the loader's visibility is left unchanged.
     */
    fun bindLoaderButton(loader: ZButtonWithLoader, data: ButtonData?) {
        var color =
            when {
                data?.type == "solid" -> {
                    ThemeUtils.getColorFromAttr(R.attr.color_button_primary_label, loader.context)
                }

                data?.type == "outline" -> {
                    ThemeUtils.getColorFromAttr(R.attr.color_button_secondary_label, loader.context)
                }

                else -> {
                    ThemeUtils.getColorFromAttr(R.attr.color_button_ghost_label, loader.context)
                }
            }
        loader.setProgressBarColor(color)
        loader.button?.let {
            bindButton(it, data)
        }
        val button = loader.button ?: return
        loader.visibility = button.visibility
    }

    // The binders above under the other names their callers use.

    /** [bindStaticTextView] on the receiver, for callers that import it from this object. */
    @JvmName("bindStaticTextViewOn")
    fun StaticTextView?.bindStaticTextView(
        data: ZTextData?,
        defaultVisibility: Int = View.GONE,
        handleIcon: Boolean = true,
        defaultTextAlignGravity: Int = Gravity.START
    ) = bindStaticTextView(this, data, defaultVisibility, handleIcon, defaultTextAlignGravity, 0)

    /** [bindButton] on the receiver, for callers that import it from this object. */
    @JvmName("bindButtonOn")
    fun ZButton?.bindButton(buttonData: ButtonData?) = bindButton(this, buttonData)

    /** [bindLoaderButton] on the receiver; a missing view binds nothing. */
    @JvmName("bindLoaderButtonOn")
    fun ZButtonWithLoader?.bindLoaderButton(data: ButtonData?) {
        // A null receiver makes this a no-op.
        this?.let { bindLoaderButton(it, data) }
    }

    /**
     * Same parameters and defaults as bindStaticTextView, including the defaultsMask bits.
     */
    @JvmStatic
    @JvmOverloads
    fun setTextData(
        view: StaticTextView?,
        data: ZTextData?,
        defaultVisibility: Int = View.GONE,
        handleIcon: Boolean = true,
        defaultTextAlignGravity: Int = Gravity.START,
        defaultsMask: Int = 0
    ) = bindStaticTextView(view, data, defaultVisibility, handleIcon, defaultTextAlignGravity, defaultsMask)

    /**
     * On ZTextView this always uses GONE for missing data and takes the text from the data.
     */
    @JvmStatic
    fun setTextData(view: ZTextView?, data: ZTextData?) = bindTextView(view, data, View.GONE, null)

    @JvmStatic
    fun bindText(view: StaticTextView?, data: ZTextData?) = bindStaticTextView(view, data)

    @JvmStatic
    fun bindText(view: ZTextView?, data: ZTextData?) = bindTextView(view, data, View.GONE, null)

    @JvmStatic
    fun bindTextData(view: StaticTextView?, data: ZTextData?) = bindStaticTextView(view, data)

    @JvmStatic
    fun bindTextData(view: ZTextView?, data: ZTextData?) = bindTextView(view, data, View.GONE, null)

    @JvmStatic
    fun setData(view: StaticTextView?, data: ZTextData?) = bindStaticTextView(view, data)

    @JvmStatic
    fun setData(view: ZTextView?, data: ZTextData?) = bindTextView(view, data, View.GONE, null)

    @JvmStatic
    fun setButtonData(button: ZButton?, data: ButtonData?) = bindButton(button, data)

    /**
     * The loader variant delegates to ZButtonWithLoader.setButtonData rather than to
     * bindLoaderButton in this object.
     */
    @JvmStatic
    fun setButtonData(button: ZButtonWithLoader?, data: ButtonData?) = ZButtonWithLoader.setButtonData(button, data)

    /**
     * Identical to bindButton; there are no extra defaults.
     */
    @JvmStatic
    fun bindButtonWithDefaults(button: ZButton?, data: ButtonData?) = bindButton(button, data)
}

/*
 * Builds and reads ZTextData, a serializable description of one piece of display text together
 * with its icons, colors, line limits, alignment, markdown flags and click data. Instances are
 * made mostly from a server TextData, from plain strings, or both. The many alias builders in
 * Factory and the companion all end in the companion's createFromTextData or in the TextData-free
 * createFromColorData. Those two resolve the alias arguments, choose the text through selectText
 * and then call the constructor. Int.MIN_VALUE stands for "not given" in every Int builder
 * argument. The instance getters resolve text and icon colors against a Context through ZColorData
 * and ZIconData.
 */
package com.zomato.ui.atomiclib.data.text

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.application.zomato.eduikit.base.callbacks.FlagFunction
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AccessibilityDescribable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import java.io.Serializable

/**
 * An immutable text model apart from iconEnd, prefixImage and isSelectable, which can change after
 * construction. Text, prefix and suffix are never null, so views need no null checks on them.
 * contentDescription fulfils AccessibilityDescribable, and the BaseTrackingData base lets tracking
 * data ride along with the text. Every field after textAlignment has a default, so the builders
 * set only what they know, apart from fontFamily, which each call must pass explicitly.
 */
class ZTextData(
    val text: CharSequence,
    val prefixText: CharSequence,
    val suffixText: CharSequence,
    val trimLength: Int?,
    val type: Int?,
    val textColorData: ZColorData,
    val iconStart: ZIconData,
    var iconEnd: ZIconData,
    val visibility: Int,
    override val contentDescription: AccessibilityVoiceOverData?,
    val maxLines: Int,
    val textAlignment: String?,
    val isMarkdownText: Int = 0,
    val maxCharLimit: Int? = null,
    val letterSpacing: Float? = null,
    val ellipsize: TextUtils.TruncateAt? = null,
    val isClickable: Boolean? = false,
    val markdownVersion: Int? = null,
    val gradientColorData: GradientColorData? = null,
    val animationData: AnimationData? = null,
    val truncationMaxLineCount: Int? = null,
    val lineSpacingMultiplier: Float? = null,
    val tailTextData: TextData.TailTextData? = null,
    val suffixButton: ButtonData? = null,
    val fontSize: Int? = null,
    val fontWeight: Int? = null,
    val fontFamily: String?,
    val containerAnimationData: ContainerAnimationData? = null,
    val clickAction: ActionItemData? = null
): BaseTrackingData(), Serializable, AccessibilityDescribable {

    /** The text builders under the name some callers reach them by; colorId and colorToken are theme attributes, fontColorId a color resource. */
    object Factory {
        /**
         * The full-argument form of the companion's createFromTextData with a default mask, as Java
         * callers write it: bit i of mask set means argument i (counted from type) takes its default
         * and the value passed in its place is ignored.
         */
        @JvmStatic
        fun createFromTextData(
            @Suppress("UNUSED_PARAMETER") companion: ZTextData.Companion?,
            type: Int, textData: TextData?, textString: String?, prefixText: String?, suffixText: String?,
            trimLength: Int?, text: CharSequence?, colorA: Int, colorB: Int, iconStart: String?, iconStartA: Int,
            iconStartB: Int, iconSize: Int?, iconEnd: String?, iconEndA: Int, iconEndB: Int, visibility: Int,
            condition: Int, maxLines: Int, textAlignment: String?, ellipsize: TextUtils.TruncateAt?,
            isClickable: Boolean?, markdownVersion: Int?, lineSpacingMultiplier: Float?, mask: Int
        ): ZTextData {
            // True when bit index of mask is clear, meaning the caller supplied that argument.
            // Kotlin binds the infix and tighter than ==, so this reads as (mask and (1 shl
            // index)) == 0. For example, mask 5 (binary 101) clears bits 0 and 2: type becomes
            // Int.MIN_VALUE and textString null, while textData (bit 1) is kept.
            fun set(index: Int) = mask and (1 shl index) == 0
            // Each default here matches the companion's own default for that parameter. A null
            // iconStart or iconEnd becomes "" because the companion takes them as non-null String.
            return ZTextData.createFromTextData(
                type = if (set(0)) type else Int.MIN_VALUE,
                textData = if (set(1)) textData else null,
                textString = if (set(2)) textString else null,
                prefixText = if (set(3)) prefixText else null,
                suffixText = if (set(4)) suffixText else null,
                trimLength = if (set(5)) trimLength else 0,
                text = if (set(6)) text else null,
                colorA = if (set(7)) colorA else Int.MIN_VALUE,
                colorB = if (set(8)) colorB else Int.MIN_VALUE,
                iconStart = if (set(9)) iconStart ?: "" else "",
                iconStartA = if (set(10)) iconStartA else Int.MIN_VALUE,
                iconStartB = if (set(11)) iconStartB else Int.MIN_VALUE,
                iconSize = if (set(12)) iconSize else null,
                iconEnd = if (set(13)) iconEnd ?: "" else "",
                iconEndA = if (set(14)) iconEndA else Int.MIN_VALUE,
                iconEndB = if (set(15)) iconEndB else Int.MIN_VALUE,
                visibility = if (set(16)) visibility else View.VISIBLE,
                condition = if (set(17)) condition else 1,
                maxLines = if (set(18)) maxLines else Int.MIN_VALUE,
                textAlignment = if (set(19)) textAlignment else null,
                ellipsize = if (set(20)) ellipsize else null,
                isClickable = if (set(21)) isClickable else false,
                markdownVersion = if (set(22)) markdownVersion else null,
                lineSpacingMultiplier = if (set(23)) lineSpacingMultiplier else null,
            )
        }

        /**
         * colorId and colorToken both feed colorA, and colorId is taken only when it is not
         * Int.MIN_VALUE. For example, colorId = Int.MIN_VALUE and colorToken = 5 give colorA = 5.
         * fontColorId goes to the resource slot colorB.
         */
        fun createFromTextData(
            fontType: Int,
            textData: TextData? = null,
            title: String? = null,
            colorId: Int = Int.MIN_VALUE,
            colorToken: Int = Int.MIN_VALUE,
            fontColorId: Int = Int.MIN_VALUE,
        ): ZTextData = ZTextData.createFromTextData(
            type = fontType,
            textData = textData,
            textString = title,
            colorA = if (colorId != Int.MIN_VALUE) colorId else colorToken,
            colorB = fontColorId,
        )
    }

    /**
     * Every Int builder parameter defaults to Int.MIN_VALUE, which firstSet and the create filters
     * treat as absent. A real value of Int.MIN_VALUE therefore can never be passed through these
     * builders.
     */
    companion object {
        /*
         * Other names callers use for createFromTextData and withText. textColorAttr, colorAttr and
         * defaultColorToken are theme attributes; textColorRes, colorResId and defaultTextColor are
         * color resources.
         */
        fun from(type: Int, textData: TextData?, maxLines: Int = Int.MIN_VALUE, textColorAttr: Int = Int.MIN_VALUE) =
            createFromTextData(type, textData, colorA = textColorAttr, maxLines = maxLines)

        /**
         * Only the resource slot colorB is filled here. colorA stays at Int.MIN_VALUE, so
         * ZColorData.create receives no theme attribute from this path.
         */
        fun createFromTitleData(type: Int, textData: TextData?, textColorRes: Int = Int.MIN_VALUE) =
            createFromTextData(type, textData, colorB = textColorRes)

        /**
         * The two colors go to separate slots, colorAttr to colorA and colorResId to colorB, so a
         * caller may pass both. ZColorData.create then decides between them.
         */
        fun toZTextData(type: Int, textData: TextData?, colorResId: Int = Int.MIN_VALUE, colorAttr: Int = Int.MIN_VALUE) =
            createFromTextData(type, textData, colorA = colorAttr, colorB = colorResId)

        /**
         * Same mapping as createFromTitleData: the single color argument lands in colorB.
         */
        fun getZTextData(type: Int, textData: TextData?, defaultTextColor: Int = Int.MIN_VALUE) =
            createFromTextData(type, textData, colorB = defaultTextColor)

        /**
         * setting is passed in the type position, so it becomes the font type unless the TextData
         * carries its own font.
         */
        fun setParameters(
            setting: Int,
            textData: TextData?,
            defaultColorToken: Int = Int.MIN_VALUE,
            defaultTextColor: Int = Int.MIN_VALUE,
            maxLines: Int = Int.MIN_VALUE,
        ) = createFromTextData(setting, textData, colorA = defaultColorToken, colorB = defaultTextColor, maxLines = maxLines)

        /**
         * A plain alias of withText. It returns null when data is null.
         */
        fun copyWithText(text: CharSequence?, data: ZTextData?) = withText(text, data)

        /**
         * Another alias of withText. No read-more text is appended here; the new text replaces the
         * old one as is.
         */
        fun getTextWithReadMoreText(text: CharSequence?, data: ZTextData?) = withText(text, data)

        /**
         * Returns null when data is null, otherwise a copy of data with its text replaced. A null
         * text becomes "".
         */
        fun withText(text: CharSequence?, data: ZTextData?) =
            data?.let {
                // Prefix and suffix are reset to "", and a null trimLength becomes 0.
                // animationData, lineSpacingMultiplier, containerAnimationData and clickAction are
                // not passed, so they take the constructor's null defaults. prefixImage and
                // isSelectable also start again at null and false. The icon objects and
                // tailTextData are handed over as references, so the copy shares them with data.
                ZTextData(text = text ?: "",
                    prefixText = "",
                    suffixText = "",
                    trimLength = it.trimLength ?: 0,
                    type = it.type,
                    textColorData = it.textColorData,
                    iconStart = it.iconStart,
                    iconEnd = it.iconEnd,
                    visibility = it.visibility,
                    contentDescription = it.contentDescription,
                    maxLines = it.maxLines,
                    textAlignment = it.textAlignment,
                    isMarkdownText = it.isMarkdownText,
                    maxCharLimit = it.maxCharLimit,
                    letterSpacing = it.letterSpacing,
                    ellipsize = it.ellipsize,
                    isClickable = it.isClickable,
                    markdownVersion = it.markdownVersion,
                    gradientColorData = it.gradientColorData,
                    truncationMaxLineCount = it.truncationMaxLineCount,
                    tailTextData = it.tailTextData,
                    suffixButton = it.suffixButton,
                    fontSize = it.fontSize,
                    fontWeight = it.fontWeight,
                    fontFamily = it.fontFamily)
            }

        fun createFromTextData(
            type: Int = Int.MIN_VALUE,
            textData: TextData? = null,
            textString: String? = null,
            prefixText: String? = null,
            suffixText: String? = null,
            trimLength: Int? = 0,
            text: CharSequence? = null,
            colorA: Int = Int.MIN_VALUE,
            colorB: Int = Int.MIN_VALUE,
            iconStart: String = "",
            iconStartA: Int = Int.MIN_VALUE,
            iconStartB: Int = Int.MIN_VALUE,
            iconSize: Int? = null,
            iconEnd: String = "",
            iconEndA: Int = Int.MIN_VALUE,
            iconEndB: Int = Int.MIN_VALUE,
            visibility: Int = View.VISIBLE,
            condition: Int = 1,
            maxLines: Int = Int.MIN_VALUE,
            textAlignment: String? = null,
            ellipsize: TextUtils.TruncateAt? = null,
            isClickable: Boolean? = false,
            markdownVersion: Int? = null,
            lineSpacingMultiplier: Float? = null,
            data: TextData? = null,
            textType: Int = Int.MIN_VALUE,
            styleType: Int = Int.MIN_VALUE,
            textSize: Int = Int.MIN_VALUE,
            colorAttr: Int = Int.MIN_VALUE,
            textColorAttr: Int = Int.MIN_VALUE,
            colorResId: Int = Int.MIN_VALUE,
            textColor: Int = Int.MIN_VALUE,
            color: Int = Int.MIN_VALUE,
            colorRes: Int = Int.MIN_VALUE,
            colorId: Int = Int.MIN_VALUE,
            textColorResId: Int = Int.MIN_VALUE,
            textColorRes: Int = Int.MIN_VALUE,
            colorToken: Int = Int.MIN_VALUE,
            defaultTextColor: Int = Int.MIN_VALUE,
            defaultColor: Int = Int.MIN_VALUE,
            colorResource: Int = Int.MIN_VALUE,
            colorResourceId: Int = Int.MIN_VALUE,
            defaultTextColorRes: Int = Int.MIN_VALUE,
            viewType: Int = Int.MIN_VALUE,
            colorData: Int = Int.MIN_VALUE,
            // More names of the same arguments, as further callers write them.
            textToSet: TextData? = null,
            dataTextData: TextData? = null,
            titleData: TextData? = null,
            source: TextData? = null,
            dataObject: TextData? = null,
            pTextData: TextData? = null,
            typeData: TextData? = null,
            zTextData: TextData? = null,
            textDataFromLatestMap: TextData? = null,
            fontSizeToSet: Int = Int.MIN_VALUE,
            staticId: Int = Int.MIN_VALUE,
            sizeType: Int = Int.MIN_VALUE,
            zType: Int = Int.MIN_VALUE,
            tagType: Int = Int.MIN_VALUE,
            textSizeType: Int = Int.MIN_VALUE,
            defaultFontSize: Int = Int.MIN_VALUE,
            itemTextType: Int = Int.MIN_VALUE,
            typeFaceFromDataAndDefault: Int = Int.MIN_VALUE,
            defaultFontType: Int = Int.MIN_VALUE,
            typeApply: Int = Int.MIN_VALUE,
            font: Int = Int.MIN_VALUE,
            typeNew: Int = Int.MIN_VALUE,
            spSize: Int = Int.MIN_VALUE,
            klass: Int = Int.MIN_VALUE,
            pType: Int = Int.MIN_VALUE,
            zTextStyle: Int = Int.MIN_VALUE,
            typeFromLatestMap: Int = Int.MIN_VALUE,
            viewHolderType: Int = Int.MIN_VALUE,
            zTextDataType: Int = Int.MIN_VALUE,
            fontSize: Int = Int.MIN_VALUE,
            size: Int = Int.MIN_VALUE,
            themeId: Int = Int.MIN_VALUE,
            defaultColorAttr: Int = Int.MIN_VALUE,
            attrColor: Int = Int.MIN_VALUE,
            colorAttribute: Int = Int.MIN_VALUE,
            centerTextColor: Int = Int.MIN_VALUE,
            colorAttrResId: Int = Int.MIN_VALUE,
            fontColorAttr: Int = Int.MIN_VALUE,
            colorTokenColorAttr: Int = Int.MIN_VALUE,
            colorAttrFromDataAndDefault: Int = Int.MIN_VALUE,
            configColorAttr: Int = Int.MIN_VALUE,
            colorOverride: Int = Int.MIN_VALUE,
            textColorAttrId: Int = Int.MIN_VALUE,
            defaultTextColorAttr: Int = Int.MIN_VALUE,
            textColorId: Int = Int.MIN_VALUE,
            defaultColorId: Int = Int.MIN_VALUE,
            secondaryColor: Int = Int.MIN_VALUE,
            defaultColorRes: Int = Int.MIN_VALUE,
            typefaceColor: Int = Int.MIN_VALUE,
            fontColor: Int = Int.MIN_VALUE,
            resId: Int = Int.MIN_VALUE,
            fallBackTextColor: Int = Int.MIN_VALUE,
            textColorResFallback: Int = Int.MIN_VALUE,
            colorFromDataAndDefault: Int = Int.MIN_VALUE,
            textColor2: Int = Int.MIN_VALUE,
            colorApply: Int = Int.MIN_VALUE,
            colorTheme: Int = Int.MIN_VALUE,
            colorValue: Int = Int.MIN_VALUE,
            colorTokenColorAttrSurface: Int = Int.MIN_VALUE,
            colorToApply: Int = Int.MIN_VALUE,
            configColor: Int = Int.MIN_VALUE,
            colorFallback: Int = Int.MIN_VALUE,
            highlightTextColorId: Int = Int.MIN_VALUE,
            colorResIdFromLatestMap: Int = Int.MIN_VALUE,
            pColor: Int = Int.MIN_VALUE,
            overrideMaxLines: Int = Int.MIN_VALUE,
            maxLine: Int = Int.MIN_VALUE,
            pMaxLines: Int = Int.MIN_VALUE,
            overrideTruncateAt: TextUtils.TruncateAt? = null,
            ellipsisWhenTooLong: TextUtils.TruncateAt? = null,
            textEllipsize: TextUtils.TruncateAt? = null,
            alignment: String? = null,
            prefixIconSizePx: Int? = null,
            iconSizePx: Int? = null,
            defaultText: String? = null,
            isMarkdown: Boolean = false,
            isSelectable: Boolean = false,
            dataText: CharSequence? = null,
        ): ZTextData {
            // Other names callers use: data is textData; textType, styleType and textSize are the
            // type, as is viewType; colorAttr, textColorAttr and colorData are theme attributes (colorA); the other color
            // names are color resources (colorB). The first one set wins. The further names map the same way, by
            // what their callers pass (a TextData, a font type, an R.attr or an R.color); overrideMaxLines wins over
            // the TextData's own max lines.
            val textData = textData ?: data ?: textToSet ?: dataTextData ?: titleData ?: source ?: dataObject ?:
                pTextData ?: typeData ?: zTextData ?: textDataFromLatestMap
            // The explicit type argument is checked first, then the aliases in this order.
            // firstSet counts 0 as set, unlike the filters in create. For example, type = MIN,
            // textType = MIN and styleType = 22 resolve to 22. The result is still overridden
            // below when the TextData has a font.
            val type = firstSet(type, textType, styleType, textSize, viewType, fontSizeToSet, staticId, sizeType, zType,
                tagType, textSizeType, defaultFontSize, itemTextType, typeFaceFromDataAndDefault, defaultFontType,
                typeApply, font, typeNew, spSize, klass, pType, zTextStyle, typeFromLatestMap, viewHolderType,
                zTextDataType, fontSize, size)
            // This slot collects the theme-attribute names, with the caller's own colorA checked
            // first. The first value that is not Int.MIN_VALUE is used.
            val colorA = firstSet(colorA, colorAttr, textColorAttr, colorData, themeId, defaultColorAttr, attrColor,
                colorAttribute, centerTextColor, colorAttrResId, fontColorAttr, colorTokenColorAttr,
                colorAttrFromDataAndDefault, configColorAttr, colorOverride, textColorAttrId, defaultTextColorAttr)
            // This slot collects the color-resource names, again with colorB checked first. If
            // none is set, colorB stays Int.MIN_VALUE, and only colorA and the TextData color
            // reach ZColorData.create.
            val colorB = firstSet(colorB, colorResId, textColor, color, colorRes, colorId, textColorResId,
                textColorRes, colorToken, defaultTextColor, defaultColor, colorResource, colorResourceId,
                defaultTextColorRes, textColorId, defaultColorId, secondaryColor, defaultColorRes, typefaceColor,
                fontColor, resId, fallBackTextColor, textColorResFallback, colorFromDataAndDefault, textColor2,
                colorApply, colorTheme, colorValue, colorTokenColorAttrSurface, colorToApply, configColor,
                colorFallback, highlightTextColorId, colorResIdFromLatestMap, pColor)
            // maxLines resolved here is only the last fallback. overrideMaxLines and the
            // TextData's own maxLines come before it in the constructor call below.
            val maxLines = firstSet(maxLines, maxLine, pMaxLines)
            // Each of these lines keeps the direct parameter first and falls back to its aliases
            // through elvis. Unlike the Int slots, null is the "unset" marker here.
            val ellipsize = ellipsize ?: overrideTruncateAt ?: ellipsisWhenTooLong ?: textEllipsize
            val textAlignment = textAlignment ?: alignment
            val iconSize = iconSize ?: prefixIconSizePx ?: iconSizePx
            val textString = textString ?: defaultText
            // dataText is text under another name.
            val text = text ?: dataText
            // condition is wrapped in ZTextCondition and used as the filter that selectText
            // queries with 1, 2 and 3. Those three numbers stand for the TextData text, textString
            // and text, in that order.
            var text0 =
                selectText(textData, textString, text, ZTextCondition(condition))
            // If the condition admitted no non-empty source, selection runs again with
            // FlagFunction(0) as the filter. text0 stays "" when that pass also finds nothing.
            if (text0.isEmpty())
                text0 =
                    selectText(textData, textString, text, FlagFunction(0))

            // The constructor needs non-null CharSequences, so null prefix and suffix are turned
            // into strings through ViewUtils3 first.
            val prefixTextString = ViewUtils3.nonNullString(prefixText)
            val suffixTextString = ViewUtils3.nonNullString(suffixText)
            // When a TextData is present, it wins over the arguments for font type, max lines,
            // alignment, clickability and markdown version. Its font goes through
            // ViewUtils2.getFontSizeValue. font.let is a plain let, so a null TextData or null
            // font falls back to type. visibility is forced to VISIBLE whenever textData is
            // non-null. The isMarkdown flag forces 1 regardless of the TextData. The end icon size
            // comes only from the TextData's suffix icon, while the start icon falls back to
            // iconSize. ellipsize and lineSpacingMultiplier come only from the arguments. fontSize
            // and fontWeight are left null.
            val zTextData = ZTextData(
                text = text0,
                prefixText = prefixTextString,
                suffixText = suffixTextString,
                trimLength = trimLength,
                type = textData?.font.let { if (it != null) ViewUtils2.getFontSizeValue(it) else type },
                textColorData = ZColorData.create(colorA, colorB, textData?.color),
                iconStart = ZIconData.create(textData?.prefixIcon, iconStart, iconStartA, iconStartB, textData?.prefixIcon?.size ?: iconSize),
                iconEnd = ZIconData.create(textData?.suffixIcon, iconEnd, iconEndA, iconEndB, textData?.suffixIcon?.size),
                visibility = if (textData != null) View.VISIBLE else visibility,
                contentDescription = textData?.contentDescription,
                maxLines = if (overrideMaxLines != Int.MIN_VALUE) overrideMaxLines else textData?.maxLines ?: maxLines,
                textAlignment = textData?.alignment ?: textAlignment,
                isMarkdownText = if (isMarkdown) 1 else textData?.isMarkdown ?: 0,
                maxCharLimit = textData?.maxCharLimit,
                letterSpacing = textData?.letterSpacing,
                ellipsize = ellipsize,
                isClickable = textData?.isClickable ?: isClickable,
                markdownVersion = textData?.markDownVersion ?: markdownVersion,
                gradientColorData = textData?.gradientColorData,
                animationData = textData?.animationData,
                truncationMaxLineCount = textData?.maxTruncationLineLimit,
                lineSpacingMultiplier = lineSpacingMultiplier,
                tailTextData = textData?.tailText,
                suffixButton = textData?.suffixButton,
                fontFamily = textData?.fontFamily,
                clickAction = textData?.clickAction
            )
            // isSelectable is a body property, not a constructor parameter, so it can only be set
            // after construction.
            zTextData.isSelectable = isSelectable

            return zTextData
        }

        /** The text of textData in font type type; its own color wins, else the color resource defaultTextColorResId. */
        fun createFromColorData(
            type: Int,
            textData: TextData?,
            defaultTextColorResId: Int = Int.MIN_VALUE,
        ): ZTextData = createFromTextData(type, textData, colorB = defaultTextColorResId)

        /**
         * The overload with no TextData: every field comes straight from the arguments, and
         * fontFamily is always null. colorA, fontSize and fontWeight have no defaults, so each
         * call has to pass them. maxCharLimit, animationData and tailTextData are never filled on
         * this path.
         */
        fun createFromColorData(
            type: Int,
            textString: String?,colorData: ColorData? = null,
            prefixIcon: IconData? = null,
            suffixIcon: IconData? = null,
            isMarkdownText: Int = 0,
            gradientColorData: GradientColorData? = null,
            truncationMaxLineCount: Int? = null,
            suffixButton: ButtonData? = null,
            letterSpacing: Float? = null,
            prefixText: String? = null,
            suffixText: String? = null,
            trimLength: Int? = 0,
            text: CharSequence? = null,
            colorA: Int,
            colorB: Int = Int.MIN_VALUE,
            iconStart: String = "",
            iconStartA: Int = Int.MIN_VALUE,
            iconStartB: Int = Int.MIN_VALUE,
            iconStartSize: Int? = null,
            iconEnd: String = "",
            iconEndA: Int = Int.MIN_VALUE,
            iconEndB: Int = Int.MIN_VALUE,
            iconEndSize: Int? = null,
            visibility: Int = View.VISIBLE,
            contentDescription: AccessibilityVoiceOverData? = null,
            condition: Int = 1,
            maxLines: Int = Int.MIN_VALUE,
            textAlignment: String? = null,
            ellipsize: TextUtils.TruncateAt? = null,
            isClickable: Boolean? = false,
            markdownVersion: Int? = null,
            lineSpacingMultiplier: Float? = null,
            fontSize: Int?,
            fontWeight: Int?,
            containerAnimationData: ContainerAnimationData? = null,
            clickAction: ActionItemData? = null
        ): ZTextData {
            // Same two-pass selection as createFromTextData, but with null as the TextData. Only
            // textString (flag 2) and text (flag 3) can supply the text.
            var text0 =
                selectText(null, textString, text, ZTextCondition(condition))
            if (text0.isEmpty())
                text0 =
                    selectText(null, textString, text, FlagFunction(0))

            // Null prefix and suffix become strings here for the same non-null constructor
            // parameters.
            val prefixTextString = ViewUtils3.nonNullString(prefixText)
            val suffixTextString = ViewUtils3.nonNullString(suffixText)
            // Unlike createFromTextData, visibility and maxLines are used exactly as passed. No
            // TextData exists to override them, and no visibility is forced.
            val zTextData = ZTextData(
                text = text0,
                prefixText = prefixTextString,
                suffixText = suffixTextString,
                trimLength = trimLength,
                type = type,
                textColorData = ZColorData.create(colorA, colorB, colorData),
                iconStart = ZIconData.create(prefixIcon, iconStart, iconStartA, iconStartB, iconStartSize),
                iconEnd = ZIconData.create(suffixIcon, iconEnd, iconEndA, iconEndB, iconEndSize),
                visibility = visibility,
                contentDescription = contentDescription,
                maxLines = maxLines,
                textAlignment = textAlignment,
                isMarkdownText = isMarkdownText,
                letterSpacing = letterSpacing,
                ellipsize = ellipsize,
                isClickable = isClickable,
                markdownVersion =  markdownVersion,
                gradientColorData = gradientColorData,
                truncationMaxLineCount = truncationMaxLineCount,
                lineSpacingMultiplier = lineSpacingMultiplier,
                suffixButton = suffixButton,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = null,
                containerAnimationData = containerAnimationData,
                clickAction = clickAction
            )

            // isSelectable is not set on this path, so it stays false.
            return zTextData
        }

        /**
         * createFromTextData under the name most callers use. The color is the first one set of
         * textColorAttr/colorAttr (theme attributes) and textColorRes/textColor/colorRes/
         * defaultTextColor (color resources); textData's own color still wins over both.
         */
        @JvmStatic
        fun create(
            type: Int = Int.MIN_VALUE,
            textData: TextData? = null,
            textString: String? = null,
            prefixText: String? = null,
            suffixText: String? = null,
            trimLength: Int? = 0,
            text: CharSequence? = null,
            colorAttr: Int = Int.MIN_VALUE,
            colorRes: Int = Int.MIN_VALUE,
            textColorAttr: Int = Int.MIN_VALUE,
            textColorRes: Int = Int.MIN_VALUE,
            textColor: Int = Int.MIN_VALUE,
            defaultTextColor: Int = Int.MIN_VALUE,
            maxLines: Int = Int.MIN_VALUE,
            data: TextData? = null,
            color: Int = Int.MIN_VALUE,
            colorId: Int = Int.MIN_VALUE,
            colorResId: Int = Int.MIN_VALUE,
            textColorResId: Int = Int.MIN_VALUE,
            textColorCode: Int = Int.MIN_VALUE,
            size: Int = Int.MIN_VALUE,
            zTextType: Int = Int.MIN_VALUE,
            textType: Int = Int.MIN_VALUE,
            textSize: Int = Int.MIN_VALUE,
            defaultMaxLines: Int = Int.MIN_VALUE,
            ellipsize: TextUtils.TruncateAt? = null,
            textTruncateAt: TextUtils.TruncateAt? = null,
            title: String? = null,
            defaultColor: Int = Int.MIN_VALUE,
            color1: Int = Int.MIN_VALUE,
            defaultTextColorRes: Int = Int.MIN_VALUE,
            defaultTextColorAttr: Int = Int.MIN_VALUE,
            defaultColorAttr: Int = Int.MIN_VALUE,
            colorTheme: Int = Int.MIN_VALUE,
            isMarkdown: Boolean = false,
            strokeColorAttrRes: Int = Int.MIN_VALUE,
            strokeColorResourceId: Int = Int.MIN_VALUE,
            markdownText: CharSequence? = null,
        ): ZTextData {
            // markdownText is the text already parsed from markdown; it is shown when the TextData's own text is empty.
            // strokeColorAttrRes (a theme attribute) and strokeColorResourceId (a color resource) are the text color
            // as the button binders name it.
            // data is textData and size the type; color, colorId, colorResId, textColorResId and
            // textColorCode are color resources. zTextType, textType and textSize are the type too, title
            // the text string, defaultMaxLines the max lines; the default*Attr names and colorTheme are theme
            // attributes, defaultColor, color1 and defaultTextColorRes color resources.
            val attr = listOf(textColorAttr, colorAttr, defaultTextColorAttr, defaultColorAttr, colorTheme, strokeColorAttrRes)
                .firstOrNull { it != Int.MIN_VALUE && it != 0 } ?: Int.MIN_VALUE
            // Both lists skip 0 as well as Int.MIN_VALUE, so a 0 passed by a caller counts as
            // absent. For example, textColorRes = 0, textColor = MIN and colorRes = 42 give res =
            // 42. The order of each list decides which of several given colors wins.
            val res = listOf(textColorRes, textColor, colorRes, defaultTextColor, color, colorId, colorResId,
                textColorResId, textColorCode, defaultColor, color1, defaultTextColorRes, strokeColorResourceId)
                .firstOrNull { it != Int.MIN_VALUE && it != 0 } ?: Int.MIN_VALUE
            // The positional arguments fill createFromTextData's type, textData, textString,
            // prefixText, suffixText, trimLength and text in order. The direct argument always
            // beats its alias: textData over data, textString over title, text over markdownText,
            // ellipsize over textTruncateAt. condition and visibility keep their
            // createFromTextData defaults.
            return createFromTextData(firstSet(type, size, zTextType, textType, textSize), textData ?: data,
                textString ?: title, prefixText, suffixText, trimLength, text ?: markdownText, colorA = attr, colorB = res,
                maxLines = firstSet(maxLines, defaultMaxLines), ellipsize = ellipsize ?: textTruncateAt, isMarkdown = isMarkdown)
        }

        /** titleData is textData; defaultColor and textColorId are color resources, the *Attr names theme attributes. */
        @JvmStatic
        fun fromTextData(
            type: Int,
            textData: TextData? = null,
            maxLines: Int = Int.MIN_VALUE,
            titleData: TextData? = null,
            defaultColor: Int = Int.MIN_VALUE,
            textColorId: Int = Int.MIN_VALUE,
            colorAttr: Int = Int.MIN_VALUE,
            textColorAttr: Int = Int.MIN_VALUE,
            defaultColorAttr: Int = Int.MIN_VALUE,
        ): ZTextData =
            create(type, textData ?: titleData, maxLines = maxLines, color = firstSet(defaultColor, textColorId),
                colorAttr = firstSet(colorAttr, textColorAttr, defaultColorAttr))

        /** The first value that is not Int.MIN_VALUE, else Int.MIN_VALUE. */
        private fun firstSet(vararg values: Int): Int = values.firstOrNull { it != Int.MIN_VALUE } ?: Int.MIN_VALUE

        // Picks the first non-empty text the condition allows: the TextData's text, then the string, then the char sequence
        fun selectText(text1: TextData?, text2: String?, text3: CharSequence?, flagFunction: (Int) -> Any?) = when {
            // The comparison with true means only a Boolean true from the flag function enables a
            // source. null or any other value skips it, and a later source is tried instead.
            flagFunction(1) == true && !TextUtils.isEmpty(text1?.text) -> ViewUtils3.nonNullString(text1?.text)
            // Reached only when the TextData is missing, empty or not allowed. A null or empty
            // string falls through to the char sequence.
            flagFunction(2) == true && !TextUtils.isEmpty(text2) -> ViewUtils3.nonNullString(text2)
            // nonNullCharSequence keeps the char sequence itself rather than a string, so any
            // spans on it can reach the view. If no source is allowed and non-empty, the result is
            // "".
            flagFunction(3) == true && !TextUtils.isEmpty(text3) -> ViewUtils3.nonNullCharSequence(text3)
            else -> ""
        }
    }

    /**
     * No builder here fills it, and withText does not copy it, so it stays null unless set on the
     * instance later.
     */
    var prefixImage: ImageData? = null

    /** Whether the user may select (and copy) the shown text; set by the builder, not sent by the server. */
    var isSelectable: Boolean = false

    /**
     * These getters read iconEnd and iconStart on each call. Because iconEnd is a var, a
     * reassigned end icon is reflected at once.
     */
    val endIconCount
        get() = iconEnd.iconCount

    val startIconCount
        get() = iconStart.iconCount

    val endIconName
        get() = iconEnd.icon

    val startIconName
        get() = iconStart.icon

    /**
     * Returns the resolved type as stored, which may be null and is not re-derived from any
     * TextData.
     */
    val textViewType
        get() = type

    /** The icon font codes of the start and end icons. */
    val iconStartCode: String get() = iconStart.icon

    /**
     * Returns the same value as endIconName, as iconStartCode does for startIconName.
     */
    val iconEndCode: String get() = iconEnd.icon

    /**
     * The start icon's color is used when it has a name, and the end icon's color otherwise. With
     * no start icon name, a text carrying only a suffix icon still gets an icon color.
     */
    fun getIconColor(context: Context): Int =
        if (TextUtils.isEmpty(startIconName)) getIconEndColor(context) else getIconStartColor(context)

    /**
     * The text color, resolved through getTextColor, is passed as the second argument to
     * ZIconData.getColor. The icon color is therefore computed only after the text color.
     */
    fun getIconEndColor(context: Context): Int =
        iconEnd.getColor(context, getTextColor(context))

    /**
     * Same as getIconEndColor, but for the start icon.
     */
    fun getIconStartColor(context: Context): Int =
        iconStart.getColor(context, getTextColor(context))

    /**
     * The color is resolved at call time from textColorData, with no caching, so a theme change in
     * context is picked up on the next call.
     */
    fun getTextColor(context: Context): Int = textColorData.getColor(context)

    /**
     * The overload that passes defaultColor on to ZColorData.getColor together with the context.
     */
    fun getTextColor(context: Context, defaultColor: Int) = textColorData.getColor(context, defaultColor)
}

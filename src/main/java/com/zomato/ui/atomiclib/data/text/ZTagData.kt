package com.zomato.ui.atomiclib.data.text

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import com.zomato.ui.atomiclib.data.TagData
import java.io.Serializable

/**
 * A tag ready to bind: the server TagData with its title turned into ZTextData.
 */
class ZTagData(
    val tagData: TagData?,
    val zTextData: ZTextData? = tagData?.tagText?.let { ZTextData.createFromTextData(DEFAULT_TAG_TEXT_TYPE, it) },
    /** Fill of a tag whose data has no color: the theme attribute when it resolves, else the color resource. */
    @ColorRes val defaultBgColorSushi: Int? = null,
    @AttrRes val defaultBgColorToken: Int? = null,
    /** Width in dp of the border a tag with a border color draws; null keeps 1dp. */
    val borderWidth: Int? = null
) : Serializable {

    val tagColorData get() = tagData?.tagColorData
    val borderColor get() = tagData?.borderColor
    val cornerRadius get() = tagData?.cornerRadius

    companion object {
        /** Text type of tag titles: medium weight, smallest size step. */
        const val DEFAULT_TAG_TEXT_TYPE = 21

        @JvmStatic
        @JvmOverloads
        fun create(tagData: TagData?, @ColorRes defaultBgColorSushi: Int? = null, @AttrRes defaultBgColorToken: Int? = null): ZTagData =
            ZTagData(tagData, defaultBgColorSushi = defaultBgColorSushi, defaultBgColorToken = defaultBgColorToken)

        /**
         * A tag from [from] whose text, without a color of its own, takes the color resource [textColor], whose fill,
         * without one of its own, takes [bgColor], and whose border is [borderWidth] dp wide.
         */
        @JvmStatic
        fun create(from: TagData?, @ColorRes textColor: Int, @ColorRes bgColor: Int, borderWidth: Int): ZTagData =
            ZTagData(
                from,
                from?.tagText?.let { ZTextData.createFromTextData(DEFAULT_TAG_TEXT_TYPE, it, colorB = textColor) },
                defaultBgColorSushi = bgColor,
                borderWidth = borderWidth
            )

        /**
         * A tag from [data] whose text, without a color of its own, takes the color resource [textColorFallback], and
         * whose fill, without one of its own, takes [backgroundColorFallback]. [iconColorTargetAttribute] and [tagType]
         * are taken as callers pass them: ZTag draws no icon, and no line says what a tag type changes (see ZTag.setTagType).
         */
        @JvmStatic
        fun create(
            data: TagData?,
            @ColorRes backgroundColorFallback: Int,
            @Suppress("UNUSED_PARAMETER") @AttrRes iconColorTargetAttribute: Int,
            @Suppress("UNUSED_PARAMETER") tagType: Int,
            @ColorRes textColorFallback: Int
        ): ZTagData =
            ZTagData(
                data,
                data?.tagText?.let { ZTextData.createFromTextData(DEFAULT_TAG_TEXT_TYPE, it, colorB = textColorFallback) },
                defaultBgColorSushi = backgroundColorFallback
            )

        @JvmStatic
        fun createFromTagData(tagData: TagData?): ZTagData = ZTagData(tagData)

        /**
         * A tag from [tagData] whose text, without a color of its own, takes the color resource
         * [themeTextColorId], and whose fill, without one of its own, takes the theme attribute
         * [themeSolidColorId].
         */
        @JvmStatic
        fun createFromTagData(tagData: TagData?, @ColorRes themeTextColorId: Int, @AttrRes themeSolidColorId: Int): ZTagData =
            ZTagData(
                tagData,
                tagData?.tagText?.let { ZTextData.createFromTextData(DEFAULT_TAG_TEXT_TYPE, it, colorB = themeTextColorId) },
                defaultBgColorToken = themeSolidColorId
            )

        /**
         * A tag from [tagData]; with [colorResId] its fill, without one of its own, takes that color resource,
         * and with [textColorResId] its text, without a color of its own, takes that one. [tagType] and
         * [boxBorderWidthResId] are taken as the caller passes them: no line says what they change.
         */
        @JvmStatic
        @JvmOverloads
        fun fromTagData(
            tagData: TagData?,
            @ColorRes colorResId: Int? = null,
            @ColorRes textColorResId: Int? = null,
            @Suppress("UNUSED_PARAMETER") tagType: Int? = null,
            @Suppress("UNUSED_PARAMETER") boxBorderWidthResId: Int? = null
        ): ZTagData =
            if (colorResId == null && textColorResId == null) ZTagData(tagData) else ZTagData(
                tagData,
                tagData?.tagText?.let {
                    if (textColorResId != null) ZTextData.createFromTextData(DEFAULT_TAG_TEXT_TYPE, it, colorB = textColorResId)
                    else ZTextData.createFromTextData(DEFAULT_TAG_TEXT_TYPE, it)
                },
                defaultBgColorSushi = colorResId
            )

        @JvmStatic
        fun initialize(tagData: TagData?): ZTagData = ZTagData(tagData)
    }
}

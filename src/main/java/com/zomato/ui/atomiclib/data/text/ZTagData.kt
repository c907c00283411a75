package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.TagData
import java.io.Serializable

/**
 * A tag ready to bind: the server TagData with its title turned into ZTextData.
 */
class ZTagData(
    val tagData: TagData?,
    val zTextData: ZTextData? = tagData?.tagText?.let { ZTextData.createFromTextData(DEFAULT_TAG_TEXT_TYPE, it) }
) : Serializable {

    val tagColorData get() = tagData?.tagColorData
    val borderColor get() = tagData?.borderColor
    val cornerRadius get() = tagData?.cornerRadius

    companion object {
        /** Text type of tag titles: medium weight, smallest size step. */
        const val DEFAULT_TAG_TEXT_TYPE = 21

        @JvmStatic
        fun create(tagData: TagData?): ZTagData = ZTagData(tagData)

        @JvmStatic
        fun createFromTagData(tagData: TagData?): ZTagData = ZTagData(tagData)

        @JvmStatic
        fun fromTagData(tagData: TagData?): ZTagData = ZTagData(tagData)

        @JvmStatic
        fun initialize(tagData: TagData?): ZTagData = ZTagData(tagData)
    }
}

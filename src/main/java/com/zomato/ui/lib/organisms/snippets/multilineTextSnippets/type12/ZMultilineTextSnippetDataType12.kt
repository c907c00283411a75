/*
 * Holds the type 12 multiline snippet in the styled form its view binds. fromNetworkData builds it
 * from the server model: it styles each text with a fixed text type and carries over the
 * identification data. The list can then set spacing and border margins on the result through the
 * two mutable fields.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZTitleDataProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.organisms.snippets.helper.BorderMarginHelper
import java.io.Serializable

/**
 * The type 12 multiline snippet as MultilineType12SnippetView binds it, with styled texts.
 */
data class ZMultilineTextSnippetDataType12(
    override val zTitleData: ZTextData? = null,
    val items: List<ZMultilineType12ItemsData>? = null,
    val bottomContainerData: ZBottomContainerData? = null
) : BaseSnippetData(), UniversalRvData, ZTitleDataProvider, SpacingConfigurationHolder,
    BorderMarginHelper.BorderMarginConfigurationHolder {

    /**
     * Both fields are declared in the body, not the constructor, so equals, hashCode and copy
     * ignore them, and fromNetworkData leaves them null.
     */
    override var spacingConfiguration: SpacingConfiguration? = null
    override var borderMarginConfiguration: BorderMarginHelper.BorderMarginConfiguration? = null

    /**
     * The line under the rows.
     */
    data class ZBottomContainerData(
        override val zTitleData: ZTextData? = null
    ) : Serializable, ZTitleDataProvider

    companion object {
        /**
         * Header in text type 24, row titles in 13, row subtitles and the bottom line in 12.
         */
        @JvmStatic
        fun fromNetworkData(data: MultilineTextSnippetDataType12): ZMultilineTextSnippetDataType12 =
            ZMultilineTextSnippetDataType12(
                zTitleData = ZTextData.createFromTextData(24, data.titleData),
                items = data.items?.map {
                    // A null items list stays null and an empty one maps to an empty list; each
                    // row keeps its image as sent.
                    ZMultilineType12ItemsData(
                        zTitleData = ZTextData.createFromTextData(13, it.titleData),
                        zSubtitleData = ZTextData.createFromTextData(12, it.subtitleData),
                        imageData = it.imageData
                    )
                },
                bottomContainerData = data.bottomContainerData?.let {
                    // This is created only when the server sent a bottom container; its title gets
                    // the same text type, 12, as the row subtitles.
                    ZBottomContainerData(ZTextData.createFromTextData(12, it.title))
                }
            ).also { it.identificationData = data.identificationData }
    }
}

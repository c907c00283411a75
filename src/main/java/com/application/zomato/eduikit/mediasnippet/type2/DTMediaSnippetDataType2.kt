/*
 * Holds the data for a media snippet whose area under the media is a tree of nested containers.
 * Every field is nullable and defaults to null, so a partly filled snippet still builds. The
 * nested containers are Serializable, and the top-level class is a DTBaseSnippetData and
 * UniversalRvData so it can sit in the list.
 */
package com.application.zomato.eduikit.mediasnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Media snippet type 2: media, its tap action, and the texts and boxed left container below it. */
data class DTMediaSnippetDataType2(
    val mediaData: MediaData? = null,
    val actionItemData: ActionItemData? = null,
    val bottomContainer: BottomContainer? = null
) : DTBaseSnippetData(), UniversalRvData {

    /**
     * The area under the media: a left box beside up to three texts, of which any may be absent.
     */
    data class BottomContainer(
        val leftContainer: LeftContainer? = null,
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val subtitle2Data: ZTextData? = null
    ) : Serializable {

        /** A box with a top strip and a bottom part; cornerRadius is in dp as sent. */
        data class LeftContainer(
            val topContainer: TopContainer? = null,
            val bottomContainer: BottomContainer? = null,
            val bgColorData: ColorData? = null,
            val border: Border? = null,
            val cornerRadius: Int? = null
        ) : Serializable {

            /**
             * The box's top strip: one title on its own background colour.
             */
            data class TopContainer(
                val titleData: ZTextData? = null,
                val bgColorData: ColorData? = null
            ) : Serializable

            /**
             * Inside LeftContainer the name BottomContainer resolves to this class, not the outer
             * one, so LeftContainer.bottomContainer has this type; reach the outer one as
             * DTMediaSnippetDataType2.BottomContainer.
             */
            data class BottomContainer(
                val titleData: ZTextData? = null,
                val subtitleData: ZTextData? = null,
                val bgColorData: ColorData? = null
            ) : Serializable
        }
    }
}

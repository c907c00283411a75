/*
 * Maps a crystal page overlay to billboard snippet data: a centered title at text size 47, a
 * centered subtitle at 14, an image and a button. A null container still yields data, with the
 * image and button null; the extension below lets callers write
 * container.toBillBoardSnippetData().
 */
package com.application.edition.crystal.utils

import com.application.zomato.eduikit.billboardsnippets.crystal.EdCrystalBillBoardSnippetData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.OverlayContainer

class CrystalBillBoardSnippetMapper {

    companion object {

        /**
         * The title and subtitle are converted even when null, because toZTextData takes a
         * nullable receiver; the safe calls skip the image and button instead.
         */
        fun toBillBoardSnippetData(overlayContainer: OverlayContainer?): EdCrystalBillBoardSnippetData {
            return EdCrystalBillBoardSnippetData(
                titleData = overlayContainer?.title.toZTextData(
                    textSize = 47,
                    defaultAlignment = "center"
                ),
                imageData = overlayContainer?.image?.toImageData(null),
                subtitleData = overlayContainer?.subtitle.toZTextData(
                    textSize = 14,
                    defaultAlignment = "center"
                ),
                buttonData = overlayContainer?.button?.toButtonData()
            )
        }

    }
}

/** The mapper's companion function in the extension form the crystal page calls. */
fun OverlayContainer?.toBillBoardSnippetData(): EdCrystalBillBoardSnippetData =
    CrystalBillBoardSnippetMapper.toBillBoardSnippetData(this)

/*
 * Holds a generic popup's title, result rows and background colour. The companion's fromData
 * builds it from a registry OpenGenericPopupData message, converting each field into the UI kit's
 * types.
 */
package com.application.zomato.eduikit.actionitem

import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.OpenGenericPopupData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class OpenGenericPopupActionData(
    val titleData: ZTextData? = null,
    val results: List<UniversalRvData>? = null,
    val bgColorData: ColorData? = null
) {
    companion object {
        fun fromData(data: OpenGenericPopupData): OpenGenericPopupActionData {
            // The shared SnippetCurator instance turns the raw results into recycler-view rows. A
            // missing bg_color leaves bgColorData null rather than picking a default colour.
            return OpenGenericPopupActionData(
                titleData = toZTextData(data.title),
                results = SnippetCurator.getInstance().buildSnippets(data.results),
                bgColorData = data.bg_color?.toColorData()
            )
        }
    }
}

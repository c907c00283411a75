/*
 * Holds the title texts of a star-rating snippet and the index of the title to show. It is built
 * from a StarSnippetType1 proto item, and the view changes currentSection as stars are tapped.
 */
package com.application.zomato.eduikit.star.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.StarSnippetType1
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

data class EdStarSnippetDataType1(
    val titleArray: List<ZTextData>? = null,
    var currentSection: Int = 0
) : DTBaseSnippetData(), UniversalRvData {

    companion object EdStarSnippetDataFactory {
        fun fromItem(snippetData: StarSnippetType1.Item): EdStarSnippetDataType1 {
            val titleArray = ArrayList<ZTextData>()
            snippetData.title_array.forEach {
                // Proto order is kept, so title i is the one shown for section i. Each title
                // defaults to the title-4 font token and the primary text color.
                titleArray.add(it.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_4, colorAttr = R.attr.color_text_primary))
            }
            return EdStarSnippetDataType1(titleArray = titleArray)
        }
    }
}

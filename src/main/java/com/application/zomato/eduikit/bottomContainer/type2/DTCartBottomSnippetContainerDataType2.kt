/*
 * Payload for the type-2 cart bottom container: a list of type-1 container items, each shown as
 * its own snippet. A null or empty list leaves the container empty.
 */
package com.application.zomato.eduikit.bottomContainer.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.bottomContainer.type1.EdCartBottomSnippetContainerDataType1
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTCartBottomSnippetContainerDataType2(
    val items: List<EdCartBottomSnippetContainerDataType1>? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {

    }
}

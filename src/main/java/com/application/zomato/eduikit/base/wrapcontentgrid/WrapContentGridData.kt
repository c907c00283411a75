/*
 * Holds child snippets and an optional row limit for a grid; getChildren returns that same
 * snippets list as the children.
 */
package com.application.zomato.eduikit.base.wrapcontentgrid

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class WrapContentGridData(
    val snippets: List<UniversalRvData>,
    val maxRows: Int? = null,
) : DTBaseSnippetData(), UniversalRvData, RvDataHelper {
  override fun getChildren(): List<UniversalRvData> {
    return snippets
  }
}

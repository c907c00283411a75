/*
 * Pairs two required TextData values as one UniversalRvData list item.
 */
package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class SimpleTextData(val textData1: TextData, val textData2: TextData): UniversalRvData {
}

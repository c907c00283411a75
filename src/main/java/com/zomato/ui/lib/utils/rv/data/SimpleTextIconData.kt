/*
 * Wraps optional text and icon data as a UniversalRvData list item.
 */
package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * bgColor may be omitted by callers and then defaults to null.
 */
data class SimpleTextIconData(val textData: TextData?, val iconData: IconData?, val bgColor: ColorData? = null): UniversalRvData {
}

package com.zomato.ui.lib.data.ztextview

import androidx.annotation.AttrRes
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * One text row: the text to show, the server text it came from, the theme colour attribute used
 * when the text has no colour, and the row's layout (margins, gravity) and item layout.
 */
data class ZTextViewItemData(
    val textData: ZTextData? = null,
    val rawTextData: TextData? = null,
    @AttrRes val primaryTextColor: Int? = null,
    val layoutConfigData: LayoutConfigData? = null,
    val itemLayoutConfigData: LayoutConfigData? = null
) : Serializable

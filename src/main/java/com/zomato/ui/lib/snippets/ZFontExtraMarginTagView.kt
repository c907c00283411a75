package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A [ZTag] that pads itself to make up for the font's extra top and bottom margins, so short tags
 * stay visually centred. [tagType] 0 uses the standard padding; any other value a tighter one.
 */
class ZFontExtraMarginTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZTag(context, attrs, defStyleAttr) {

    /** Binds the tag (hidden when it has no text) and applies the padding for [tagType]. */
    fun setTagData(data: TagData?, tagType: Int) {
        setTagData(data)
        val horizontal = ViewUtils2.dpToPx(if (tagType == 0) 6 else 4)
        val vertical = ViewUtils2.dpToPx(if (tagType == 0) 2 else 1)
        setPadding(horizontal, vertical, horizontal, vertical)
    }

    /** Same as [setTagData] with a tag type. */
    fun bindTag(data: TagData?, tagType: Int) = setTagData(data, tagType)
}

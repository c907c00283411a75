package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.bottomsheet.app_theme.ClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The tag layout type-2 snippet: one tag item. A tap reports the bound item to [interaction]
 * (app-theme ClickDispatcher kind 11).
 */
class TagLayoutType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZTagLayoutItemDataType2> {

    interface Interaction {
        fun onTagLayoutType2Clicked(item: ZTagLayoutItemDataType2?)
    }

    var tagData: ZTagLayoutItemDataType2? = null

    init {
        setOnClickListener(ClickDispatcher(this, 11))
    }

    override fun setData(data: ZTagLayoutItemDataType2?) {
        tagData = data
    }
}

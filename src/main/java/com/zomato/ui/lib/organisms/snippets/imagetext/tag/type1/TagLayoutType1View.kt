package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.gooutandroid.appUpdate.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The tag layout type-1 snippet: a row of tags, one for each [TagLayoutItemDataType1] item, on the
 * data's background colour. A tap on a tag is tracked and reported to [interaction]
 * (ActionClickListener type 1).
 */
class TagLayoutType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TagLayoutDataType1> {

    interface Interaction {
        fun onTagLayoutType1Clicked(item: TagLayoutItemDataType1?)
    }

    @JvmField
    var data: TagLayoutDataType1? = null

    init {
        orientation = HORIZONTAL
    }

    override fun setData(data: TagLayoutDataType1?) {
        this.data = data
        removeAllViews()
        data ?: return
        ViewUtils2.getColorFromData(context, data.bgColor)?.let { setBackgroundColor(it) }
        data.items?.filterIsInstance<TagLayoutItemDataType1>()?.forEach { item ->
            val tag = ZTag(context)
            tag.setOnClickListener(ActionClickListener(1, item, this))
            addView(tag)
        }
    }

    companion object {
        const val COMPANION_MARKER = 0
    }
}

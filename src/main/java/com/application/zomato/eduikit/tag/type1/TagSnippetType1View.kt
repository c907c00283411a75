package com.application.zomato.eduikit.tag.type1

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/** Shows a row's tag; a row without a tag is hidden. */
class TagSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : ZTag(context, attrs, defStyleAttr), DataBindable<EdTagSnippetDataType1> {

    /** The screen's handle on tag rows; a tag row reports no events of its own. */
    interface Interaction

    override fun setData(data: EdTagSnippetDataType1?) = setTagData(data?.tagData)
}

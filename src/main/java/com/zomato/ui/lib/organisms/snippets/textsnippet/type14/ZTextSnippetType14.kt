package com.zomato.ui.lib.organisms.snippets.textsnippet.type14

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-14 text snippet's view as layouts declare it (the gift card claim screen's info view).
 * Its data carries no field of its own yet, so the view holds no bound content beyond [data].
 */
class ZTextSnippetType14 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType14Data> {

    @set:JvmName("setDataValue") var data: TextSnippetType14Data? = null

    override fun setData(data: TextSnippetType14Data?) {
        this.data = data
    }
}

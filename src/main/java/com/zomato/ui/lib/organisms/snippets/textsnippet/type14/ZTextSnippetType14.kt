package com.zomato.ui.lib.organisms.snippets.textsnippet.type14

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-14 text snippet's view as layouts declare it (the gift card claim screen's info view):
 * its title over its subtitle; empty texts are hidden.
 */
class ZTextSnippetType14 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType14Data> {

    @set:JvmName("setDataValue") var data: TextSnippetType14Data? = null

    private val title = ZTextView(context)
    private val subtitle1 = ZTextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(subtitle1)
    }

    override fun setData(data: TextSnippetType14Data?) {
        this.data = data
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(24, data?.titleData))
        ViewUtils2.setTextData(subtitle1, ZTextData.createFromTextData(13, data?.subtitle1Data))
    }
}

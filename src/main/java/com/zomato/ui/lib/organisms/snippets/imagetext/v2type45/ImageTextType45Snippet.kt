package com.zomato.ui.lib.organisms.snippets.imagetext.v2type45

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionClickListener
import com.application.zomato.eduikit.navigation.type3.NavigationHeaderClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 type 45 snippet. A tap tells the listener with the bound data; when the data has a top
 * container, the tap goes through it so its click is tracked first.
 */
class ImageTextType45Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: ImageTextType45Listener? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType45> {

    @JvmField
    var data: V2ImageTextSnippetDataType45? = null

    override fun setData(data: V2ImageTextSnippetDataType45?) {
        this.data = data
        val topContainer = data?.topContainer
        if (topContainer != null) {
            setOnClickListener(NavigationHeaderClickListener(2, topContainer, this))
        } else {
            setOnClickListener(EdAccordionClickListener(this, 14))
        }
    }
}

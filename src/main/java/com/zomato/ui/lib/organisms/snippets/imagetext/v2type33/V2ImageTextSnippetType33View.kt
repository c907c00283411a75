package com.zomato.ui.lib.organisms.snippets.imagetext.v2type33

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.checkbox.type1.ClickRouter
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 type 33 card: a title over a subtitle, each kept to the minimum line count the list set
 * for its row so the cards line up. A tap reports onImageTextSnippetDataType33Clicked with the data.
 */
class V2ImageTextSnippetType33View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: IBaseCommonSnippetInteractionProvider? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType33> {

    @JvmField
    var data: V2ImageTextSnippetDataType33? = null

    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
        setOnClickListener(ClickRouter(this, 11))
    }

    override fun setData(data: V2ImageTextSnippetDataType33?) {
        this.data = data
        ViewUtils2.setTextData(titleView, data?.titleData)
        ViewUtils2.setTextData(subtitleView, data?.subtitleData)
        // Int.MIN_VALUE means no line count was measured for the row.
        titleView.minLines = data?.titleMinLines?.takeIf { it != Int.MIN_VALUE } ?: 0
        subtitleView.minLines = data?.subtitleMinLines?.takeIf { it != Int.MIN_VALUE } ?: 0
    }
}

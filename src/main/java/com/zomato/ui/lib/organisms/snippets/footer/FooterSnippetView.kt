/*
 * Binding only swaps the reference in currentData; the tap listener is attached once in init and
 * stays for every bind, so a later setData changes what a tap reports without touching the
 * listener.
 */
package com.zomato.ui.lib.organisms.snippets.footer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.billboardsnippets.type2.MultiTypeClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A tappable footer at the end of a list; a tap (MultiTypeClickListener case 11) reports the bound
 * data's click action to [interaction].
 */
class FooterSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: FooterSnippetInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ClickActionProvider> {

    interface FooterSnippetInteraction {
        fun onFooterType3Clicked(clickAction: ActionItemData?)
    }

    /**
     * Replaced on each setData, so a tap reports whatever data was bound last; it is null until
     * the first bind.
     */
    var currentData: ClickActionProvider? = null

    init {
        // Set here rather than in setData, so rebinding a recycled footer never swaps its
        // listener.
        setOnClickListener(MultiTypeClickListener(this, 11))
    }

    override fun setData(data: ClickActionProvider?) {
        currentData = data
    }
}

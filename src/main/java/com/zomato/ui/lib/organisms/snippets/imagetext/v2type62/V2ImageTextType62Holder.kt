/*
 * Hosts one ZButton in a FrameLayout and rebinds it on each setData. The button's click listener
 * is a ClickActionDispatcher given this holder. The listener is a val, so it is fixed at
 * construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type62

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.edition.commons.bottomsheet.offers.ClickActionDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 image-text type 62 snippet: its button's tap is tracked and reported with the bound data
 * to [listener] (ClickActionDispatcher case 9).
 */
class V2ImageTextType62Holder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: V2ImageTextType62Listener? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType62> {

    interface V2ImageTextType62Listener {
        fun v2ImageTextSnippetType62ButtonClick(data: V2ImageTextSnippetDataType62?)
    }

    /**
     * The setter is renamed on the JVM because the property's default setter would have the same
     * signature as the setData override below and fail to compile.
     */
    @set:JvmName("setDataValue") var data: V2ImageTextSnippetDataType62? = null

    private val button = ZButton(context)

    init {
        addView(button)
        button.setOnClickListener(ClickActionDispatcher(this, 9))
    }

    override fun setData(data: V2ImageTextSnippetDataType62?) {
        this.data = data
        ZButton.setButtonDataWithVisibility(button, data?.buttonData)
    }
}

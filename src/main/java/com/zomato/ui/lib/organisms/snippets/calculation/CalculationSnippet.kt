/*
 * Binds calculations data by keeping it in a public field and painting the view with its
 * background colour; the click listener is attached once in init and receives this view, while
 * setData may run many times.
 */
package com.zomato.ui.lib.organisms.snippets.calculation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.application.zomato.eduikit.container.type1.ContainerClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The calculations snippet on its background colour; a tap sends its data to [listener]
 * (ContainerClickListener case 4).
 */
class CalculationSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZCalculationsSnippetDataType1> {

    interface Listener {
        fun onCalculationItemClick(clickAction: ZCalculationsSnippetDataType1?)
    }

    /**
     * Written on every bind, so it holds the latest data, including null.
     */
    @JvmField
    var data: ZCalculationsSnippetDataType1? = null

    init {
        orientation = VERTICAL
        setOnClickListener(ContainerClickListener(this, 4))
    }

    override fun setData(data: ZCalculationsSnippetDataType1?) {
        // Stored before the background is painted, so the field already matches the shown data.
        this.data = data
        ViewUtils2.setBackgroundColorData(this, data?.bgColor, null)
    }
}

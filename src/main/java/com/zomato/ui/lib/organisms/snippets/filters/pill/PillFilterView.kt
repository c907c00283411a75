package com.zomato.ui.lib.organisms.snippets.filters.pill

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.eduikit.billboardsnippets.hubs.HubsDispatchSupplier

/**
 * A filter pill whose applied state is its selected state: a tap runs [HubsDispatchSupplier]
 * case 8, which hands the view and its [pillLayout] to [handleClick].
 */
class PillFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val pillLayout: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    init {
        addView(pillLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val dispatcher = HubsDispatchSupplier(this, 8)
        setOnClickListener { dispatcher.invoke() }
    }

    /** Flips whether the pill is applied: [view] and its [pillLayout] turn selected together. */
    fun handleClick(view: View, pillLayout: View?) {
        val isApplied = !view.isSelected
        view.isSelected = isApplied
        pillLayout?.isSelected = isApplied
    }
}

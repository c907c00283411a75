/*
 * Supplies AeroBarV2ItemView as the item view that V2AeroBarItemViewWrapper hosts, built with the
 * wrapper's context and attrs.
 */
package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet

class AeroBarV2ItemViewWrapper(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : V2AeroBarItemViewWrapper(context, attrs, defStyleAttr) {
    override fun getItemView(): AeroBarView {
        return AeroBarV2ItemView(context, attrs)
    }
}

/*
 * Variant of V2AeroBarItemViewWrapper whose live item is a RecommendationsAeroBarView. The
 * parent's init calls getItemView, so the override runs before this subclass has finished
 * constructing.
 */
package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet

class SecondaryAeroBarItemViewWrapper
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : V2AeroBarItemViewWrapper(context = context, attrs = attrs, defStyleAttr = defStyleAttr) {
        override fun getItemView(): AeroBarView = RecommendationsAeroBarView(context, attrs)
    }

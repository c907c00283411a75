package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The bubble a map marker shows behind its icon and rating (see the dining marker layout); it is a
 * plain view, sized and coloured by its layout.
 */
open class ZBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)

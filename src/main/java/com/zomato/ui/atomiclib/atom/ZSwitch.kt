package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet

/**
 * The kit's switch under its atom name; it is molecules.ZSwitch.
 */
open class ZSwitch : com.zomato.ui.atomiclib.molecules.ZSwitch {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}

package com.zomato.ui.atomiclib.molecules

import android.widget.CompoundButton

/**
 * A view that holds a check box a click handler can check.
 */
interface CheckableHolder {
    val checkBox: CompoundButton
}

package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet

/**
 * The kit's checkbox under the name the generated layout bindings use; it is atom.ZCheckBox.
 */
open class ZCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.checkboxStyle
) : com.zomato.ui.atomiclib.atom.ZCheckBox(context, attrs, defStyleAttr)

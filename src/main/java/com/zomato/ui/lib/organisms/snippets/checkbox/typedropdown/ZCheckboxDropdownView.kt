package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A dropdown of checkbox snippets; each checkbox change goes to [DropdownInteraction]. */
class ZCheckboxDropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** What the screen hears from the dropdown's checkbox snippets. */
    interface DropdownInteraction : ZCheckboxSnippet.Interaction
}

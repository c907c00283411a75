package com.zomato.ui.lib.organisms.snippets.filters

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetClickListener

/**
 * A filter snippet. Its applied state is the view's selected state: a tap ([handleClick], reached
 * through [AccordionSnippetClickListener] case 8) flips it.
 */
class FilterSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setOnClickListener(AccordionSnippetClickListener(this, 8))
    }

    /** Flips whether the filter is applied. */
    fun handleClick() {
        isSelected = !isSelected
    }
}

package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A separator line: a view filled with the separator color (subtle border color by default).
 */
open class ZSeparator @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        setSeparatorColor(ColorTokenUtils.getColor(getContext(), ColorToken.COLOR_BORDER_SUBTLE))
    }

    fun setSeparatorColor(@ColorInt color: Int) {
        setBackgroundColor(color)
    }

    /** Shows the configured separator in its color; a null config hides the line. */
    fun bindSeparator(data: SnippetConfigSeparator?) {
        val type = data?.snippetConfigSeparatorType
        if (type == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        ViewUtils2.getColorFromData(context, type.colorData)?.let { setSeparatorColor(it) }
    }
}

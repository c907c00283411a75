package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextSwitcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-4 snackbar: its text sits in a [textSwitcher] whose two text views come from
 * [SnackbarType4TextViewFactory]; the runnable E (case 3) animates the switcher and colours the
 * shown text.
 */
class Type4SnackbarViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<SnackbarSnippetDataType4> {

    var currentData: SnackbarSnippetDataType4? = null

    var textSwitcher: TextSwitcher? = TextSwitcher(context).apply {
        setFactory(SnackbarType4TextViewFactory(context))
    }

    init {
        addView(textSwitcher, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: SnackbarSnippetDataType4?) {
        currentData = data
    }

    companion object {
        const val NO_FLAGS = 0
    }
}

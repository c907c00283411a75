package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.filters.type2.ModalFilterType2Provider
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * The type-9 multi-line text snippet: a card in the data's colour with a button row at the bottom.
 * A tap on the button is tracked with the button's data ([ModalFilterType2Provider] case 10
 * supplies it) and goes to [interaction].
 */
class MultilineTextSnippetType9View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: MultilineTextSnippetType9Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<MultilineTextSnippetDataType9> {

    /** What the page handles for a type-9 multi-line text snippet. */
    interface MultilineTextSnippetType9Interaction {
        fun onMultilineTextSnippetType9ButtonClicked(data: ButtonData?)
    }

    @JvmField
    var data: MultilineTextSnippetDataType9? = null

    private val button = ZButton(context)

    init {
        orientation = VERTICAL
        val spacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        setPadding(spacing, spacing, spacing, spacing)
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        ViewUtils2.addOnClickListenerWithTrackingData(button, ModalFilterType2Provider(this, 10), {
            interaction?.onMultilineTextSnippetType9ButtonClicked(data?.bottomContainer?.button)
        })
    }

    override fun setData(data: MultilineTextSnippetDataType9?) {
        this.data = data ?: return
        val buttonData = data.bottomContainer?.button
        if (buttonData == null) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            button.setButtonData(buttonData)
        }
        setBackgroundColor(ViewUtils2.getColorFromData(context, data.bgColor) ?: Color.TRANSPARENT)
    }
}

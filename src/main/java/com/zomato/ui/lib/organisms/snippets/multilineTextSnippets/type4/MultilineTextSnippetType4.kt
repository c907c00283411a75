package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zomato.android.zcommons.zStories.Type4ClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.StateToggleClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * A list of rows, each a title with a button on its right. A row with a right container shows the
 * title and button of its current state, and a tap on the button switches between the masked and
 * the unmasked state; a row without one shows its own button, whose tap goes to [interaction].
 */
class MultilineTextSnippetType4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var interaction: Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<MultilineTextSnippetType4Data> {

    /** The current_state value of a right container that shows its masked state. */
    @JvmField
    val stateMasked = "masked"

    /** The current_state value of a right container that shows its unmasked state. */
    @JvmField
    val stateUnmasked = "unmasked"

    var currentData: MultilineTextSnippetType4Data? = null

    init {
        orientation = VERTICAL
    }

    override fun setData(data: MultilineTextSnippetType4Data?) {
        currentData = data
        removeAllViews()
        data ?: return
        ViewUtils2.applyPaddingConfig(this, data.rootViewPadding)
        data.itemsList?.forEach { addView(createRow(it, data)) }
    }

    private fun createRow(item: MultilineTextSnippetType4ItemData, data: MultilineTextSnippetType4Data): View {
        val row = LayoutInflater.from(context).inflate(R.layout.item_multiline_text_snippet_type_4, this, false) as LinearLayout
        val title = row.findViewById<ZTextView>(R.id.title)
        val button = row.findViewById<ZButton>(R.id.button)
        ViewUtils2.getColorFromData(context, item.bgColor)?.let {
            row.setBackgroundColor(it)
            ViewUtils2.applyPaddingConfig(row, data.itemViewPadding)
        }
        val rightContainer = item.rightContainerData
        if (rightContainer != null) {
            val state = if (rightContainer.currentState == stateUnmasked) rightContainer.unMaskedState else rightContainer.maskedState
            ViewUtils2.setTextData(title, ZTextData.createFromTextData(22, state?.titleData))
            button.applyButtonData(state?.buttonData, R.dimen.dimen_0)
            button.setOnClickListener(StateToggleClickListener(1, row, rightContainer, this))
        } else {
            ViewUtils2.setTextData(title, ZTextData.createFromTextData(22, item.titleData))
            button.applyButtonData(item.buttonData, R.dimen.dimen_0)
            button.visibility = if (item.buttonData == null) View.GONE else View.VISIBLE
            button.setOnClickListener(Type4ClickListener(this, item.buttonData, 2))
        }
        return row
    }

    interface Interaction {
        fun handleMultilineTextSnippetType4ClickAction(clickAction: ActionItemData?)
    }
}

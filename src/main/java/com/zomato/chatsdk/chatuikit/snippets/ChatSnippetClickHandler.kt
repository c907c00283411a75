package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.imagetext.type12.IndexedClickListener
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.snippets.data.ZiaRadioSelectionSnippetData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A radio child of an interactive options bubble: its first label beside a radio control, and the
 * child's button below. A tap selects the child, and a tap on a selected child clears the
 * selection; either way the listener is told.
 */
class ChatSnippetClickHandler @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: ChatSnippetListener? = null,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    /** Told when the radio child is selected or its selection is cleared. */
    interface ChatSnippetListener {
        fun onChildSelected(ziaInteractiveChildData: ZiaInteractiveChildData)

        fun clearChildSelection()
    }

    /** What a tap on the snippet does. */
    fun interface Interaction {
        fun onSnippetClicked()
    }

    var data: ZiaRadioSelectionSnippetData? = null
        private set

    private val radioButton = ZRadioButton(ctx)
    private val button = ZButton(ctx)

    val interaction: Interaction? = Interaction { toggleSelection() }

    init {
        orientation = VERTICAL
        addView(radioButton)
        addView(button)
        // The radio control only shows the state; the whole snippet takes the tap.
        radioButton.isClickable = false
        setOnClickListener(IndexedClickListener(this, 7))
    }

    fun setData(data: ZiaRadioSelectionSnippetData?) {
        this.data = data
        radioButton.isChecked = false
        ViewUtils2.setTextData(radioButton, data?.data?.content?.labels?.firstOrNull()?.textData)
        ZButton.setButtonDataWithVisibility(button, data?.buttonData)
    }

    private fun toggleSelection() {
        val child = data?.data ?: return
        radioButton.isChecked = !radioButton.isChecked
        if (radioButton.isChecked) {
            listener?.onChildSelected(child)
        } else {
            listener?.clearChildSelection()
        }
    }
}

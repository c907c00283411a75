package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.edition.commons.filters.ClickRouter
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * One plain option of an interactive options bubble, showing the child's labels; a tap selects the
 * child through the listener.
 */
class ChatSnippetHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    listener: ChatSnippetListener? = null,
    val data: ZiaInteractiveChildData? = null,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told when an option is selected. */
    interface ChatSnippetListener {
        fun onChildSelected(ziaInteractiveChildData: ZiaInteractiveChildData)

        /** A tap on an option selects its child; an option without data selects nothing. */
        fun onSnippetClicked(data: ZiaInteractiveChildData?) {
            data?.let { onChildSelected(it) }
        }
    }

    val interaction: ChatSnippetListener? = listener

    init {
        orientation = VERTICAL
        data?.content?.labels?.forEach { label ->
            val textView = ZTextView(context)
            ViewUtils2.setTextData(textView, label.textData)
            addView(textView)
        }
        setOnClickListener(ClickRouter(this, 6))
    }
}

package com.zomato.ui.lib.organisms.snippets.accordion.type5

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.checkbox.type1.ClickRouter
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler

/**
 * The type-5 accordion (a question and its answer, as on FAQ pages). A tap opens or closes it; the
 * open state is the view's activated state, and the answer shows while it is open. [interaction]
 * is kept for the page's handlers.
 */
class AccordionSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractionsHandler? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType5> {

    var currentData: AccordionSnippetDataType5? = null

    var isExpanded: Boolean = false
        private set

    private val title = ZTextView(context)
    private val answer = ZTextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(answer)
        setOnClickListener(ClickRouter(this, 8))
    }

    override fun setData(data: AccordionSnippetDataType5?) {
        currentData = data
        isExpanded = false
        isActivated = false
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(24, data?.title))
        ViewUtils2.setTextData(answer, ZTextData.createFromTextData(13, data?.subtitle))
        answer.visibility = GONE
    }

    /** A tap on the snippet: opens it when closed and closes it when open. */
    fun onSnippetClicked() {
        toggleExpanded()
    }

    fun toggleExpanded() {
        isExpanded = !isExpanded
        isActivated = isExpanded
        answer.visibility = if (isExpanded && !answer.text.isNullOrEmpty()) VISIBLE else GONE
    }
}

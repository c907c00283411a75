package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.rewards.RewardsClickListener
import com.application.zomato.eduikit.collapsibleView.CollapsibleClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Type-7 multiline text snippet: a row of two buttons at the bottom, each shown only when its data
 * is sent. A tap on either is tracked and goes to [interaction] with the whole data.
 */
class MultilineTextSnippetType7View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<MultilineTextSnippetDataType7> {

    private val button1: ZButton
    private val button2: ZButton

    @JvmField
    var data: MultilineTextSnippetDataType7? = null

    /** [interaction] under the name the first button's click listener uses. */
    val listener: Interaction?
        get() = interaction

    init {
        orientation = HORIZONTAL
        View.inflate(context, R.layout.layout_multiline_text_snippet_type_7, this)
        button1 = findViewById(R.id.button1)
        button2 = findViewById(R.id.button2)
        button1.setOnClickListener(CollapsibleClickListener(this, 17))
        button2.setOnClickListener(RewardsClickListener(this, 16))
    }

    override fun setData(data: MultilineTextSnippetDataType7?) {
        this.data = data
        ViewUtils2.applyPaddingConfig(this, data?.layoutConfigData)
        val bottomContainer = data?.bottomContainerData
        button1.applyButtonData(bottomContainer?.button1Data)
        button1.visibility = if (bottomContainer?.button1Data == null) GONE else VISIBLE
        button2.applyButtonData(bottomContainer?.button2Data)
        button2.visibility = if (bottomContainer?.button2Data == null) GONE else VISIBLE
    }

    interface Interaction {
        fun onMultilineTextSnippetType7Button1Click(data: MultilineTextSnippetDataType7?)
        fun onMultilineTextSnippetType7Button2Click(data: MultilineTextSnippetDataType7?)
    }
}

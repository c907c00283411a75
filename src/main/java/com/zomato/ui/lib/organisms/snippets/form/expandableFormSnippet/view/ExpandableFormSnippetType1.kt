package com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.application.edition.login.ui.views.SnippetClickListener
import com.application.zomato.eduikit.aerobar.type2.ClickDispatcher
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data.ExpandableFormSnippetType1Data

import ticketnew.android.ui.R

/**
 * Type-1 expandable form snippet: a tap toggles it open or closed (SnippetClickListener case 6),
 * the right button sends the current state's action (ClickDispatcher case 8).
 */
class ExpandableFormSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ExpandableFormSnippetType1Data> {

    interface Interaction {
        fun onExpandableFormSnippetType1Clicked(data: ExpandableFormSnippetType1Data?)
        fun onExpandableFormSnippetType1RightButtonClicked(actionItemData: ActionItemData?)
    }

    var snippetData: ExpandableFormSnippetType1Data? = null

    /** The bound data, under the name the right-button handler reads. */
    val data: ExpandableFormSnippetType1Data?
        get() = snippetData

    /** The interaction, under the name the right-button handler reads. */
    val listener: Interaction?
        get() = interaction

    private val rightButton: View

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_expandable_form_snippet_type_1, this, true)
        rightButton = findViewById(R.id.right_button)
        setOnClickListener(SnippetClickListener(this, 6))
        rightButton.setOnClickListener(ClickDispatcher(this, 8))
    }

    override fun setData(data: ExpandableFormSnippetType1Data?) {
        snippetData = data
    }
}

package com.zomato.ui.lib.organisms.snippets.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.application.edition.commons.bottomsheet.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

import ticketnew.android.ui.R

/**
 * Onboarding input field: a text box and the bottom button that submits it. On submit
 * (ClickDispatcher case 20) the text and the states of the sibling check boxes go into the
 * button's api call, which is handed to [fieldsClickListener].
 */
class InputSnippetTypeFieldsVH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val fieldsClickListener: FieldsClickListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<InputSnippetTypeFieldsData> {

    interface FieldsClickListener {
        fun handleInputTypeBottomButtonClickAction(actionData: ActionItemData?, actionCallback: ActionCallback?)
    }

    @JvmField
    var data: InputSnippetTypeFieldsData? = null

    val textBoxView: TextBoxSnippet?
    private val bottomButton: ZButton

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_input_snippet_type_fields, this, true)
        textBoxView = findViewById(R.id.text_box)
        bottomButton = findViewById(R.id.bottom_button)
        bottomButton.setOnClickListener(ClickDispatcher(this, 20))
    }

    override fun setData(data: InputSnippetTypeFieldsData?) {
        this.data = data
        textBoxView?.setData(data?.textFieldData)
        bottomButton.setButtonData(data?.bottomButton)
    }
}

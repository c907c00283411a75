package com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ClickActionListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data

/**
 * The action snippet type 3: a title, a subtitle and a button on the data's background colour. A
 * tap on the button is reported to [interaction] with the button's click action and tracked
 * (header ClickActionListener kind 2).
 */
class ActionSnippetType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: ActionSnippetType3Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ActionSnippetType3Data> {

    @set:JvmName("setDataValue") var data: ActionSnippetType3Data? = null

    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private val button = ZButton(context)

    init {
        orientation = VERTICAL
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(data: ActionSnippetType3Data?) {
        this.data = data
        data ?: return
        ViewUtils2.setTextData(title, data.titleData)
        ViewUtils2.setTextData(subtitle, data.subtitleData)
        ZButton.setButtonDataWithVisibility(button, data.buttonData)
        // The listener carries the button it was set with, so it is set again on each bind.
        button.setOnClickListener(data.buttonData?.let { ClickActionListener(2, this, it) })
        ViewUtils2.getColorFromData(context, data.bgColor)?.let { setBackgroundColor(it) }
    }
}

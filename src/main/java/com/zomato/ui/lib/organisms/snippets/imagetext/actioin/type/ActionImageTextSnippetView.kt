package com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.ClickRouter
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data

/**
 * The action snippet with a switch (action snippet type 4): a title and a subtitle on the data's
 * background colour. A tap flips the data's toggle and reports the view and the data to
 * [interaction] (ClickRouter type 18).
 */
class ActionImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ActionSnippetType4Data> {

    interface Interaction {
        fun onSwitchClicked(view: View, data: ActionSnippetType4Data?)
    }

    @set:JvmName("setDataValue") var data: ActionSnippetType4Data? = null

    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)

    init {
        orientation = VERTICAL
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(ClickRouter(this, 18))
    }

    override fun setData(data: ActionSnippetType4Data?) {
        this.data = data
        data ?: return
        ViewUtils2.setTextData(title, data.titleData)
        ViewUtils2.setTextData(subtitle, data.subtitleData)
        ViewUtils2.getColorFromData(context, data.bgColor)?.let { setBackgroundColor(it) }
    }
}

/*
 * Binds a ZCheckboxSnippetData to a checkbox and a subtitle stacked vertically. setData stores the
 * item in currentData and pushes its checkbox data into both views, with the subtitle coming from
 * that checkbox data and not from the snippet. Check changes go to a CheckboxCheckedListener built
 * around this view.
 */
package com.zomato.ui.atomiclib.snippets.checkbox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setTextData

import ticketnew.android.ui.R

/**
 * The interaction constructor argument is stored in the interaction property below.
 */
class CheckboxSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: CheckboxInteraction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZCheckboxSnippetData> {

    /**
     * Holds the last item bound and is never reset to null.
     */
    var currentData: ZCheckboxSnippetData? = null

    private var checkBox: ZCheckBox
    private var subtitleText: ZTextView


    val interaction: CheckboxInteraction? = interaction

    init {
        val checkBoxSnippetLayout = View.inflate(context, R.layout.item_checkbox_generic, this)
        checkBox = checkBoxSnippetLayout.findViewById(R.id.checkbox)
        subtitleText = checkBoxSnippetLayout.findViewById(R.id.subtitle)
        this.orientation = VERTICAL
        checkBox.setOnCheckedChangeListener(CheckboxCheckedListener(this))
    }

    override fun setData(data: ZCheckboxSnippetData?) {
        // A null item is ignored, so the views and currentData keep the previous item.
        if (data == null) return
        this.currentData = data
        checkBox.setCheckBoxData(data.checkBoxData)
        subtitleText.setTextData(data.checkBoxData.subtitle)
    }

    interface CheckboxInteraction
}

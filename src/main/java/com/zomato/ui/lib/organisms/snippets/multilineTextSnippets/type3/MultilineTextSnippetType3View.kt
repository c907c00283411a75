/*
 * Binds one type-3 data object to a layout inflated once in init. setData writes the title and
 * subtitle, shows the button only when the data has one, and paints or clears the background. The
 * bound object stays in currentData, which the handlers attached to the button in init reach
 * through the view when they run.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.filters.ClickActionHandler
import com.application.edition.commons.scratchCard.ScratchCardSupplier
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Type-3 multiline text snippet: a title, a subtitle and a button on an optional background. A tap
 * on the button is tracked with the button's data and goes to [listener] with the whole data.
 */
class MultilineTextSnippetType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: Listener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<MultilineTextSnippetDataType3> {

    private val title: ZTextView
    private val subtitle: ZTextView
    private val button: ZButton

    @JvmField
    var currentData: MultilineTextSnippetDataType3? = null

    /** [currentData] under the name the Kotlin click handlers use. */
    val data: MultilineTextSnippetDataType3?
        get() = currentData

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.layout_multiline_text_snippet_type_3, this)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        button = findViewById(R.id.button)
        // These handlers are attached once here, not in setData, so rebinding never adds more of
        // them. What they act on comes from the view's data at the time of the tap.
        ViewUtils2.setAttachStateCallbacks(button, ScratchCardSupplier(this, 9), ClickActionHandler(this, 13))
    }

    override fun setData(data: MultilineTextSnippetDataType3?) {
        currentData = data
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(23, data?.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.createFromTextData(13, data?.subtitleData))
        button.applyButtonData(data?.button)
        // Visibility is set from the data's button, not from what applyButtonData did, so a null
        // button always leaves the view GONE.
        button.visibility = if (data?.button == null) GONE else VISIBLE
        val bgColor = ViewUtils2.getColorFromData(context, data?.bgColor)
        // The else branch matters on rebinding: data without a colour must clear a colour left by
        // earlier data.
        if (bgColor != null) setBackgroundColor(bgColor) else background = null
    }

    interface Listener {
        fun onMultilineTextSnippetType3ButtonClicked(data: MultilineTextSnippetDataType3?)
    }
}

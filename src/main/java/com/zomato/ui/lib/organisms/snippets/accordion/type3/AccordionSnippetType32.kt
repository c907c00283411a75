package com.zomato.ui.lib.organisms.snippets.accordion.type3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.application.edition.commons.filters.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * The header of a type-3 accordion: a title and subtitle with an icon that turns up while the
 * accordion is open. A tap on the shown header flips the data's expanded flag, is tracked under
 * [trackingKey] and tells [listener], which adds or removes the child rows below it.
 */
class AccordionSnippetType32 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: AccordionSnippetType3Listener? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZAccordionSnippetDataType3> {

    val contentView: View = LayoutInflater.from(context).inflate(R.layout.layout_accordion_snippet_type_3, this, false)
    private val title: ZTextView = contentView.findViewById(R.id.title)
    private val subtitle: ZTextView = contentView.findViewById(R.id.subtitle)
    private val icon: ZIconFontTextView = contentView.findViewById(R.id.icon)

    @JvmField
    var data: ZAccordionSnippetDataType3? = null

    /** The key under which a tap's new expanded state ("1" open, "0" closed) is tracked. */
    val trackingKey = "expanded"

    init {
        addView(contentView)
        contentView.setOnClickListener(ClickDispatcher(this, 9))
    }

    override fun setData(data: ZAccordionSnippetDataType3?) {
        this.data = data
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(23, data?.title))
        ViewUtils2.setTextData(subtitle, ZTextData.createFromTextData(13, data?.subtitle))
        ViewUtils2.setIconData(icon, data?.icon)
        updateExpandedState(data?.expanded == true, animate = false)
    }

    /** Turns the icon up for an open accordion and down for a closed one. */
    fun updateExpandedState(isExpanded: Boolean, animate: Boolean) {
        val rotation = if (isExpanded) 180f else 0f
        if (animate) {
            icon.animate().rotation(rotation).setDuration(300L).start()
        } else {
            icon.rotation = rotation
        }
    }

    interface AccordionSnippetType3Listener {
        fun handleAccordionSnippetType3Tap(data: ZAccordionSnippetDataType3?)
    }
}

package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-36 image-text card with a bottom strip. A tap on the strip is tracked and reported to
 * [interaction] with the strip's click action (through [ImageTextType36ClickListener]).
 */
class ImageTextType36View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var interaction: Listener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType36> {

    interface Listener {
        fun onType36ItemClicked(data: ActionItemData?, item: ImageTextSnippetDataType36?, shouldCheck: Boolean)
    }

    private val bottomTitle = ZTextView(context)

    init {
        orientation = VERTICAL
        addView(bottomTitle)
    }

    override fun setData(data: ImageTextSnippetDataType36?) {
        ViewUtils2.setTextData(bottomTitle, ZTextData.createFromTextData(13, data?.bottomContainer?.titleData))
        // The listener carries the item it was built with, so it is set again on each bind.
        bottomTitle.setOnClickListener(data?.let {
            ImageTextType36ClickListener(it, this, it.bottomContainer?.clickAction, it)
        })
    }
}

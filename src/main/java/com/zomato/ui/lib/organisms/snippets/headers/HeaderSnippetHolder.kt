/*
 * Inflates the type-9 layout into this vertical LinearLayout, caches its child views, and fills
 * them from a HeaderSnippetDataType9 in setData. Click listeners are attached once in init, before
 * any data is bound. After that, setData changes only the texts, the button and the bottom row's
 * visibility. The hosting page supplies interaction to receive the taps.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.rewards.RewardSheetClickListener
import com.application.zomato.eduikit.collapsibleView.CollapsibleClickListener
import com.application.zomato.eduikit.footer.snippet.type2.IndexedInvoker
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setTextData
import ticketnew.android.ui.R

/**
 * The type-9 header: a title and subtitle over a bottom row of a title and a right button. A tap
 * on the row reports the whole header; a tap on the button reports the button.
 */
class HeaderSnippetHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: HeaderSnippetType9Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<HeaderSnippetDataType9> {

    /**
     * Looked up once in init, and null if the layout lacks the id; each later use tolerates null.
     */
    var title: ZTextView? = null
    var subtitle: ZTextView? = null
    var bottomContainer: LinearLayout? = null
    var bottomTitle: ZTextView? = null
    var button: ZButton? = null
    /**
     * Assigned first in setData, even for null, so it always reflects the last bind.
     */
    var currentData: HeaderSnippetDataType9? = null

    init {
        orientation = VERTICAL
        // With this as root, the layout's views are attached to this LinearLayout, so the lookups
        // below find them.
        val view = View.inflate(context, R.layout.header_snippet_type_9, this)
        view.apply {
            title = findViewById(R.id.title)
            subtitle = findViewById(R.id.subtitle)
            bottomContainer = findViewById(R.id.bottom_container)
            bottomTitle = findViewById(R.id.bottom_title)
            button = findViewById(R.id.button)
        }
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        bottomContainer?.setOnClickListener(CollapsibleClickListener(this, 10))
        // The button reacts only while the bound data has a right button.
        ViewUtils2.setClickListeners(button, IndexedInvoker(this, 7), RewardSheetClickListener(this, 10))
    }

    override fun setData(data: HeaderSnippetDataType9?) {
        currentData = data
        // After a null bind, the views keep whatever they showed before.
        data ?: return

        title.setTextData(ZTextData.create(13, data.titleData))
        subtitle.setTextData(ZTextData.create(12, data.subtitleData))

        val bottomContainerData = data.bottomContainer
        // Without a bottom container the row is hidden and the method returns, leaving bottomTitle
        // and button with their old content out of sight.
        if (bottomContainerData == null) {
            bottomContainer?.visibility = GONE
            return
        }
        // Made visible again because a reused view may have hidden the row on an earlier bind.
        bottomContainer?.visibility = VISIBLE
        bottomTitle.setTextData(ZTextData.create(23, bottomContainerData.title))
        button?.setButtonData(bottomContainerData.rightButton, R.dimen.dimen_0)
    }

    interface HeaderSnippetType9Interaction {
        fun onHeaderSnippetType9BottomContainerClicked(data: HeaderSnippetDataType9?)
        fun onHeaderSnippetType9BottomContainerRightButtonClicked(data: ButtonData?)
    }
}

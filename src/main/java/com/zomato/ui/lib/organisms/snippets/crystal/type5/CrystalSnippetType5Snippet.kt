package com.zomato.ui.lib.organisms.snippets.crystal.type5

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-5 crystal snippet: a title that is cut to a few lines while collapsed and shown whole once
 * expanded. A tap on the title reports the action of its prefix icon (else its suffix icon); a tap
 * elsewhere flips the expanded state, which is kept in the data so that a rebind keeps it.
 */
class CrystalSnippetType5Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var listener: CrystalSnippetType5Listener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType5> {

    @JvmField
    var snippetData: CrystalSnippetDataType5? = null

    private val titleView = ZTextView(context)

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        titleView.setOnClickListener {
            val title = snippetData?.title
            listener?.onCrystalSnippetType5TitleClicked(title?.prefixIcon?.clickAction ?: title?.suffixIcon?.clickAction)
        }
        setOnClickListener {
            val data = snippetData ?: return@setOnClickListener
            if (data.isExpanded == true) {
                data.isExpanded = false
                refreshView()
            } else {
                data.isExpanded = true
                expand()
            }
            listener?.onCrystalSnippetType5ExpandCollapseClick(data, data.isExpanded)
        }
    }

    override fun setData(data: CrystalSnippetDataType5?) {
        snippetData = data
        ViewUtils2.setTextData(titleView, ZTextData.createFromTextData(type = 23, textData = data?.title))
        refreshView()
    }

    /** Shows the whole title; callers mark the data expanded first so that a rebind keeps it. */
    fun expand() {
        titleView.maxLines = Int.MAX_VALUE
        titleView.ellipsize = null
    }

    /** Redraws the title for the expanded flag the data holds. */
    fun refreshView() {
        if (snippetData?.isExpanded == true) {
            expand()
        } else {
            titleView.maxLines = COLLAPSED_MAX_LINES
            titleView.ellipsize = TextUtils.TruncateAt.END
        }
    }

    private companion object {
        const val COLLAPSED_MAX_LINES = 2
    }
}

/*
 * A list cell for header snippet type 2, with a markdown title between two separators.
 * onViewInflated looks up the three child views and makes the whole cell clickable. setData stores
 * the item and binds each view that was found. The click handler reads `data` at tap time, so it
 * reports the current item's action, or null before the first bind.
 */
package com.application.zomato.eduikit.headersnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindDTSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdHeaderSnippetType2View @JvmOverloads constructor(
        val mContext: Context,
        val attr: AttributeSet? = null,
        val defStyleAttr: Int = 0,
        val interaction: Interaction? = null
) : AsyncCell(mContext, attr, defStyleAttr), DataBindable<EdHeaderSnippetDataType2> {
    private var title: ZTextView? = null
    private var leftSeparator: DTSeparator? = null
    private var rightSeparator: DTSeparator? = null
    /**
     * Written only by setData and read by the click listener.
     */
    internal var data : EdHeaderSnippetDataType2? = null
    /**
     * Defaults to true until setAsyncAllowedForSnippet replaces it.
     */
    private var asyncAllowed: Boolean = true

    override fun onViewInflated(view: View) {
        leftSeparator = view.findViewById(R.id.left_separator)
        rightSeparator = view.findViewById(R.id.right_separator)
        title = view.findViewById(R.id.title)

        // The item's click action is read when the tap happens, so a recycled cell reports the
        // action of its current item.
        setOnClickListener {
            interaction?.onHeaderSnippetType2Click(data?.clickAction)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.header_snippet_type_2
    }

    override fun isAsyncAllowedForSnippet(): Boolean = asyncAllowed

    override fun setAsyncAllowedForSnippet(allowed: Boolean) {
        asyncAllowed = allowed
    }

    /**
     * A null item returns early and leaves the previous `data` and content in place.
     */
    override fun setData(item: EdHeaderSnippetDataType2?) {
        if (item == null) {
            return
        }
        data = item
        // The title is bound as markdown text, unlike the plain text binding in the type 1 cell. A
        // view missing from the layout is skipped.
        title?.let { AtomicViewBinder.bindMarkdownText(it,item.titleData) }
        leftSeparator?.let { bindDTSeparator(it, item.leftSeparator) }
        rightSeparator?.let { bindDTSeparator(it, item.rightSeparator) }
    }

    interface Interaction {
        fun onHeaderSnippetType2Click(actionItemData: ActionItemData?)
    }
}

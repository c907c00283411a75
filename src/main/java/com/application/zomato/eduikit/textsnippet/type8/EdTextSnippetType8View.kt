/*
 * Shows a title that can be collapsed to a set number of lines, plus one button whose content
 * depends on whether the text is currently expanded. onViewInflated looks up the title and the
 * button and routes button clicks through ClickRouter. setData then binds the title and uses
 * textConfig and titleExactLineCount to decide whether the button is bound or hidden and how many
 * lines the title may use. setData relies on onViewInflated having run first, otherwise the title
 * view is null and is not bound.
 */
package com.application.zomato.eduikit.textsnippet.type8

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.commons.filters.ClickRouter
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdTextSnippetType8View(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdTextSnippetType8Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType8> {

    var snippetData: EdTextSnippetDataType8? = null
    var titleView: StaticTextView? = null
    var actionButton: ZButton? = null

    override fun getLayoutId(): Int {
        return R.layout.ed_text_snippet_type_8
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        titleView = view.findViewById(R.id.title)
        actionButton = view.findViewById(R.id.button)
        actionButton?.setOnClickListener(ClickRouter(this, 2))
    }

    override fun setData(data: EdTextSnippetDataType8?) {
        snippetData = data
        // Null data still replaces snippetData, but the views keep whatever they showed before.
        val tmpData = data ?: return

        titleView?.let {
            AtomicViewBinder.bindStaticTextView(
                view = it,
                data = tmpData.titleData
            )
        }

        // The button is only shown when the title needs more lines than the configured limit
        tmpData.textConfig?.let {
            // A missing or non-numeric collapsedLineCount counts as 0, so any known positive line
            // count shows the button; e.g. collapsedLineCount "3" with 5 exact lines shows it.
            val maxLines = it.collapsedLineCount?.toIntOrNull() ?: 0
            val countReqToExpand = tmpData.titleExactLineCount ?: 0
            if (countReqToExpand > maxLines) {
                // isExpanded true means the text is currently expanded: the collapse-side button
                // is bound from expandedButton and the title gets unlimited lines.
                if (it.isExpanded == true) {
                    AtomicViewBinder.bindButton(actionButton, it.expandedButton)
                    titleView?.let { tv ->
                        StaticViewUtils.setMaxLinesAndEllipsize(tv, Int.MAX_VALUE, null)
                        // Returning here skips the final GONE, so the button bound above stays as
                        // bindButton left it.
                        return
                    }

                } else {
                    AtomicViewBinder.bindButton(actionButton, it.collapsedButton)
                    // If titleView is null this block is skipped, and the last line hides the
                    // button even though the text is long.
                    titleView?.let { tv ->
                        StaticViewUtils.setMaxLinesAndEllipsize(tv, it.collapsedLineCount?.toIntOrNull(), null)
                        return
                    }
                }
            } else {
                actionButton?.visibility = View.GONE
                return
            }
        }
        // Reached when textConfig is null or titleView is missing, so a snippet without a config
        // never shows the button.
        actionButton?.visibility = View.GONE
    }

    interface EdTextSnippetType8Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }
}

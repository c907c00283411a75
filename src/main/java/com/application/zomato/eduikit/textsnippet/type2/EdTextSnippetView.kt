/*
 * Shows one EdTextSnippetDataType2 item in an AsyncCell built from the text_snippet_type_2 layout.
 * onViewInflated looks up the child views and sets a click listener on the right icon, and setData
 * later stores the item and binds each part to its view. The listener reads data only when a click
 * happens, so it acts on the most recently set item, and a click before any setData finds nothing
 * to do. Clicks reach the outside only through the optional ActionInteraction.
 */
package com.application.zomato.eduikit.textsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ActionInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdTextSnippetDataType2> {

    private var titleView: StaticTextView? = null
    private var titleTagView: ZTag? = null
    private var subtitleView: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var rightTitleView: StaticTextView? = null
    private var rightTagView: ZTag? = null
    internal var rightIconView: StaticIconView? = null

    internal var data: EdTextSnippetDataType2? = null

    override fun getLayoutId(): Int = R.layout.text_snippet_type_2

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        titleTagView = view.findViewById(R.id.titleTag)
        subtitleView = view.findViewById(R.id.subtitle)
        rightTitleView = view.findViewById(R.id.rightTitle)
        subtitle2View = view.findViewById(R.id.subtitle2)
        rightTagView = view.findViewById(R.id.rightTag)
        rightIconView = view.findViewById(R.id.right_icon)

        rightIconView?.setTrackingClickListener(
            trackingData = {
                data
            },
            listener = {
                data?.rightIconData?.clickAction?.let {
                    handleActionItemClick(it)
                }
            }
        )
    }

    override fun setData(item: EdTextSnippetDataType2?) {
        // A null item returns early, so the cell keeps its previous data and bindings rather than
        // being cleared.
        item ?: return

        // Stored before binding so the right icon's click listener sees this item; if the views
        // are not yet inflated, the safe calls below skip binding but data is still updated.
        data = item

        titleView?.bindStaticTextView(item.titleData, defaultVisibility = View.GONE)
        subtitleView?.bindStaticTextView(item.subtitleData, defaultVisibility = View.GONE)
        subtitle2View?.bindStaticTextView(item.subtitle2Data, defaultVisibility = View.GONE)
        // Only the right title omits View.GONE, leaving its visibility for empty data to
        // bindStaticTextView's own default.
        rightTitleView?.bindStaticTextView(item.rightTitleData)
        rightTagView?.bindTag(item.rightTagData, null)
        rightIconView?.bindIcon(item.rightIconData)
        titleTagView?.bindTag(item.titleTagData, null)

    }

    private fun handleActionItemClick(actionItemData: ActionItemData?) {
        // When no interaction was supplied, the click is dropped.
        interaction?.onActionItemClick(actionItemData)
    }

    interface ActionInteraction {
        fun onActionItemClick(actionItemData: ActionItemData?)
    }
}

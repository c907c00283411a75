/*
 * Shows a type 1 text snippet and forwards its clicks. onViewInflated looks up the child views and
 * installs the click handlers; setData stores the item and binds the title, subtitle, right icon
 * and bottom separator. Both handlers read the data field at click time, so they act on the most
 * recently bound item. If setData runs before the views have been found, the item is still stored,
 * but the null views are skipped and nothing is bound.
 */
package com.application.zomato.eduikit.textsnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.bindZSeparator
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class TextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: TextSnippetInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType1> {

    override fun getLayoutId(): Int = R.layout.text_snippet_type_1

    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var separatorView: ZSeparator? = null
    private var rightIconView: StaticIconView? = null
    /**
     * Last bound item; null until setData receives a non-null value.
     */
    @JvmField internal var data: EdTextSnippetDataType1? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        separatorView = view.findViewById(R.id.separator)
        rightIconView = view.findViewById(R.id.right_icon)

        // A tap anywhere on the cell calls onActionClick only when the bound item has a
        // clickAction; otherwise the tap does nothing.
        setOnClickListener {
            data?.clickAction?.let { clickAction ->
                interaction?.onActionClick(clickAction)
            }
        }

        // The right icon gets its own tracked listener, fed by a lambda that returns the current
        // data; it calls onActionClickWithData with both the action and the item.
        rightIconView?.let { iconView ->
            TrackingHelper.setTrackingClickListener(
                iconView,
                { data },
                {
                    data?.let { itemData ->
                        itemData.clickAction?.let { interaction?.onActionClickWithData(it, itemData) }
                    }
                }
            )
        }
    }

    interface TextSnippetInteraction {
        fun onActionClick(actionItem: ActionItemData?)
        fun onActionClickWithData(
            actionItemData: ActionItemData,
            itemData: EdTextSnippetDataType1
        )
    }

    override fun setData(data: EdTextSnippetDataType1?) {
        // Null input returns early, leaving the previous item and its bound views in place.
        if (data == null) {
            return
        }

        this.data = data
        titleView?.apply { bindStaticTextView(data.titleData) }
        subtitleView?.apply { bindStaticTextView(data.subtitleData) }
        rightIconView?.apply { bindIcon(data.rightIconData) }
        separatorView?.apply { bindZSeparator(data.bottomSeparatorData) }
    }
}

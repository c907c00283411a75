/*
 * Shows a title, two subtitles and a rating, and makes the whole cell clickable. onViewInflated
 * looks up the child views and installs one click listener that reads snippetData at click time,
 * so a rebind changes the click target without resetting the listener. setData stores the data and
 * pushes each field into its view.
 */
package com.application.zomato.eduikit.textsnippet.type9

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.custom.RatingItemView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdTextSnippetType9View(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdTextSnippetType9Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType9> {

    var snippetData: EdTextSnippetDataType9? = null
    var titleView: StaticTextView? = null
    var subtitle1View: StaticTextView? = null
    var subtitle2View: StaticTextView? = null
    var ratingView: RatingItemView? = null

    override fun getLayoutId(): Int {
        return R.layout.ed_text_snippet_type_9
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        titleView = view.findViewById(R.id.title)
        subtitle1View = view.findViewById(R.id.subtitle1)
        subtitle2View = view.findViewById(R.id.subtitle2)
        ratingView = view.findViewById(R.id.rating_view)
        // Clicks do nothing until data with a clickAction is bound. Otherwise the action is handed
        // to interaction, if one was given.
        setOnClickListener {
            snippetData?.clickAction?.let {
                interaction?.onActionClick(it)
            }
        }
    }

    override fun setData(data: EdTextSnippetDataType9?) {
        snippetData = data
        // Null data clears snippetData, so later clicks are ignored, but the views keep their old
        // content.
        val tmpData = data ?: return

        titleView?.let {
            AtomicViewBinder.bindStaticTextView(
                view = it,
                data = tmpData.titleData
            )
        }

        // Unlike the title, the subtitle views are passed to the binder without a null check.
        AtomicViewBinder.bindStaticTextView(
            view = subtitle1View,
            data = tmpData.subtitle1Data
        )

        AtomicViewBinder.bindStaticTextView(
            view = subtitle2View,
            data = tmpData.subtitle2Data
        )

        ratingView?.setDataWithVisibility(tmpData.ratingData)
    }

    interface EdTextSnippetType9Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }
}

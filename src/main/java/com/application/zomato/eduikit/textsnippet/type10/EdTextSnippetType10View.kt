/*
 * Shows a title and two subtitles from `EdTextSnippetDataType10` in an `AsyncCell`.
 * `onViewInflated` looks up the three text views, and `setData` binds each one from its matching
 * `ZTextData` field.
 */
package com.application.zomato.eduikit.textsnippet.type10

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.bindViewData
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdTextSnippetType10View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType10> {

    override fun getLayoutId(): Int = R.layout.dt_text_snippet_type_10

    /**
     * These stay null until `onViewInflated` runs. `bindViewData` is called on them as nullable
     * receivers.
     */
    var titleView: StaticTextView? = null
    var subtitle1View: StaticTextView? = null
    var subtitle2View: StaticTextView? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitle1View = view.findViewById(R.id.subtitle1)
        subtitle2View = view.findViewById(R.id.subtitle2)
    }

    /**
     * A null argument returns early without clearing anything, so text bound earlier stays on
     * screen.
     */
    override fun setData(type: EdTextSnippetDataType10?) {
        type ?: return
        titleView.bindViewData(type.titleData)
        subtitle1View.bindViewData(type.subtitle1Data)
        subtitle2View.bindViewData(type.subtitle2Data)
    }

}

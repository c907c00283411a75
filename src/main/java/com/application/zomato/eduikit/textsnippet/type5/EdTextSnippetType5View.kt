/*
 * Shows one type 5 text row as an AsyncCell that inflates ed_text_snippet_type_5. onViewInflated
 * looks up the left icon, title, subtitle and right tag views, and setData later binds each piece
 * of EdTextSnippetDataType5 to its view. The view references stay null until inflation, so setData
 * skips any view not yet found, and data bound that early does not reach those views.
 */
package com.application.zomato.eduikit.textsnippet.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindTag
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdTextSnippetType5View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdTextSnippetType5Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType5> {

    override fun getLayoutId(): Int = R.layout.ed_text_snippet_type_5

    /**
     * Stay null until onViewInflated fills them; setData reads them with safe calls.
     */
    var leftIconView: StaticIconView? = null
    var titleView: StaticTextView? = null
    var subtitleView: StaticTextView? = null
    var rightTagView: ZTag? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        leftIconView = view.findViewById(R.id.left_icon)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        rightTagView = view.findViewById(R.id.rightTag)
    }

    override fun setData(data: EdTextSnippetDataType5?) {
        // Null data returns before touching any view, so the row keeps what it showed before.
        data ?: return

        leftIconView?.let {
            StaticViewUtils.bindIcon(it, data.leftIconData)
        }

        titleView?.let {
            AtomicViewBinder.bindStaticTextView(it, data.titleData)
        }

        subtitleView?.let {
            AtomicViewBinder.bindStaticTextView(it, data.subtitleData)
        }

        rightTagView?.let {
            bindTag(it, data.rightTagData, null)
        }
    }
    interface EdTextSnippetType5Interaction
}

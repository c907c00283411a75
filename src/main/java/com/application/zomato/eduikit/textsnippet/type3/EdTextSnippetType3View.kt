/*
 * Shows the three texts of EdTextSnippetDataType3 as a recycler cell. The calls must come in
 * order: onViewInflated caches the title, subtitle and bottom-container title views from the
 * layout, and setData then hands each cached view its matching text through AtomicViewBinder.
 */
package com.application.zomato.eduikit.textsnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdTextSnippetType3View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType3> {

    /**
     * These stay null until onViewInflated runs, and setData skips any view that is still null, so
     * binding before inflation shows nothing.
     */
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var bottomContainerTitleView: StaticTextView? = null

    override fun getLayoutId() = R.layout.ed_text_snippet_type_3

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        //top container
        view.findViewById<ViewGroup>(R.id.topContainer)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)

        //bottom container
        view.findViewById<ViewGroup>(R.id.bottomContainer)
        bottomContainerTitleView = view.findViewById(R.id.bottom_container_title)
    }

    override fun setData(type: EdTextSnippetDataType3?) {
        // A null model returns at once and leaves the previously bound text in place rather than
        // clearing it.
        type ?: return

        // Each field is bound on its own, so a null title still lets the subtitle and bottom text
        // bind.
        titleView?.let { textView ->
            AtomicViewBinder.bindStaticTextView(textView, type.titleData)
        }

        subtitleView?.let {
            AtomicViewBinder.bindStaticTextView(it, type.subtitleData)
        }

        bottomContainerTitleView?.let { textView ->
            AtomicViewBinder.bindStaticTextView(textView, type.bottomContainerTitleData)
        }
    }

    interface Interaction {}
}

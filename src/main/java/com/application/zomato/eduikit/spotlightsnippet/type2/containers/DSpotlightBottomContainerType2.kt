/*
 * Shows a title, a subtitle and one nested snippet, and binds a SpotlightContainerType2 to them.
 * The nested snippet is drawn by a SingleSnippetLayout. Its renderers are supplied separately
 * through setupViewRendererList, while setData only passes the snippet data on to it.
 */
package com.application.zomato.eduikit.spotlightsnippet.type2.containers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotlightContainerType2
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

class DSpotlightBottomContainerType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), DataBindable<SpotlightContainerType2> {

    /**
     * Inflation must come before the findViewById fields below, because they run in textual order
     * and would find nothing in an empty FrameLayout.
     */
    init {
        View.inflate(context, R.layout.spotlight_container_type_2, this)
    }

    private val titleView = findViewById<StaticTextView>(R.id.title)
    private val subtitleView = findViewById<StaticTextView>(R.id.subtitle)
    private val snippetLayout = findViewById<SingleSnippetLayout>(R.id.singleSnippetLayout)

    /**
     * The renderer list goes straight to the nested layout and does not pass through setData.
     */
    fun setupViewRendererList(viewRendererList : List<ViewRenderer<*, *>>) {
        snippetLayout.setViewRendererList(viewRendererList)
    }
    override fun setData(data: SpotlightContainerType2?) {
        // Null data leaves the previously bound title, subtitle and snippet on screen.
        data ?: return

        titleView.bindStaticTextView(data.title)
        subtitleView.bindStaticTextView((data.subtitle))

        snippetLayout.setData(data.snippetData,null)
    }

}

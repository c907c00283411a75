/*
 * Shows the type-15 snippet as an async cell with a left and a right container. Inflation through
 * getLayoutId and onViewInflated caches the child views and installs the click handler. setData
 * then stores the model and pushes each field into those views. Clicks read the stored model, so
 * they forward the action of the last data bound.
 */
package com.application.zomato.eduikit.imagetext.type15

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.applyBackground
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType15> {

    internal var snippetData: EdImageTextSnippetDataType15? = null

    /**
     * These stay null until onViewInflated runs, and the binders below receive them as nullable
     * values.
     */
    private var leftContainer: View? = null
    private var rightContainer: ViewGroup? = null
    private var image: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var bottomTitleView: StaticTextView? = null

    override fun getLayoutId(): Int = R.layout.ed_image_text_snippet_type_15

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        leftContainer = view.findViewById(R.id.left_container)
        rightContainer = view.findViewById(R.id.right_container)
        image = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        bottomTitleView = view.findViewById(R.id.bottomContainerTitle)

        // Reads snippetData at click time, so a click before any setData forwards null. Nothing
        // happens when interaction is null.
        this.setOnClickListener {
            interaction?.onActionClick(snippetData?.clickAction)
        }
    }

    override fun setData(type: EdImageTextSnippetDataType15?) {
        // A null model returns early, leaving the previously bound content and click action in
        // place.
        type ?: return

        snippetData = type

        // Only the title is guarded with let; the other views are passed to their binders even
        // when null.
        titleView?.let {
            AtomicViewBinder.bindStaticTextView(
                view = it,
                data = type.title,
            )
        }

        AtomicViewBinder.bindStaticTextView(
            view = subtitleView,
            data = snippetData?.subtitle,
        )

        image.bindRoundedImageWithDefaults(snippetData?.imageData)

        AtomicViewBinder.bindStaticTextView(
            view = bottomTitleView,
            data = snippetData?.bottomContainerTitleData,
        )

        // Both containers are styled the same way and differ only in color; the size_8 dimension
        // is resolved to pixels on every bind.
        leftContainer?.applyBackground(
            snippetData?.leftContainerBgColor,
            null,
            resources.getDimension(R.dimen.size_8)
        )

        rightContainer?.applyBackground(
            snippetData?.rightContainerBgColor,
            null,
            resources.getDimension(R.dimen.size_8)
        )
    }

    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }
}

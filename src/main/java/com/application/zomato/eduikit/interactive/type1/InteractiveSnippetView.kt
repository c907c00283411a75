/*
 * Displays a tappable row with a left image, a title, a right title and a right icon.
 * onViewInflated looks up those children and installs one click handler, and setData later stores
 * the item and binds each child from it. The handler reads the stored item at tap time, so it
 * reports the most recently bound clickAction.
 */
package com.application.zomato.eduikit.interactive.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class InteractiveSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: InteractiveSnippetInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTInteractiveSnippetDataType1> {

    private var imageView: ZRoundedImageView? = null
    var titleView: StaticTextView? = null
    /**
     * This is public so InteractiveSnippetRenderer can set its text during payload binds without
     * calling setData.
     */
    var rightTitleView: StaticTextView? = null
    private var rightIconView: StaticIconView? = null

    /**
     * Holds the last non-null item that was bound. It is null until the first setData, and in that
     * case a tap passes a null action.
     */
    private var data: DTInteractiveSnippetDataType1? = null

    override fun getLayoutId() = R.layout.interactive_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        // Initialize views
        imageView = view.findViewById(R.id.image_view)
        titleView = view.findViewById(R.id.title)
        rightTitleView = view.findViewById(R.id.right_title)
        rightIconView = view.findViewById(R.id.right_icon)

        // Taps go through DebouncedOnClickListener rather than a plain listener. Each accepted tap
        // forwards the current clickAction to the interaction, if one was supplied.
        setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View) {
                interaction?.onActionClick(data?.clickAction)
            }
        })
    }

    override fun setData(data: DTInteractiveSnippetDataType1?) {
        // A null item is ignored, so the previous content and click action stay in place.
        if (data == null) {
            return
        }

        this.data = data

        // Bind image
        imageView.bindRoundedImageWithDefaults(imageData = data.leftImageData, width = AtomicContextHolder.getDimenOffset(R.dimen.size_24), height = AtomicContextHolder.getDimenSize(R.dimen.size_24))

        // Bind title
        titleView?.apply {
            AtomicViewBinder.bindStaticTextView(this, data.titleData)
        }

        // Bind right title
        rightTitleView?.apply {
            AtomicViewBinder.bindStaticTextView(this, data.rightTitleData)
        }

        // Bind right icon
        rightIconView?.apply {
            StaticViewUtils.bindIcon(this, data.rightIconData)
        }
    }

    interface InteractiveSnippetInteraction {
        fun onActionClick(action: ActionItemData?)
    }
}

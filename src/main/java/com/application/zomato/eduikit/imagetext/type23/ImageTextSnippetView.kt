/*
 * Displays one type-23 snippet as a row with a left container, a middle image and a right
 * container, each container showing a title, subtitle and image. The cell is inflated first, and
 * onViewInflated then looks up the child views and attaches a click dispatcher. Only after that
 * can setData bind a DTImageTextSnippetDataType23 into them. The view references stay null until
 * inflation, and the side container views are reached through safe calls, so a missing view is
 * skipped rather than failing.
 */
package com.application.zomato.eduikit.imagetext.type23

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.bottomContainer.type1.SnippetClickDispatcher
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<DTImageTextSnippetDataType23> {

    /**
     * Holds the last item passed to setData, even when that item is null; it is internal so other
     * code in the module can read the last bound item.
     */
    internal var data: DTImageTextSnippetDataType23? = null

    // Right container views
    private var rightTitle: StaticTextView? = null
    private var rightSubtitle: StaticTextView? = null
    private var rightImage: ZRoundedImageView? = null

    // Left container views
    private var leftTitle: StaticTextView? = null
    private var leftSubtitle: StaticTextView? = null
    private var leftImage: ZRoundedImageView? = null

    // Middle image
    private var middleImage: ZRoundedImageView? = null

    override fun getLayoutId(): Int = R.layout.ed_image_text_snippet_type_23

    override fun onViewInflated(inflatedView: View) {
        super.onViewInflated(inflatedView)

        // Initialize right container views
        rightTitle = inflatedView.findViewById(R.id.right_container_title)
        rightSubtitle = inflatedView.findViewById(R.id.right_container_subtitle)
        rightImage = inflatedView.findViewById(R.id.right_container_image)

        // Initialize left container views
        leftTitle = inflatedView.findViewById(R.id.left_container_title)
        leftSubtitle = inflatedView.findViewById(R.id.left_container_subtitle)
        leftImage = inflatedView.findViewById(R.id.left_container_image)

        // Initialize middle image
        middleImage = inflatedView.findViewById(R.id.middle_image)

        // Clicks on the whole cell go through SnippetClickDispatcher with this view as the source;
        // the listener is set once here, not on each bind.
        setOnClickListener(SnippetClickDispatcher(this, 2))
    }

    /**
     * When a recycled cell is rebound, each side is handled independently: a present container
     * rebinds its three views, and an absent one hides them. With null data the field is cleared,
     * but the views keep their previous content.
     */
    override fun setData(data: DTImageTextSnippetDataType23?) {
        this.data = data
        val safeData = data ?: return

        // Set middle image
        middleImage.bindRoundedImageWithDefaults(
            safeData.middleImageData,
            height = AtomicContextHolder.getDimenOffset(R.dimen.dimen_16),
            width = AtomicContextHolder.getDimenOffset(R.dimen.dimen_16)
        )

        // Set left container data; its views are hidden when there is no data or no image view
        safeData.leftContainerData?.let { leftContainer ->
            leftTitle?.let {
                AtomicViewBinder.bindStaticTextView(
                    view = it,
                    data = leftContainer.titleData
                )
            }
            leftSubtitle?.let {
                AtomicViewBinder.bindStaticTextView(
                    view = it,
                    data = leftContainer.subtitleData
                )
            }

            leftImage?.bindRoundedImageWithDefaults(
                leftContainer.imageData,
                height = AtomicContextHolder.getDimenOffset(R.dimen.size_44),
                width = AtomicContextHolder.getDimenOffset(R.dimen.size_44)
            )
        } ?: run {
            // Only a null container hides these views; a container with a null title, subtitle or
            // image still goes through the binders above.
            leftImage?.visibility = GONE
            leftTitle?.visibility = GONE
            leftSubtitle?.visibility = GONE
        }

        // Set right container data - similar to left but with different views
        safeData.rightContainerData?.let { rightContainer ->
            rightTitle?.let {
                AtomicViewBinder.bindStaticTextView(
                    view = it,
                    data = rightContainer.titleData
                )
            }
            rightSubtitle?.let {
                AtomicViewBinder.bindStaticTextView(
                    view = it,
                    data = rightContainer.subtitleData
                )
            }

            rightImage?.bindRoundedImageWithDefaults(
                rightContainer.imageData,
                height = AtomicContextHolder.getDimenOffset(R.dimen.size_44),
                width = AtomicContextHolder.getDimenOffset(R.dimen.size_44)
            )
        } ?: run {
            // This follows the same rule as the left side: the right views are hidden only when
            // rightContainerData is null.
            rightImage?.visibility = GONE
            rightTitle?.visibility = GONE
            rightSubtitle?.visibility = GONE
        }
    }

    /**
     * Callback for snippet actions; the action data may be null, because the item's clickAction is
     * optional.
     */
    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }
}

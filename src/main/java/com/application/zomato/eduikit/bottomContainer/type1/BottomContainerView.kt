/*
 * Shows one bottom container row, an async-inflated cell with a left image, title, right icon,
 * optional checkbox and separator, and forwards taps to a BottomContainerInteraction.
 * onViewInflated finds the child views and attaches click listeners once; setData later stores the
 * data and binds it. The listeners read currentData when tapped, not when attached, so every tap
 * uses the data bound last. Checkbox taps go through ActionClickListener kind 0, which calls
 * onCheckboxAction with the checkbox's click action.
 */
package com.application.zomato.eduikit.bottomContainer.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindZSeparator
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ViewUtils2
import ticketnew.android.ui.R

class BottomContainerView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: BottomContainerView.BottomContainerInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdCartBottomSnippetContainerDataType1> {
    /**
     * Read by every click listener at tap time; it is null before the first bind and after
     * setData(null).
     */
    var currentData: EdCartBottomSnippetContainerDataType1? = null
    /**
     * The child view fields stay null until onViewInflated runs, and setData skips any that are
     * still null.
     */
    private var leftImage: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null

    private var rightIconView: StaticIconView? = null
    private var checkBox: ZCheckBox? = null
    private var separator: ZSeparator? = null
    private var leftContainerBarrier: Barrier? = null
    override fun getLayoutId(): Int {
        return R.layout.bottom_container_type_1
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        leftImage = view.findViewById(R.id.left_image)
        titleView = view.findViewById(R.id.title)
        view.findViewById<StaticTextView>(R.id.subtitle)
        rightIconView = view.findViewById(R.id.right_icon)
        checkBox = view.findViewById(R.id.check_box)
        separator = view.findViewById(R.id.separator)
        leftContainerBarrier = view.findViewById(R.id.left_container_barrier)
        // The whole row reports the full current data for tracking, while the icon and checkbox
        // below report narrower tracking data.
        TrackingHelper.setTrackingClickListener(this,
            { currentData },
            View.OnClickListener { interaction?.onContainerClicked(currentData?.clickAction) })
        rightIconView?.let {
            TrackingHelper.setTrackingClickListener(it,
                { currentData?.rightIconData },
                View.OnClickListener { interaction?.onRightIconClicked(currentData?.rightIconData?.clickAction) })
        }
        // Kind 0 casts its target back to BottomContainerView, so this view and that kind must
        // stay paired.
        checkBox?.let {TrackingHelper.setTrackingClickListener(
            it,
            { currentData?.checkTrackingData },
            ActionClickListener(this, 0)
        )}
    }

    override fun setData(data: EdCartBottomSnippetContainerDataType1?) {
        this.currentData = data
        // Null data only clears currentData; the views keep the previous binding, while taps start
        // sending null actions.
        if (data == null) {
            return
        }
        titleView?.let {type1TitleView->
            AtomicViewBinder.bindStaticTextView(type1TitleView, data.titleData)
        }


        // The same size_34 pixel value fills both trailing size arguments of the image binder.
        val defaultHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size_34)
        bindRoundedImageWithDefaults(leftImage, data.imageData, 0f, 0f, defaultHeight, defaultHeight)
        StaticViewUtils.bindIcon(rightIconView, data.rightIconData)
        separator?.let {
            bindZSeparator(it, data.separatorData)
        }

        checkBox?.let {
            val checkBoxData = data.checkboxData
            // With checkbox data the box is shown and is enabled unless isDisabled; without it the
            // box is GONE, which can also hide the barrier below.
            if(checkBoxData != null){
                it.setCheckBoxData(checkBoxData)
                it.isEnabled = !checkBoxData.isDisabled
                it.visibility = View.VISIBLE
            }else {
                it.visibility = View.GONE
            }
        }

        // The barrier is shown only while one of its referenced views is visible
        leftContainerBarrier?.let { leftContainerBarrier->
            val containerRef = leftContainerBarrier.getParent() as? ConstraintLayout
            // If the barrier's parent is not a ConstraintLayout, its visibility is left unchanged.
            if (containerRef != null) {
                val referencedIds = leftContainerBarrier.referencedIds
                // Empty referencedIds, or ids that find no child, count as having no visible child
                // and hide the barrier; if one referenced view is GONE and another is VISIBLE, the
                // barrier is shown.
                val firstVisibleChild = referencedIds.firstOrNull { id ->
                    val child = containerRef.findViewById<View>(id)
                    child != null && child.visibility == View.VISIBLE
                }
                if(firstVisibleChild != null) {
                    ViewUtils3.showView(leftContainerBarrier)
                }else {
                    ViewUtils2.hideView(leftContainerBarrier)
                }
            }
        }
    }

    /**
     * Each callback may receive null when the data or its action is missing.
     */
    interface BottomContainerInteraction {
        fun onCheckboxAction(actionItemData: ActionItemData?)

        fun onContainerClicked(actionItemData: ActionItemData?)

        fun onRightIconClicked(actionItemData: ActionItemData?)
    }

}

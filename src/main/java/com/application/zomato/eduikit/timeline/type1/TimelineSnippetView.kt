/*
 * Renders one timeline row. onViewInflated finds the child views once and attaches the click
 * handlers; setData can then run many times, storing the current item and binding text, button,
 * image and the two line segments. The handlers read the data field at tap time, so they act on
 * the most recently bound item and forward its actions to the optional TimelineInteraction.
 */
package com.application.zomato.eduikit.timeline.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Space
import androidx.core.content.ContextCompat
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.TrackingHelper
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.showView
import com.zomato.ui.lib.utils.hideView
import ticketnew.android.ui.R

class TimelineSnippetView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: TimelineInteraction? = null
) : AsyncCell(context, attrs, defStyleAttr), DataBindable<TimelineSnippetDataType1> {
    var titleView: StaticTextView? = null
    var imageView: ZRoundedImageView? = null
    var timeLineView: View? = null
    var timeLineViewBottom: View? = null
    var bottomSpace: Space? = null
    var buttonView: ZButtonWithLoader? = null
    var subtitleView: StaticTextView? = null
    /**
     * Set by setData, including to null, and read by both click handlers when a tap happens.
     */
    @JvmField var data: TimelineSnippetDataType1? = null
    /**
     * Used as both the width and the height of the image in setData.
     */
    val imageSize = context.resources.getDimensionPixelSize(R.dimen.size_24)
    override fun getLayoutId(): Int = R.layout.timeline_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        imageView = view.findViewById(R.id.image)
        timeLineView = view.findViewById(R.id.timeLineView)
        timeLineViewBottom = view.findViewById(R.id.timeLineViewBottom)
        buttonView = view.findViewById(R.id.button)
        subtitleView = view.findViewById(R.id.subtitle)
        bottomSpace = view.findViewById(R.id.bottomSpace)
        // The first lambda gives the tracking helper the button data at click time; the second
        // forwards the button's clickAction and is skipped when the data, button, action or
        // interaction is null.
        TrackingHelper.setClickListenerWithTracking(
            buttonView,
            {
                data?.button
            }
        ) {
            data?.button?.clickAction?.let { interaction?.onButtonClick(it) }
        }
        // Taps elsewhere on the row use the item-level clickAction, which is separate from the
        // button's action.
        setOnClickListener { data?.clickAction?.let { interaction?.onItemClick(it) } }
    }

    override fun setData(data: TimelineSnippetDataType1?) {
        this.data = data
        // A null item clears the stored data, which makes both click handlers no-ops, but leaves
        // the views showing what was bound before.
        data ?: return
        AtomicViewBinder.setTextData(titleView, data.title)
        subtitleView?.let { AtomicViewBinder.setTextData(it, data.subtitle) }
        buttonView?.let { AtomicViewBinder.setButtonData(it, data.button) }
        bindRoundedImageWithDefaults(imageView, data.image, 0f, 0f, imageSize, imageSize)
        // A null colour hides the top segment; otherwise the segment is shown and filled with the
        // resolved colour, falling back to sushi_green_500 when getColorFromData returns null.
        data.timeLineColor?.run {
            timeLineView?.visibility = View.VISIBLE
            timeLineView?.setBackgroundColor(
                getColorFromData(context, this) ?: ContextCompat.getColor(
                    context,
                    R.color.sushi_green_500
                )
            )
        } ?: run {
            timeLineView?.visibility = View.GONE
        }
        // The bottom segment follows the same rule, and bottomSpace is shown or hidden with it, so
        // the spacer appears only when the lower line is drawn.
        data.timeLineColorBottom?.run {
            timeLineViewBottom?.visibility = View.VISIBLE
            bottomSpace?.showView()
            timeLineViewBottom?.setBackgroundColor(
                getColorFromData(context, this) ?: ContextCompat.getColor(
                    context,
                    R.color.sushi_green_500
                )
            )
        } ?: run {
            timeLineViewBottom?.visibility = View.GONE
            bottomSpace?.hideView()
        }
    }

    /**
     * The cell calls these only with a non-null action, taken from the item or from its button.
     */
    interface TimelineInteraction {
        fun onItemClick(actionItemData: ActionItemData?)
        fun onButtonClick(actionItemData: ActionItemData?)
    }
}

/*
 * Shows a tooltip row made of an image, a title and a button. Construction inflates the layout,
 * looks up the three views and wires the button's click a single time. Each setData call then
 * stores the data and binds each part to it. The click lambdas read the stored field only when
 * they run, so they see the most recently bound data, or null before the first binding.
 */
package com.application.zomato.eduikit.tooltip.tooltipType2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class DTTooltipType2View @JvmOverloads constructor(
    val mContext : Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int =0,
    val interaction:Interaction? = null
): ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<DTTooltipType2Data>
{
    companion object{
        private const val DEFAULT_VALUE = 0
    }

    private val leftImageView: ZRoundedImageView?
    private val titleView: StaticTextView?
    private val rightButton: ZButton?

    internal var data: DTTooltipType2Data? = null

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.tooltip_type_2, this, true)
        leftImageView = findViewById(R.id.left_image)
        titleView = findViewById(R.id.title)
        rightButton = findViewById(R.id.right_button)

        // The button is wired only when the layout has a view with this id.
        if (rightButton != null) {
            TrackingHelper.setClickListenerWithTracking(rightButton, { data?.rightButtonData }, { interaction?.onActionClick(data?.rightButtonData?.clickAction) })
        }

        // Keeps taps on the tooltip from reaching the views behind it
        this.setOnClickListener { }
    }

    override fun setData(data: DTTooltipType2Data?) {
        // Null data returns before the field is updated, so the button keeps acting on the earlier
        // data.
        if (data==null) return
        this.data=data

        // The image helper is called on the nullable view without a safe call, so it receives a
        // null view or null image data as they are.
        data.leftImageData.also { leftImageView.bindRoundedImageWithDefaults(it) }

        titleView?.let { AtomicViewBinder.bindStaticTextView(it,data.titleData) }
        AtomicViewBinder.bindButton(rightButton,data.rightButtonData)

    }

    /**
     * The action passed in comes from the bound button's data and is null when there is no data,
     * no button or no click action.
     */
    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }

}

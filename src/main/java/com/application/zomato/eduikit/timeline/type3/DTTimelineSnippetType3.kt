/*
 * A recycler cell that inflates a timeline row layout, finds its child views once inflated, and
 * fills them from a DTimelineSnippetDataType3 on each setData call. The click listeners set up in
 * onViewInflated read the data field when the click happens, so they always act on whatever
 * setData last stored. Button taps go to Interaction.onActionClicked and taps on the whole cell go
 * to onSecondaryActionClicked. The top and bottom dashed connectors are each shown and sized from
 * their own config, or made invisible.
 */
package com.application.zomato.eduikit.timeline.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.bindDTSeparator
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.application.zomato.eduikit.utils.toColorData
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindZIcon
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * interaction may be null, in which case every click is silently ignored.
 */
class DTTimelineSnippetType3(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTimelineSnippetDataType3> {

    var titleView: StaticTextView? = null
    var imageView: ZRoundedImageView? = null
    var topTimelineView: DTSeparator? = null
    var bottomTimelineView: DTSeparator? = null
    var actionButton: ZButtonWithLoader? = null
    var subtitleView: StaticTextView? = null
    var rightIconView: StaticIconView? = null
    /**
     * The most recently bound item, read lazily by both click listeners rather than captured at
     * registration.
     */
    @JvmField internal var data: DTimelineSnippetDataType3? = null

    /**
     * One dimension is used for both width and height, so the image is always bound as a square.
     */
    private val imageSize = context.resources.getDimensionPixelSize(R.dimen.size_24)

    override fun getLayoutId(): Int {
        return R.layout.timeline_snippet_type_3
    }

    /**
     * Until this runs the view fields stay null, and the safe calls in setData then skip those
     * views.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        imageView = view.findViewById(R.id.image)
        topTimelineView = view.findViewById(R.id.timeLineView)
        bottomTimelineView = view.findViewById(R.id.timeLineViewBottom)
        actionButton = view.findViewById(R.id.button)
        subtitleView = view.findViewById(R.id.subtitle)
        rightIconView = view.findViewById(R.id.right_icon)

        // The first lambda supplies the button data for tracking at click time; the second
        // forwards clickAction only when it is non-null.
        actionButton?.setTrackingClickListener({ data?.button }) {
            data?.button?.clickAction?.let {
                interaction?.onActionClicked(it)
            }
        }

        // A tap anywhere on the cell forwards data.action, and does nothing if data or its action
        // is null.
        setOnClickListener {
            data?.action?.let {
                interaction?.onSecondaryActionClicked(it)
            }
        }
    }

    /**
     * Passing null clears the stored data but leaves the views showing the previous item's
     * content.
     */
    override fun setData(data: DTimelineSnippetDataType3?) {
        this.data = data
        data?.let {
            titleView.bindStaticTextView(it.title)
            subtitleView?.bindStaticTextView(it.subtitle)
            actionButton?.let { button -> ZButtonWithLoader.applyButtonData(button, it.button) }
            imageView.bindRoundedImageWithDefaults(it.image, width = imageSize, height = imageSize)

            val timelineConfig = it.timelineConfig
            // The connector needs both a config and a view; otherwise it becomes INVISIBLE, not
            // GONE, so its layout space is kept and rows stay aligned.
            if (timelineConfig != null && topTimelineView != null) {
                topTimelineView?.visibility = View.VISIBLE
                // stroke_width and height go through toPixelValue before being applied to the
                // separator.
                topTimelineView?.let { separator ->
                    ViewUtils2.applyStrokeAndHeight(
                        separator, ViewUtils2.toPixelValue(timelineConfig.stroke_width),
                        ViewUtils2.toPixelValue(timelineConfig.height)
                    )
                }
                // The color is null when timeline_color is absent; the style is always a dashed
                // vertical line.
                topTimelineView?.bindDTSeparator(
                    DTSeparatorData(
                        timelineConfig.timeline_color?.toColorData(),
                        type = DTSeparatorData.DTSeparatorType.DASHED_VERTICAL
                    )
                )
            } else {
                topTimelineView?.visibility = View.INVISIBLE
            }

            val bottomTimelineConfig = it.bottomTimelineConfig
            // The bottom connector follows the same rules, independently of the top one.
            if (bottomTimelineConfig != null && bottomTimelineView != null) {
                bottomTimelineView?.visibility = View.VISIBLE
                bottomTimelineView?.let { separator ->
                    ViewUtils2.applyStrokeAndHeight(
                        separator, ViewUtils2.toPixelValue(bottomTimelineConfig.stroke_width),
                        ViewUtils2.toPixelValue(bottomTimelineConfig.height)
                    )
                }
                bottomTimelineView?.bindDTSeparator(
                    DTSeparatorData(
                        bottomTimelineConfig.timeline_color?.toColorData(),
                        type = DTSeparatorData.DTSeparatorType.DASHED_VERTICAL
                    )
                )
            } else {
                bottomTimelineView?.visibility = View.INVISIBLE
            }

            // The right icon is rebuilt from rightIcon on every bind.
            rightIconView?.bindZIcon(ZIconData.create(it.rightIcon))
        }
    }

    /**
     * Separates button taps from whole-cell taps so the host can handle each differently.
     */
    interface Interaction {
        fun onActionClicked(actionItemData: ActionItemData?)
        fun onSecondaryActionClicked(actionItemData: ActionItemData?)
    }

}

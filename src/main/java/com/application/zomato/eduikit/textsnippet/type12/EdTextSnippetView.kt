/*
 * Renders the type-12 text snippet as an async cell. onViewInflated caches the child views and
 * installs the whole-cell click listener. setData later fills those views from an
 * EdTextSnippetDataType12. A cell click sends the current data's clickAction to
 * Interaction.onPrimaryClick. Each right icon click sends that icon's own clickAction to
 * onSecondaryClick.
 */
package com.application.zomato.eduikit.textsnippet.type12

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.eduikit.custom.eventDateContainer.EventDataContainerView
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * interaction may be null. In that case both kinds of click do nothing.
 */
class EdTextSnippetView @JvmOverloads constructor(
    val mContext: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) :
    AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType12> {

    private var leftContainerView: EventDataContainerView? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var rightIconsContainer: LinearLayout? = null

    /**
     * This is read by the click listener when a click happens, so it always reflects the latest
     * setData call.
     */
    internal var data: EdTextSnippetDataType12? = null

    override fun getLayoutId(): Int = R.layout.ed_text_snippet_type_12

    /**
     * The cached views stay null until this runs. The ?. calls in setData skip binding for any
     * view not yet inflated.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        leftContainerView = view.findViewById(R.id.leftContainer)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        subtitle2View = view.findViewById(R.id.subtitle2)
        rightIconsContainer = view.findViewById(R.id.right_icons_ll)

        // A single listener serves every rebind because it reads data lazily rather than capturing
        // it.
        setOnClickListener { interaction?.onPrimaryClick(data?.clickAction) }
    }

    override fun setData(data: EdTextSnippetDataType12?) {
        this.data = data

        // data is stored before this check. Passing null makes later cell clicks send a null
        // action, but it leaves the previously bound views unchanged.
        data ?: return

        leftContainerView?.setDataWithVisibility(data.leftContainer)

        titleView?.bindStaticTextView(data.titleData)
        subtitleView?.bindStaticTextView(data.subtitleData)
        subtitle2View?.bindStaticTextView(data.subtitle2Data)

        // Falls back to the single right icon when no icon list is given
        val icons = data.rightIconsData ?: data.rightIconData?.let { listOf(it) } ?: emptyList()
        // For example, if rightIconsData is null and rightIconData is set, one icon is shown. If
        // both are null, the empty list hides the container.
        setupRightIcons(icons)
    }

    interface Interaction {
        fun onPrimaryClick(actionItem: ActionItemData?)
        fun onSecondaryClick(actionItem: ActionItemData?)
    }

    private fun setupRightIcons(icons: List<IconData>?) {
        // Clearing first keeps icons from piling up when a recycled cell is bound again.
        rightIconsContainer?.removeAllViews()

        if (icons.isNullOrEmpty()) {
            rightIconsContainer?.visibility = View.GONE
            return
        }

        rightIconsContainer?.visibility = View.VISIBLE

        icons.forEach { iconData ->
            val iconView = StaticIconView(mContext)
            StaticViewUtils.bindIcon(iconView, iconData)

            val params =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            // Every icon gets the 16 dimension start margin, including the first one.
            params.marginStart = mContext.resources.getDimensionPixelSize(R.dimen.dimen_16)
            iconView.layoutParams = params

            // The icon's own IconData is passed as the tracking payload for the click.
            TrackingHelper.setTrackingClickListener(
                iconView,
                trackingData = { iconData },
                listener = { interaction?.onSecondaryClick(iconData.clickAction) }
            )

            rightIconsContainer?.addView(iconView)
        }
    }

    private companion object {

        const val DEFAULT_FLAGS = 0
    }
}

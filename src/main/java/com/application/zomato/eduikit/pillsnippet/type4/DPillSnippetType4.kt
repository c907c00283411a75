/*
 * Renders a pill-shaped list cell with a title, a subtitle, two small images and a right icon, all
 * bound from a DPillSnippetDataType4. onViewInflated looks up the child views once and installs
 * the click handlers. setData then stores the model and fills each view, the padding and the
 * stroked background. The handlers read the stored model when tapped, so they act on the most
 * recently bound data and forward taps to the two PillSnippetInteraction callbacks.
 */
package com.application.zomato.eduikit.pillsnippet.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setPaddings
import com.zomato.ui.atomiclib.utils.setStrokedBackground
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class DPillSnippetType4 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: PillSnippetInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DPillSnippetDataType4> {

    /**
     * Receives the click actions; each callback fires only when the tapped element's data carries
     * a clickAction and an interaction was passed in.
     */
    interface PillSnippetInteraction {
        fun onPillClicked(data: ActionItemData)
        fun onPillSecondaryClicked(data: ActionItemData)
    }

    /**
     * Last non-null model given to setData; it stays null until the first such bind and is read by
     * both click handlers at tap time.
     */
    @JvmField internal var data: DPillSnippetDataType4? = null
    private var pillContainer: ConstraintLayout? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var topImageView: ZRoundedImageView? = null
    private var imageView: ZRoundedImageView? = null
    private var rightIconView: StaticIconView? = null

    override fun getLayoutId(): Int = R.layout.pill_snippet_type_4

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        pillContainer = view.findViewById(R.id.pill_container)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        topImageView = view.findViewById(R.id.top_image)
        imageView = view.findViewById(R.id.image)
        rightIconView = view.findViewById(R.id.rightIcon)

        // The first lambda supplies the right icon data when tapped; the second forwards that
        // icon's clickAction to onPillSecondaryClicked, doing nothing if either is missing.
        rightIconView?.setTrackingClickListener(
            { data?.rightIconData },
            { data?.rightIconData?.clickAction?.let { interaction?.onPillSecondaryClicked(it) } }
        )

        // A tap on the cell itself goes to onPillClicked; with no bound data, no clickAction or no
        // interaction the tap does nothing.
        setOnClickListener { data?.clickAction?.let { interaction?.onPillClicked(it) } }
    }

    override fun setData(data: DPillSnippetDataType4?) {
        // A null model is ignored, so the cell keeps showing, and reacting to, whatever was bound
        // before.
        data ?: return
        this.data = data

        titleView?.bindStaticTextView(data.titleData)
        subtitleView?.bindStaticTextView(data.subtitleData)

        // Both images are sized to the dimen_16 resource in width and height, whatever the model
        // holds.
        topImageView.bindRoundedImageWithDefaults(
            data.topImageData,
            width = resources.getDimensionPixelSize(R.dimen.dimen_16),
            height = resources.getDimensionPixelSize(R.dimen.dimen_16)
        )
        imageView.bindRoundedImageWithDefaults(
            data.imageData,
            width = resources.getDimensionPixelSize(R.dimen.dimen_16),
            height = resources.getDimensionPixelSize(R.dimen.dimen_16)
        )
        rightIconView?.setData(data.rightIconData)


        // Each side falls back on its own, so a spacing that sets only start still gets dimen_16
        // on the other three sides.
        pillContainer?.setPaddings(
            data.snippetItemSpacing?.start ?: ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16),
            data.snippetItemSpacing?.top ?: ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16),
            data.snippetItemSpacing?.end ?: ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16),
            data.snippetItemSpacing?.bottom ?: ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
        )

        // Fill and border colours fall back to the transparent token when absent or unresolvable,
        // so a bare model draws no visible box. The border width is truncated by toInt, so 1.8
        // becomes 1.
        pillContainer?.setStrokedBackground(
            resolveColor(context, data.snippetItemBackground?.itemBgColor) ?: getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT),
            data.cornerRadius ?: ResourceUtils.getDimension(R.dimen.dimen_16),
            resolveColor(context, data.snippetItemBorder?.itemBorderColor) ?: getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT),
            data.snippetItemBorder?.itemBorderWidth?.toInt() ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
        )
    }
}

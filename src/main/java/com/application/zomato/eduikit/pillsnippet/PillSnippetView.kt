/*
 * Renders one pill cell by caching its title, subtitle, two image views and right icon once the
 * layout is inflated, and by wiring click handlers at that point. Each setData call stores the
 * item in pillData and binds it into those cached views. The click lambdas read pillData only when
 * a tap happens, so they act on the most recently bound item rather than on one captured at
 * inflation. Taps are passed to the optional PillSnippetInteraction.
 */
package com.application.zomato.eduikit.pillsnippet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.setText2
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class PillSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: PillSnippetInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<PillSnippetDataType1> {

    var titleView: StaticTextView? = null
    var subtitleView: StaticTextView? = null
    var topImageView: ZRoundedImageView? = null
    var imageView: ZRoundedImageView? = null
    var rightIconView: ZIconFontTextView? = null
    /**
     * Holds the last non-null item given to setData; the click handlers read it, and
     * PillSnippetViewRenderer reads it when it refreshes the title for a selection payload.
     */
    @JvmField var pillData: PillSnippetDataType1? = null

    override fun getLayoutId(): Int  = R.layout.box_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        topImageView = view.findViewById(R.id.top_image)
        imageView = view.findViewById(R.id.image)
        rightIconView = view.findViewById(R.id.rightIcon)

        // The first lambda gives setTrackingClickListener the current icon data, and the second
        // sends that icon's clickAction, which may be null, to onActionClick.
        rightIconView?.setTrackingClickListener(
            { pillData?.rightIconData },
            { interaction?.onActionClick(pillData?.rightIconData?.clickAction) }
        )

        // A tap on the whole cell reaches the listener only when the bound item has a clickAction,
        // and it always passes true for shouldDismiss.
        setOnClickListener {
            pillData?.clickAction?.let { interaction?.onActionTriggered(it, pillData, true) }
        }
    }

    override fun setData(data: PillSnippetDataType1?) {
        // A null item is ignored, so the view keeps showing the previous item and the clicks keep
        // using it.
        data ?: return
        pillData = data
        titleView?.let {
            it.setText2(data.titleData)
        }
        subtitleView?.let {
            it.setText2(data.subtitleData)
        }
        // Both images use the dimen_16 resource for width and height.
        topImageView.bindRoundedImageWithDefaults(
            imageData = data.topImageData,
            width = resources.getDimensionPixelSize(R.dimen.dimen_16),
            height = resources.getDimensionPixelSize(R.dimen.dimen_16))

        imageView.bindRoundedImageWithDefaults(
            imageData = data.imageData,
            width = resources.getDimensionPixelSize(R.dimen.dimen_16),
            height = resources.getDimensionPixelSize(R.dimen.dimen_16))

        rightIconView?.setIconData(data.rightIconData)
    }

    interface PillSnippetInteraction {
        fun onActionTriggered(item: ActionItemData?, pillSnippetDataType1: PillSnippetDataType1?, shouldDismiss: Boolean)
        fun onActionClick(action: ActionItemData?)
    }
}

/*
 * Renders an EdImageTextSnippetDataType18 inside an async cell and passes taps on the whole row
 * and on the toggle to ToggleInteraction. The child views are looked up once in onViewInflated,
 * and they stay null until then. setData stores the item in currentData, and the click listener
 * and toggle binder read it only when an event fires, so they always act on the item bound most
 * recently. Calling setData before inflation binds nothing, because every view access goes through
 * a nullable reference.
 */
package com.application.zomato.eduikit.imagetext.type18

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.custom.toggle.ToggleImageBinder
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageTextType18ViewHolder @JvmOverloads constructor(
    val mContext : Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: ToggleInteraction? = null

) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType18> {
    private var leftImageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var subtitle1View: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var subtitle3View: StaticTextView? = null
    private var rightTitleView: StaticTextView? = null
    private var toggleView: DTToggleImageView? = null
    @JvmField internal var currentData: EdImageTextSnippetDataType18? = null
    override fun getLayoutId(): Int = R.layout.ed_image_text_snippet_type_18

    /**
     * Adds a callback for a click on the whole row on top of the toggle's own interaction, so a
     * single listener handles both.
     */
    interface ToggleInteraction : DTToggleImageView.ToggleImageInteraction {
        fun onActionClick2(actionItem: ActionItemData?)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        leftImageView = view.findViewById(R.id.left_image)
        titleView = view.findViewById(R.id.title)
        subtitle1View = view.findViewById(R.id.subtitle1)
        subtitle2View = view.findViewById(R.id.subtitle2)
        subtitle3View = view.findViewById(R.id.subtitle3)
        rightTitleView = view.findViewById(R.id.right_title)
        toggleView = findViewById(R.id.right_toggle_view)

        // The listener is registered once at inflation and looks up currentData on each tap, so
        // rebinding does not need a new listener.
        setOnClickListener {
            onClickItems()
        }
        toggleView?.setToggleImageInteraction(interaction)
        // The binder gets suppliers instead of values: the data is read when the event fires,
        // which avoids holding on to the null that currentData has at inflation time.
        toggleView?.let {
            ToggleImageBinder.bind(
                it,
                { currentData?.toggleImageData },
                { toggleView?.handleClick() }
            )
        }
    }

    override fun setData(type: EdImageTextSnippetDataType18?) {
        // A null item leaves the views and currentData exactly as the previous bind left them.
        type ?: return
        currentData = type

       titleView?.let { AtomicViewBinder.bindStaticTextView(it, type.title) }
        AtomicViewBinder.bindStaticTextView(subtitle1View, currentData?.subtitle1)
        AtomicViewBinder.bindStaticTextView(subtitle2View, currentData?.subtitle2)
        AtomicViewBinder.bindStaticTextView(subtitle3View, currentData?.subtitle3)
        AtomicViewBinder.bindStaticTextView(rightTitleView, currentData?.rightTitle)
        toggleView?.let {
            toggleView?.setData(currentData?.toggleImageData)
        }

        // Width and height use the same size_40 dimension, so the image is always drawn as a
        // square of that size.
        leftImageView?.bindRoundedImageWithDefaults(
            type.leftImage,
            width = resources.getDimensionPixelSize(R.dimen.size_40),
            height = resources.getDimensionPixelSize(R.dimen.size_40)
        )
    }

    private fun onClickItems() {
        // If there is no click action or no interaction, the tap is ignored.
        val act = currentData?.clickAction ?: return
        interaction?.onActionClick2(act)
    }
}

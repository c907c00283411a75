/*
 * Shows a type-16 image-text snippet as an AsyncCell. Once the layout is inflated, onViewInflated
 * looks up the child views and attaches click handlers; setData then binds
 * EdImageTextSnippetDataType16 onto those views. The handlers read the data field when a tap
 * happens, so they always act on the most recently bound data. Taps on the cell, the bottom button
 * and the right button go to the optional Interaction as the matching ActionItemData. The view
 * fields stay null until onViewInflated has run.
 */
package com.application.zomato.eduikit.imagetext.type16

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindTag
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageTextType16ViewHolder
@JvmOverloads
constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdImageTextSnippetDataType16> {

    override fun getLayoutId(): Int = R.layout.ed_image_text_snippet_type_16

    // Holds the last non-null data given to setData. The click listeners read it at tap time, so
    // it must be set before taps can report anything.
    @JvmField internal var data : EdImageTextSnippetDataType16? = null

    // Child views. Each is null until onViewInflated assigns it, and stays null if the layout has
    // no view with that id.
    private var image : ZRoundedImageView? = null
    private var imageTag : ZTag? = null
    private var title : StaticTextView? = null
    private var subtitle : StaticTextView? = null
    private var subtitle2 : StaticTextView? = null
    private var subtitle3 : StaticTextView? = null
    private var bottomImage : ZRoundedImageView? = null
    private var bottomButton : ZButton? = null
    private var bottomIcon : StaticIconView? = null
    private var rightButton : ZButton? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        image = view.findViewById(R.id.image)
        imageTag = view.findViewById(R.id.imageTag)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        subtitle2 = view.findViewById(R.id.subtitle2)
        subtitle3 = view.findViewById(R.id.subtitle3)
        bottomImage = view.findViewById(R.id.bottom_image)
        bottomButton = view.findViewById(R.id.bottom_button)
        bottomIcon = view.findViewById(R.id.bottom_icon)
        rightButton = view.findViewById(R.id.right_button)

        // A whole-cell tap forwards clickAction only when both data and its clickAction are
        // non-null. Otherwise nothing is sent.
        setOnClickListener { data?.clickAction?.let { interaction?.onActionClick(it) } }

        bottomButton?.apply {
            // The first lambda gives TrackingHelper the current bottomButton data at tap time. The
            // handler then forwards that button's clickAction, which is null when no data is
            // bound.
            TrackingHelper.setTrackingClickListener(
                this,
                { data?.bottomButton }
            ) {
                interaction?.onActionClick(data?.bottomButton?.clickAction)
            }
        }

        rightButton?.apply {
            // Works the same way as the bottom button, but reads rightButton from the current
            // data.
            TrackingHelper.setTrackingClickListener(
                this,
                { data?.rightButton }
            ) {
                interaction?.onActionClick(data?.rightButton?.clickAction)
            }
        }
    }

    override fun setData(data: EdImageTextSnippetDataType16?) {
        // Null input is ignored, so the previous data and the views bound to it stay unchanged.
        data ?: return
        this.data = data
        // The main image is a 54x54 square taken from size_54, with a corner radius taken from
        // size_8.
        image.bindRoundedImageWithDefaults(
            data.imageData,
            width = resources.getDimensionPixelSize(R.dimen.size_54),
            height = resources.getDimensionPixelSize(R.dimen.size_54),
            cornerRadius = resources?.getDimension(R.dimen.size_8)
        )
        // Title is bound only when its view was found. The other text views are passed to the
        // binder as nullable.
        title?.let {
            AtomicViewBinder.bindStaticTextView(it, data.title)
        }
        AtomicViewBinder.bindStaticTextView(subtitle, data.subtitle)
        AtomicViewBinder.bindStaticTextView(subtitle2, data.subtitle2)
        AtomicViewBinder.bindStaticTextView(subtitle3, data.subtitle3)
        AtomicViewBinder.bindButton(bottomButton, data.bottomButton)

        // The bottom image uses size_54 for its width and dimen_16 for its height, and gets no
        // corner radius.
        bottomImage.bindRoundedImageWithDefaults(
            data.bottomImage,
            width = resources.getDimensionPixelSize(R.dimen.size_54),
            height = resources.getDimensionPixelSize(R.dimen.dimen_16)
        )
        StaticViewUtils.bindIcon(bottomIcon, data.bottomIcon)
        imageTag?.apply {
            // Tag spacing uses sushi_spacing_pico for the first two values and sushi_spacing_micro
            // for the last two.
            bindTag(data.imageTagData, spacing = SpacingConfigData(
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_pico),
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_pico),
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro),
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro),
            ))
        }
        AtomicViewBinder.bindButton(rightButton, data.rightButton ?: null)
    }

    // Implemented by the host to receive actions. For button taps the argument can be null.
    interface Interaction {
        fun onActionClick(actionItem : ActionItemData?)
    }
}

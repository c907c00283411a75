/*
 * Draws a card with an optional framed left image, a title, three subtitles and an icon after the
 * first subtitle. onViewInflated caches the child views and wires clicks. setData stores the model
 * in the shared data field and fills the cached views, so binding only shows once inflation has
 * run. Each click path reads data when the click happens and forwards its clickAction to the
 * Interaction.
 */
package com.application.zomato.eduikit.imagetext.type31

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.applyImageContainerBackground
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<DTImageTextSnippetDataType31> {

    interface Interaction {
        fun onActionClick(actionItem: ActionItemData?)
        fun onActionLongClick(longPressAction: ActionItemData?)
    }

    /**
     * Holds the last non-null model passed to setData. The click listeners read it lazily, so they
     * follow the latest bind.
     */
    @JvmField internal var data: DTImageTextSnippetDataType31? = null

    private var leftImageView: ZRoundedImageView? = null
    private var leftImageFrame: FrameLayout? = null
    private var titleView: StaticTextView? = null
    private var subtitle1View: StaticTextView? = null
    private var subtitle1SuffixIconView: StaticIconView? = null
    private var subtitle2View: StaticTextView? = null
    private var subtitle3View: StaticTextView? = null

    override fun getLayoutId(): Int = R.layout.image_text_snippet_type_31

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        leftImageView = view.findViewById(R.id.left_image)
        leftImageFrame = view.findViewById(R.id.left_image_frame)
        titleView = view.findViewById(R.id.title)
        subtitle1View = view.findViewById(R.id.subtitle1)
        subtitle1SuffixIconView = view.findViewById(R.id.subtitle1_suffix_icon)
        subtitle2View = view.findViewById(R.id.subtitle2)
        subtitle3View = view.findViewById(R.id.subtitle3)

        // Clicking the card before any data is bound does nothing, because data is still null.
        setOnClickListener {
            data?.let { interaction?.onActionClick(it.clickAction) }
        }

        // Set up click listeners on the suffix icon and the subtitle views
        subtitle1SuffixIconView?.let {
            // The suffix icon and the first and third subtitles get tracked listeners whose
            // supplier reads data at click time. The callback forwards the action when it is an
            // ActionItemData and null otherwise. The second subtitle gets no listener here.
            TrackingHelper.setTrackingClickListener(
                subtitle1SuffixIconView!!,
                { data?.clickAction },
                { interaction?.onActionClick(it as? ActionItemData) }
            )
        }
        subtitle1View?.let {
            TrackingHelper.setTrackingClickListener(
                subtitle1View!!,
                { data?.clickAction },
                { interaction?.onActionClick(it as? ActionItemData) }
            )
        }
        subtitle3View?.let {
            TrackingHelper.setTrackingClickListener(
                subtitle3View!!,
                { data?.clickAction },
                { interaction?.onActionClick(it as? ActionItemData) }
            )
        }
    }

    override fun setData(data: DTImageTextSnippetDataType31?) {
        // A null model returns early and leaves the previously bound data and view content in
        // place.
        data ?: return
        this.data = data

        // Bind text and icon views
        titleView?.let { AtomicViewBinder.bindStaticTextView(it, data.title) }
        AtomicViewBinder.bindStaticTextView(subtitle1View, data.subtitle1)
        StaticViewUtils.bindIcon(subtitle1SuffixIconView, data.subtitle1Icon)
        AtomicViewBinder.bindStaticTextView(subtitle2View, data.subtitle2)
        AtomicViewBinder.bindStaticTextView(subtitle3View, data.subtitle3)

        // Bind the left image and its container background
        if (data.leftImage == null) {
            // Without an image the whole frame is hidden, so neither the image nor its background
            // takes space.
            leftImageFrame?.visibility = View.GONE
        } else {
            leftImageFrame?.visibility = View.VISIBLE
            
            // Width and height both come from size_68, which gives a square default box.
            val defaultImageWidth = resources.getDimensionPixelSize(R.dimen.size_68)
            val defaultImageHeight = resources.getDimensionPixelSize(R.dimen.size_68)
            val defaultCornerRadius = ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_macro, context).toFloat()
            
            // The frame background uses the image's own cornerRadius when it is set, and otherwise
            // falls back to the same macro spacing used as the image default.
            leftImageView?.let {
                bindRoundedImageWithDefaults(
                    imageView = it,
                    imageData = data.leftImage,
                    width = defaultImageWidth,
                    height = defaultImageHeight,
                    cornerRadius = defaultCornerRadius
                )
            }
            
            // Apply background to the frame containing the image
            leftImageFrame?.let { frame ->
                applyImageContainerBackground(
                    context = context,
                    imageData = data.leftImage,
                    containerView = frame,
                    cornerRadius = data.leftImage?.cornerRadius
                        ?: ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_macro, context).toFloat(),
                    0
                )
            }
        }
    }
}

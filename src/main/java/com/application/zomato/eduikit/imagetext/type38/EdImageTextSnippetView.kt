/*
 * Shows one type 38 snippet: an image, title, two subtitles, a button and a rating, optionally
 * drawn as a card. `onViewInflated` looks up the child views and attaches click listeners, and
 * `setData` later stores the model in `currentType` and binds each child. The listeners read
 * `currentType` when a click happens, so they always act on the most recently bound data. A click
 * before any data is bound does nothing.
 */
package com.application.zomato.eduikit.imagetext.type38

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.custom.RatingItemView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdImageTextSnippetView @JvmOverloads constructor(
        val mContext: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0,
        val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
        DataBindable<EdImageTextSnippetDataType38> {

    /**
     * The child views stay null until `onViewInflated` runs, so the safe calls in `setData`
     * quietly skip binding if data arrives earlier.
     */
    private var imageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var buttonView: ZButton? = null
    private var ratingView: RatingItemView? = null

    var currentType: EdImageTextSnippetDataType38? = null

    override fun getLayoutId(): Int = R.layout.image_text_snippet_type_38

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        subtitle2View = view.findViewById(R.id.subtitle2)
        buttonView = view.findViewById(R.id.button)
        ratingView = view.findViewById(R.id.rating)

        // A tap on the whole cell forwards the model's own `clickAction`; when it is null nothing
        // is sent.
        setOnClickListener {
            currentType?.clickAction?.let { action -> interaction?.onActionClick(action) }
        }

        // The button gets a tracking-aware listener that is given a supplier of the current model.
        // It forwards the button's own click action, which is separate from the cell's
        // `clickAction`.
        buttonView?.let {
            TrackingHelper.setTrackingClickListener(
                    it,
                    { currentType },
                    { currentType?.buttonData?.clickAction?.let { action -> interaction?.onActionClick(action) } }
            )
        }
    }

    override fun setData(data: EdImageTextSnippetDataType38?) {
        // Null data returns early, leaving the previous model and bindings in place.
        data ?: return
        currentType = data
        // The image is always bound as a fixed `size_36` square, regardless of the image data's
        // own size.
        imageView?.bindRoundedImageWithDefaults(
                data.imageData,
                width = resources.getDimensionPixelSize(R.dimen.size_36),
                height = resources.getDimensionPixelSize(R.dimen.size_36)
        )
        with(AtomicViewBinder) {
            titleView?.bindStaticTextView(data.titleData)
            subtitleView?.bindStaticTextView(data.subtitleData)
            subtitle2View?.bindStaticTextView(data.subtitle2Data)
            buttonView?.bindButton(data.buttonData)
        }
        ratingView?.setDataWithVisibility(data.ratingData)

        // The card look (16 padding, rounded background, border stroke) applies only when a
        // background colour is set; otherwise padding is reset to zero and the background cleared so
        // a recycled view does not keep the card look.
        if (currentType?.bgColorData != null) {
            setPadding(
                    resources.getDimensionPixelSize(R.dimen.dimen_16),
                    resources.getDimensionPixelSize(R.dimen.dimen_16),
                    resources.getDimensionPixelSize(R.dimen.dimen_16),
                    resources.getDimensionPixelSize(R.dimen.dimen_16)
            )

            // The fill comes from `bgColorData`, the radius is `dimen_16` and the stroke uses the
            // first border colour. Both colours fall back to transparent when conversion yields
            // null, so a border with no colours draws an invisible stroke.
            ViewUtils2.setRoundedBackgroundWithStroke(
                    this,
                    ViewUtils2.getColorFromData(context, currentType?.bgColorData) ?: resources.getColor(R.color.color_transparent),
                    resources.getDimension(R.dimen.dimen_16),
                    ViewUtils2.getColorFromData(context, currentType?.borderData?.colors?.firstOrNull()) ?: resources.getColor(R.color.color_transparent),
                    resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
            )
        } else {
            setPadding(
                    resources.getDimensionPixelSize(R.dimen.dimen_0),
                    resources.getDimensionPixelSize(R.dimen.dimen_0),
                    resources.getDimensionPixelSize(R.dimen.dimen_0),
                    resources.getDimensionPixelSize(R.dimen.dimen_0)
            )
            background = null
        }
    }

    /**
     * Both the cell tap and the button tap report through this single callback.
     */
    interface Interaction {
        fun onActionClick(actionData: ActionItemData?)
    }
}

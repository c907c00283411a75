/*
 * Shows one type 52 image-text card: a small left image, title, right tag, subtitle, separator,
 * two middle subtitles and a button. onViewInflated runs first; it caches each child view and
 * attaches the click listeners. setData then stores the data in boundData and pushes each field
 * into its view. The listeners read boundData when tapped rather than capturing data at setup, so
 * a recycled cell reports actions for whatever it currently shows. Card taps go to onPrimaryAction
 * and button taps go to onSecondaryAction on the optional listener.
 */
package com.application.zomato.eduikit.imagetext.type52

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.utils.bindDTSeparator
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageTextType52Snippet @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ImageTextType52Listener? = null

) : AsyncCell(mContext, attrs, defStyle), DataBindable<DTImageTextSnippetType52Data> {

    override fun getLayoutId(): Int = R.layout.layout_img_text_snippet_type_52

    /**
     * These view references stay null until onViewInflated runs, and the binds in setData either
     * use safe calls or pass the nullable view on.
     */
    private var leftImage: ZRoundedImageView? = null
    private var title: StaticTextView? = null
    private var rightTag: ZTag? = null
    private var subtitle: StaticTextView? = null
    private var separator: DTSeparator? = null
    private var subtitle1: StaticTextView? = null
    private var subtitle2: StaticTextView? = null
    private var button: ZButton? = null
    private var middleContainerLayout: LinearLayout? = null
    /**
     * Holds the last value given to setData, including null; both click listeners read it at tap
     * time.
     */
    internal var boundData: DTImageTextSnippetType52Data? = null

    override fun onViewInflated(view: View) {

        leftImage = view.findViewById(R.id.left_image)
        title = view.findViewById(R.id.title)
        rightTag = view.findViewById(R.id.right_tag)
        subtitle = view.findViewById(R.id.subtitle)
        separator = view.findViewById(R.id.separator)
        subtitle1 = view.findViewById(R.id.subtitle1)
        subtitle2 = view.findViewById(R.id.subtitle2)
        button = view.findViewById(R.id.button)
        middleContainerLayout = view.findViewById(R.id.middle_container)


        // A tap anywhere on the card sends the card-level clickAction, or null if no data is
        // bound.
        setOnClickListener {
            interaction?.onPrimaryAction(boundData?.clickAction)
        }

        // The first lambda hands the current data to the tracking listener lazily; the second
        // forwards the button's own clickAction, which is separate from the card's.
        button?.setTrackingClickListener({ boundData }, {
            interaction?.onSecondaryAction(boundData?.button?.clickAction)
        })
    }

    override fun setData(data: DTImageTextSnippetType52Data?) {

        // boundData is set before the null check. After a null bind, later taps send null actions
        // while the views still show the previous content.
        boundData = data
        if (data == null) return

        // The image is forced to dimen_16 in both width and height, whatever size the data
        // carries.
        leftImage.bindRoundedImageWithDefaults(
            imageData = data.leftImage,
            width = context.resources.getDimensionPixelOffset(R.dimen.dimen_16),
            height = context.resources.getDimensionPixelOffset(R.dimen.dimen_16),
        )

        title?.let {
            com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView(
                it,
                data.title
            )
        }
        // This reads boundData instead of data, but both are the same object at this point. The
        // same size_8 value is passed for all four spacing arguments.
        rightTag?.bindTag(
            boundData?.rightTag,
            SpacingConfigData(
                context.resources.getDimensionPixelOffset(R.dimen.size_8),
                context.resources.getDimensionPixelOffset(R.dimen.size_8),
                context.resources.getDimensionPixelOffset(R.dimen.size_8),
                context.resources.getDimensionPixelOffset(R.dimen.size_8)
            )
        )
        subtitle?.let {
            com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView(
                it,
                data.subtitle
            )
        }
        separator?.bindDTSeparator(data.separator)
        // When middleContainer is absent, both middle subtitles are bound with null.
        subtitle1?.let {
            com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView(
                it,
                data.middleContainer?.subtitle1
            )
        }
        subtitle2?.let {
            com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView(
                it,
                data.middleContainer?.subtitle2
            )
        }
        com.application.zomato.eduikit.utils.AtomicViewBinder.bindButton(button, data.button)
        // With no middleContainer or no alignment, the middle column falls back to Gravity.CENTER;
        // otherwise the alignment is applied directly as a gravity value.
        middleContainerLayout?.gravity = data.middleContainer?.alignment ?: Gravity.CENTER
    }


    /**
     * Callback contract for the card and button taps; either argument can be null when no data or
     * no action is bound.
     */
    interface ImageTextType52Listener {
        fun onPrimaryAction(actionData: ActionItemData?)
        fun onSecondaryAction(actionData: ActionItemData?)
    }
}

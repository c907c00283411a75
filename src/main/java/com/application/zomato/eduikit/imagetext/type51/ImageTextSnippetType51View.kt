/*
 * Renders one type-51 image-text snippet as an async cell with a top image, titles, a text
 * container, a separator, a bottom button and title, all over a background image. onViewInflated
 * looks up the child views and attaches click handling, and setData then binds each child from the
 * snippet data. Every child is nullable and used through safe calls, so data set before inflation
 * binds nothing. The host reacts to clicks through the optional Interaction given at construction.
 */
package com.application.zomato.eduikit.imagetext.type51

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.login.ui.fragment.MultiActionClickListener
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.container.type3.ContainerSnippetType3
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindDTSeparator
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

class ImageTextSnippetType51View : AsyncCell, DataBindable<DTImageTextSnippetType51Data> {

    /**
     * Callbacks for the snippet's two actions. Each one receives the matching action data, which
     * may be null.
     */
    interface Interaction {
        fun onPrimaryAction(actionItemData: ActionItemData?)
        fun onSecondaryAction(actionItemData: ActionItemData?)
    }

    val mContext: Context
        get() = context

    @JvmField val interaction: Interaction?

    private var topImage: EdLottieImageView? = null
    private var topTitle: StaticTextView? = null
    private var subtitle: StaticTextView? = null
    private var textContainer: ContainerSnippetType3? = null
    private var separator: DTSeparator? = null
    private var bottomTitle: StaticTextView? = null
    private var bottomButton: ZButtonWithLoader? = null
    private var backgroundImage: EdLottieImageView? = null
    /**
     * Holds the last value given to setData, including null. It is internal, so other classes in
     * the module can read it.
     */
    @JvmField internal var snippetData: DTImageTextSnippetType51Data? = null
    override fun getLayoutId(): Int = R.layout.layout_img_text_snippet_type51

    /**
     * JvmOverloads generates Java constructors that fill in the trailing defaults. The delegate
     * passes all four arguments.
     */
    @JvmOverloads
    constructor(mContext: Context, attrs: AttributeSet? = null, defStyle: Int =
        0, interaction: Interaction? = null) : super(mContext, attrs, defStyle) {
        this.interaction = interaction
    }

    override fun onViewInflated(view: View) {
        topImage = view.findViewById(R.id.topImage)
        topTitle = view.findViewById(R.id.topTitle)
        subtitle = view.findViewById(R.id.subtitle)
        textContainer = view.findViewById(R.id.textContainer)
        separator = view.findViewById(R.id.separator)
        bottomButton = view.findViewById(R.id.bottomBtn)
        bottomTitle = view.findViewById(R.id.bottomTitle)
        backgroundImage = view.findViewById(R.id.backgroundImg)

        // The listener is set on the whole cell, so a tap anywhere on it reaches this handler,
        // except on children that take their own clicks.
        setOnClickListener(
            ImageTextType51ClickListener(this, 0)
        )

        // The bottom button gets a tracking click listener that pairs a tracking-event provider
        // with a separate click listener. It is attached only if the button was found in the
        // layout.
        bottomButton?.let { zButton ->
            TrackingHelper.setTrackingClickListener(zButton, (ImageTextType51Provider(this, 0) as () -> UiTrackingEvent?),
                MultiActionClickListener(this, 1))
        }
    }

    override fun setData(data: DTImageTextSnippetType51Data?) {
        // The data is stored before the null check, so passing null clears the held data but
        // leaves the views showing the previous binding.
        this.snippetData = data

        if (data == null) return

        // The top image is bound at the size_52 width and size_36 height dimensions.
        topImage?.let { edLottieImageView ->
            EdLottieImageView.bindImageData(
                edLottieImageView, data.topImageData,
                sizeImageHeight = AtomicContextHolder.getDimenSize(R.dimen.size_36),
                sizeImageWidth = AtomicContextHolder.getDimenSize(R.dimen.size_52))

        }

        topTitle?.let { ztv ->
            AtomicViewBinder.bindStaticTextView(ztv, data.title)
        }

        subtitle?.let { ztv ->
            AtomicViewBinder.bindStaticTextView(ztv, data.subtitle)
        }

        textContainer?.setData(data.container)
        separator?.bindDTSeparator(data.separator)
        bottomButton?.let { zButton ->
            AtomicViewBinder.bindLoaderButton(zButton, data.bottomBtn)
        }
        bottomTitle?.let { ztv ->
            AtomicViewBinder.bindStaticTextView(ztv, data.bottomTitle)
        }

        // The background image is bound with a height of -1, and its width is left to the default.
        backgroundImage?.let { edLottieImageView ->
            EdLottieImageView.bindImageData(
                edLottieImageView, data.bgImage,
                sizeImageHeight = -1)
        }
        ViewUtils2.setImageScaleType(backgroundImage?.imageView, ScaleType.CENTER_CROP)
        // Rounds the background image's corners by topRadius, or by 0f when the data has none. The
        // scale type above is applied even when no background view was found.
        ViewUtils2.setCornerRadius(data.topRadius?:0.0f,
            0, backgroundImage)
    }

}

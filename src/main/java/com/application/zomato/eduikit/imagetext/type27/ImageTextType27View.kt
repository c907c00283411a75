/*
 * Shows one card with a background image, a foreground image, a title and a right-hand loader
 * button, and binds DTImageTextSnippetDataType27 into them. onViewInflated has to run before
 * setData, because it looks up the child views and attaches the click listeners, and setData only
 * touches views that were found. Each bind restyles the card's rounded border and the background
 * image's corners, then pushes each model field into its view.
 */
package com.application.zomato.eduikit.imagetext.type27

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.commons.filters.ClickDispatcher
import com.application.zomato.eduikit.base.callbacks.DispatchingFunction0
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.application.zomato.eduikit.imagetext.type12.IndexedClickListener
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindLoaderButton
import com.application.zomato.eduikit.utils.bindTextData
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

class ImageTextType27View @JvmOverloads constructor(
    val mContext: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0, val interaction: Interaction? = null
): AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType27> {
    private var bgImage: EdLottieImageView? = null
    private var image: EdLottieImageView? = null
    private var title: StaticTextView? = null
    private var rightButton: ZButtonWithLoader? = null

    /**
     * Holds the last non-null model passed to setData, and a null call leaves it unchanged; it is
     * internal so other classes in this module can read it.
     */
    internal var data: DTImageTextSnippetDataType27? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        bgImage = view.findViewById(R.id.bgImage)
        image = view.findViewById(R.id.image)
        title = view.findViewById(R.id.title)
        rightButton = view.findViewById(R.id.right_button)
        // The whole card and the right button get separate listeners, each built around this view
        // with its own index.
        setOnClickListener(IndexedClickListener(this, 1))
        rightButton?.setTrackingClickListener(
            trackingData = (DispatchingFunction0(this, 2) as () -> UiTrackingEvent?),
            listener = ClickDispatcher(this, 4),
        )
    }

    override fun getLayoutId(): Int =  R.layout.image_text_snippet_type_27

    interface Interaction {
        fun onPrimaryAction(actionItemData: ActionItemData?)
        fun onSecondaryAction(actionItemData: ActionItemData?)
    }

    override fun setData(data: DTImageTextSnippetDataType27?) {
        // A null model returns early, so the views keep showing whatever was bound before.
        data ?: return
        this.data = data

        // Uses the same two dimension values as the border below, with the second one converted to
        // Int for this call.
        ViewUtils2.applyCornerRadius(
            AtomicContextHolder.dimen(R.dimen.dimen_16),
            AtomicContextHolder.dimen(R.dimen.text_size_step_increase).toInt(),
            bgImage
        )

        GradientUtils.setStrokedBackground(
            bg = this,
            radius = AtomicContextHolder.dimen(R.dimen.dimen_16),
            strokeColor = ViewUtils2.resolveColor(mContext, ColorToken.COLOR_BORDER_SUBTLE),
            strokeWidth = AtomicContextHolder.dimen(R.dimen.text_size_step_increase)
        )

        // Model fields are passed on even when null, and a view missing from the layout is skipped
        // by the safe call.
        bgImage?.bindImageData(data.bgImageData)
        image?.bindImageData(data.imageData)
        title?.bindTextData(data.titleData)
        rightButton?.bindLoaderButton(data.rightButton)

    }
}

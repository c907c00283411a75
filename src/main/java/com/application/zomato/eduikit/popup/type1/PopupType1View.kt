/*
 * Renders a DTPopupDataType1 as a full-screen popup. The init block inflates the layout, looks up
 * each child view and wires the clicks, and setData binds the data into those views. The button
 * listeners read popupData when tapped rather than when they are wired, so they forward whatever
 * setData last stored. Taps on the container are swallowed, while taps elsewhere on this view
 * report onClose to the PopupType1Interaction set through setInteraction.
 */
package com.application.zomato.eduikit.popup.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.applyBackground
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindZSeparator
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R
import android.view.ViewGroup

class PopupType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: EdSnippetContract? = null
) : FrameLayout(ctx, attrs, defStyleAttr),
    DataBindable<DTPopupDataType1> {

    /**
     * Holds the last data passed to setData. It is null until then, and in that case button taps
     * forward a null action.
     */
    var popupData: DTPopupDataType1? = null

    var interaction: EdSnippetContract? = interaction

    var interactionListener: PopupType1Interaction? = null

    fun setInteraction(interaction: PopupType1Interaction?) {
        interactionListener = interaction
    }

    val imageView: ZRoundedImageView?
    val title: StaticTextView?
    val subtitle: StaticTextView?
    val separator: ZSeparator?
    val separator2: ZSeparator?
    val button: ZButton?
    val button2: ZButton?
    val bgLottie: ZLottieAnimationView?
    val mainContainer: ViewGroup?

    init {
        // The layout is inflated with attachToRoot true, so its views become children of this
        // FrameLayout and the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_popup_type_1, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        imageView = findViewById(R.id.image) // ZRoundedImageView
        title = findViewById(R.id.title) // StaticTextView
        subtitle = findViewById(R.id.subtitle) // StaticTextView
        separator = findViewById(R.id.separator) // ZSeparator
        separator2 = findViewById(R.id.separator2) // ZSeparator
        button = findViewById(R.id.button) // ZButton
        button2 = findViewById(R.id.button2) // ZButton
        bgLottie = findViewById(R.id.bg_lottie) // ZLottieAnimationView
        mainContainer = findViewById(R.id.main_container) // ViewGroup

        // Children may draw past this view's bounds and padding, and the view itself draws no
        // background, so only the layout's own views are seen.
        clipChildren = false
        clipToPadding = false
        background = null

        // The first lambda supplies the button data for tracking and the second runs the click.
        // Both read popupData at tap time.
        if (button != null) {
            TrackingHelper.setTrackingClickListener(
                button,
                { popupData?.buttonData },
                { interactionListener?.onPrimaryAction(popupData?.buttonData?.clickAction) },
            )
        }

        if (button2 != null) {
            TrackingHelper.setTrackingClickListener(
                button2,
                { popupData?.button2Data },
                { interactionListener?.onSecondaryAction(popupData?.button2Data?.clickAction) },
            )
        }

        // Makes the container clickable so taps on it don't reach the outer click listener
        mainContainer?.setOnClickListener(null)

        // Any tap outside mainContainer lands here and reports onClose to the listener.
        setOnClickListener {
            interactionListener?.onClose()
        }
    }



    override fun setData(data: DTPopupDataType1?) {
        // Null data is ignored, which leaves the views bound to the previous data.
        if (data == null) return
        popupData = data

        // The image is bound at the size50 dimension for both width and height.
        imageView?.bindRoundedImageWithDefaults(
            imageData = data.imageData,
            width = resources.getDimensionPixelSize(R.dimen.size50),
            height = resources.getDimensionPixelSize(R.dimen.size50)
        )

        title?.let { AtomicViewBinder.bindStaticTextView(it, data.title) }
        subtitle?.let {
            AtomicViewBinder.bindStaticTextView(
                it,
                data.subtitle
            )
        }
        separator?.bindZSeparator(data.separatorData)

        button?.let { AtomicViewBinder.bindButton(it, data.buttonData) }

        // The value is copied to a local val so the smart cast to non-null holds inside the if
        // block.
        val secondButtonData = data.button2Data
        if (secondButtonData != null) {
            separator2?.bindZSeparator(data.separator2Data)
            button2?.let { AtomicViewBinder.bindButton(it, secondButtonData) }
        }
        // Hidden unless there is both second button data and a button view to bind it to
        if (secondButtonData == null || button2 == null) {
            separator2?.visibility = GONE
            button2?.visibility = GONE
        }

        // Gets null animation data when no overlay image is set.
        bgLottie?.applyAnimationData(data.overlayImageData?.animationData)

        // With no bgColor, the container falls back to the COLOR_SURFACE_SECONDARY token. dimen_16
        // is passed in pixels as the last argument.
        mainContainer?.applyBackground(
            data.bgColor ?: ColorData(bucketData = BucketData(ColorToken.COLOR_SURFACE_SECONDARY)),
            data.bgGradient,
            resources.getDimension(R.dimen.dimen_16)
        )
    }
}

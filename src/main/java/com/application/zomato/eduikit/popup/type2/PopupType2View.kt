/*
 * Shows a full-screen popup from DTPopupDataType2. It inflates its layout into itself, binds
 * image, texts, icons and the container background in setData, and routes taps to the interaction
 * listener. Click listeners are set once in init and read currentData at tap time. Taps before the
 * first setData therefore send null actions, and each new setData changes what later taps send. A
 * PopupCallback can be stored through setInteraction, apart from interaction.
 */
package com.application.zomato.eduikit.popup.type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.application.zomato.eduikit.custom.molecules.EdIconViewWithBg
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.EdSnippetActionListener
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.applyBackground
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/**
 * Full-screen popup view. Taps on the root or either icon go to interaction, and a root tap sends
 * the popup's dismissAction.
 */
class PopupType2View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: EdSnippetActionListener? = null
): FrameLayout(ctx, attrs, defStyle), DataBindable<DTPopupDataType2> {
    /**
     * Set only through setInteraction; the click handlers in init use interaction, not this field.
     */
    internal var popupCallback: PopupCallback? = null
    /**
     * The views below are found once in init; each is null if the layout lacks that id, so every
     * later use is null-guarded.
     */
    val imageView: ZRoundedImageView?
    val titleView: StaticTextView?
    val subtitleView: StaticTextView?
    val leftIconView: EdIconViewWithBg?
    val rightIconView: EdIconViewWithBg?
    val mainContainer: ViewGroup?
    var currentData: DTPopupDataType2? = null

    init {
          // attachToRoot true adds the inflated layout as a child of this view, which lets the
          // findViewById calls below search it.
          LayoutInflater.from(context).inflate(R.layout.layout_popup_type_2,this, true)
          // Fills the parent in both directions; params set later by a parent replace these.
          layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        imageView                = findViewById(R.id.image)
        titleView                = findViewById(R.id.title)
        subtitleView             = findViewById(R.id.subtitle)
        val separator: ZSeparator? = findViewById(R.id.separator)
        val separator2: ZSeparator? = findViewById(R.id.separator2)
        leftIconView             = findViewById(R.id.leftIcon)
        rightIconView            = findViewById(R.id.rightIcon)
        val bgLottie: ZLottieAnimationView? = findViewById(R.id.bg_lottie)
        mainContainer            = findViewById(R.id.main_container)
        // Children may draw outside their bounds and over this view's padding, and clearing the
        // background leaves only mainContainer's background to be drawn.
        clipChildren = false
        clipToPadding = false
        background = null
        // The first lambda gives the icon's data for tracking and the second sends the icon's own clickAction. Both
        // read currentData at tap time, so a later setData call changes what they send.
        leftIconView?.let {
            TrackingHelper.setTrackingClickListener(
                it,
                { currentData?.leftIconData },
                { _ -> interaction?.onSnippetInteraction(currentData?.leftIconData?.clickAction, it) }
            )
        }
        rightIconView?.let {
            TrackingHelper.setTrackingClickListener(
                it,
                { currentData?.rightIconData },
                { _ -> interaction?.onSnippetInteraction(currentData?.rightIconData?.clickAction, it)}
            )
        }
        // Makes the container clickable so taps on it don't reach the root listener
        mainContainer?.setOnClickListener(null)
        // A tap outside mainContainer reaches this listener and sends dismissAction, for example a tap
        // on the backdrop.
        this.setOnClickListener {
            // Sends currentData's dismissAction, which is null if setData has not run or the data
            // had none.
            interaction?.onSnippetInteraction(currentData?.dismissAction, it)
        }


    }


    override fun setData(data: DTPopupDataType2?) {
        // A null argument keeps the previous currentData and binding unchanged.
        data ?: return
        currentData = data
        // Width and height are both size50, converted to whole pixels.
        imageView?.bindRoundedImageWithDefaults(data.imageData,
            width = resources.getDimensionPixelSize(R.dimen.size50),
            height = resources.getDimensionPixelSize(R.dimen.size50))

        titleView?.let { AtomicViewBinder.bindText(it, data.title) }
        subtitleView?.let { AtomicViewBinder.bindText(it, data.subtitle) }
        // Icon data that may be null is passed straight to each icon view, which handles the null
        // case itself.
        leftIconView?.setEdStaticIconDataWithVisibility(data.leftIconData)
        rightIconView?.setEdStaticIconDataWithVisibility(data.rightIconData)

        // Falls back to grey 800 when bgColor is null; the gradient and the dimen_16 value in
        // pixels are passed on unchanged.
        mainContainer?.applyBackground(
            data.bgColor ?: ColorData("grey", "800"),
            data.bgGradient,
            resources.getDimension(R.dimen.dimen_16)
        )

    }

    /**
     * Replaces any earlier callback; passing null clears it.
     */
    fun setInteraction(i : PopupCallback?){
        popupCallback = i
    }


}

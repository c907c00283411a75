/*
 * An async-inflated cell that binds EdCrystalBillBoardSnippetData to an image or Lottie animation,
 * a title, a subtitle and a button. View references are looked up only in onViewInflated, so
 * setData and the other callbacks skip any view that is still null before inflation. The button
 * sends the bound data's click action to the Interaction. onAlphaChanged shrinks the media and the
 * title margin by a fraction, onSelected shifts the top padding by an index, and onItemAction
 * fades in new texts.
 */
package com.application.zomato.eduikit.billboardsnippets.crystal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.base.FloatListener
import com.application.zomato.eduikit.base.ItemActionHandler
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindButton
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView
import com.application.zomato.eduikit.utils.IndexSelectionListener
import com.application.zomato.eduikit.utils.fadeOut
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setViewSize
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * Billboard snippet showing an image or an animation together with a title, a subtitle and a button.
 */

class CrystalBillBoardSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdCrystalBillBoardSnippetData>,
    IndexSelectionListener,
    FloatListener,
    ItemActionHandler {

    /**
     * Holds the latest data from setData or onItemAction. The button listener reads it when
     * clicked, so a click uses whatever was bound last.
     */
    @JvmField internal var data: EdCrystalBillBoardSnippetData? = null

    /**
     * These dimens are read once at construction. onAlphaChanged interpolates between the loose
     * and base spacing and between the large and small image sizes.
     */
    private val spacingBase = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)
    private val spacingLoose = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_loose)
    private val smallImageSize = AtomicContextHolder.getDimenOffset(R.dimen.size_48)
    private val largeImageSize = AtomicContextHolder.getDimenOffset(R.dimen.size_80)

    override fun getLayoutId(): Int = R.layout.crystal_billboard_snippet

    var rootLayout: ConstraintLayout? = null
    var imageView: ZRoundedImageView? = null
    var titleView: StaticTextView? = null
    @JvmField var subtitleView: StaticTextView? = null
    var lottieView: ZLottieAnimationView? = null
    var button: ZButton? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        lottieView = view.findViewById(R.id.lottie_view)
        rootLayout = view.findViewById(R.id.root)
        button = view.findViewById(R.id.button)
        // The data lambda is evaluated on each click, so this one listener stays correct across
        // rebinds.
        button?.setTrackingClickListener({ data }, {
            interaction?.onActionClicked(data?.buttonData?.clickAction)
        })
    }

    override fun setData(data: EdCrystalBillBoardSnippetData?) {
        // Null input leaves the previous data and the views untouched.
        if (data == null) return
        this.data = data
        // Animation data takes priority over the image: when it is present the image view is
        // hidden, otherwise the Lottie view is hidden.
        if (data.imageData?.animationData != null) {
            lottieView?.applyAnimationData(data.imageData?.animationData)
            imageView?.visibility = View.GONE
        } else {
            lottieView?.visibility = View.GONE
            imageView?.loadImage(data.imageData)
        }
        titleView?.bindStaticTextView(data.titleData)
        subtitleView?.bindStaticTextView(data.subtitleData)
        button?.bindButton(data.buttonData)
    }

    // Shrinks the title spacing and the image size as the fraction grows.
    override fun onAlphaChanged(alpha: Float) {
        // This is a linear interpolation where alpha 0 gives the loose spacing and the large size,
        // and alpha 1 gives the base spacing and the small size. For example, with sizes of 80 and
        // 48 px, alpha 0.5 gives 80 - 32 * 0.5 = 64 px. toInt truncates fractions, and alpha
        // outside 0..1 extrapolates past either end.
        val spacingDiff = spacingLoose - spacingBase
        titleView?.setMargins(top = (spacingLoose - spacingDiff * alpha).toInt())

        val imageSizeDiff = largeImageSize - smallImageSize
        imageView?.setViewSize(
            (largeImageSize - imageSizeDiff * alpha).toInt(),
            (largeImageSize - imageSizeDiff * alpha).toInt()
        )

        // The Lottie view gets the same square size, so both kinds of media shrink alike.
        lottieView?.setViewSize(
            (largeImageSize - alpha * imageSizeDiff).toInt(),
            (largeImageSize - alpha * imageSizeDiff).toInt()
        )
    }

    override fun onSelected(index: Int) {
        // The index is added to the base spacing as raw pixels, so index 0 gives exactly the base
        // spacing and index 3 gives the base plus 3 px. The left, right and bottom padding are
        // kept.
        val topPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base) + index
        rootLayout?.setPadding(
            rootLayout?.paddingLeft ?: 0,
            topPadding,
            rootLayout?.paddingRight ?: 0,
            rootLayout?.paddingBottom ?: 0
        )
    }

    /**
     * Data of any other type is ignored, and consume is then never called. Only the texts change
     * here: the image and button keep their old binding. consume runs after the subtitle's fade
     * completes.
     */
    override fun onItemAction(bindData: UniversalRvData?, consume: (() -> Unit)?) {
        (bindData as? EdCrystalBillBoardSnippetData)?.let { data ->
            this.data = data
            titleView?.fadeOut { titleView?.setData(data.titleData) }
            subtitleView?.fadeOut {
                subtitleView?.setData(data.subtitleData)
                consume?.invoke()
            }
        }
    }

    /**
     * Receives the button's click action, which is null when the bound data has no button or no
     * action.
     */
    interface Interaction {
        fun onActionClicked(actionItemData: ActionItemData?)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

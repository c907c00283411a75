/*
 * Masthead view that fills a title, subtitle, top image, background image or Lottie animation,
 * center asset and buttons from a MastHeadSnippetDataType1. setData stores the data, passes it to
 * the MastHeadView base, derives a size constant from screen width and aspect ratio, then fills
 * each child and ends with spacing, height and overlay setup. Click listeners are wired once at
 * construction, and attaching to a window logs an overlay impression.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Lifecycle

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadView
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadView.BaseInteraction
import com.zomato.ui.lib.organisms.snippets.helper.PlayableSnippet

import ticketnew.android.ui.R

class MastHeadType1VH @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        val interaction: Interaction? = null
) : MastHeadView<MastHeadSnippetDataType1>(context, attrs, defStyleAttr, interaction as? BaseInteraction),
        PlayableSnippet,
        LifecycleStateListenerView {

    /**
     * Holds the last value given to setData, including null.
     */
    private var currentData: MastHeadSnippetDataType1? = null
    override fun getCurrentData(): MastHeadSnippetDataType1? = currentData
    override fun getLayoutId(): Int = R.layout.layout_masthead_type_1

    interface Interaction : BaseInteraction

    init {
        setupClickListeners()
    }

    override fun onAttachToWindow() {
        trackOverlayImpressionEvent()
    }

    override fun onDetachFromWindow() {
    }

    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        super.onLifecycleStateChanged(state)
    }

    override fun onLifecycleEventChanged(event: Lifecycle.Event) {
        super.onLifecycleEventChanged(event)
    }

    override fun setData(data: MastHeadSnippetDataType1?) {
        // Assigned before super.setData, so getCurrentData already returns the new data while the
        // base handles it.
        currentData = data
        super.setData(data)
        val screenWidth = ViewUtils.getScreenWidth()
        // Falls back to the shared default when the data or its aspect ratio is null.
        val aspectRatio = currentData?.aspectRatio ?: MastHeadView.defaultMastheadAspectRatio
        // Recomputed even for null data, since the null check comes after.
        viewConstant = screenWidth / aspectRatio
        // With null data the children keep whatever content they had before.
        if (data == null) return
        if (data.titleData != null) {
            StaticViewUtils.setTextData(
                    title,
                    ZTextData.Companion.createFromTextData(
                            24,
                            data.titleData,
                    )
            )
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so other children keep their
            // positions.
            title.visibility = INVISIBLE
        }
        if (data.subtitleData != null) {
            StaticViewUtils.setTextData(
                    subtitle1,
                    ZTextData.Companion.createFromTextData(
                            22,
                            data.subtitleData,
                    )
            )
        } else {
            subtitle1.visibility = INVISIBLE
        }

        // Top image height scales with the masthead, width keeps the image's aspect ratio
        topImage.layoutParams.apply {
            // For example, a viewConstant of 1000 gives a height of 100 and a width of 270, since
            // 270.8 is truncated.
            height = (viewConstant * 0.1).toInt()
            width = (height * 2.708).toInt()
        }

        if (data.topImageData != null) {
            ViewUtils.setImageData(
                topImage,
                currentData?.topImageData
            )
        } else {
            topImage.visibility = INVISIBLE
        }
        setBottomButtonDataWithVisibility()
        setTopRightButtonDataAndDecoration()
        // Background image and Lottie animation both come from bgImageData and are set even when
        // it is null.
        ViewUtils.setImageData(
            bgImage,
            currentData?.bgImageData
        )
        ZLottieAnimationView.applyAnimationData(
            lottieView,
            currentData?.bgImageData?.animationData,
        )

        setupCenterAsset(data.centerImageCarouselData, data.centerImageData)

        // Spacing, height and overlay are set last, after every child has its content and
        // visibility.
        setupViewSpacingsAndHeight()

        setUpOverlayData()
    }
}

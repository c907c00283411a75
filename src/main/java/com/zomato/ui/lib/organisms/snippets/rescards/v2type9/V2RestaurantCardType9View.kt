/*
 * Restaurant card view that inflates its layout, shows a top image and a subtitle, and shows the
 * first of the data's titles. With two or more titles it cycles them using two animators that both
 * target the title view: a fade-in carrying a CycleStartListener and a fade-out-slide-down
 * carrying a TitleCycleListener. The TitleCycleListener reads the card's current data each time to
 * pick the next title. Every setData first detaches the previous bind's listeners and pending
 * callback and cancels both animators, then attaches fresh ones.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type9

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class V2RestaurantCardType9View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, set, defStyleAttr), DataBindable<V2RestaurantCardDataType9> {

    /**
     * Read by TitleCycleListener on every cycle, so the titles it shows come from the most recent
     * bind.
     */
    @JvmField
    var data: V2RestaurantCardDataType9? = null

    /**
     * Must stay above the view properties, since Kotlin runs initializers in declaration order and
     * findViewById needs the inflated children.
     */
    init {
        View.inflate(context, R.layout.v2_res_snippet_layout_type_9, this)
    }

    val topImage: ZRoundedImageView = findViewById(R.id.top_image)
    val titleView: ZTextView = findViewById(R.id.viewFlipper)
    val subtitleView: ZTextView = findViewById(R.id.subtitle)

    /**
     * Both animators are built once per view and reused across binds; only their listeners change.
     */
    val primaryAnimator: ObjectAnimator =
        AnimatorUtil.animatorFactory.fadeIn(titleView, ANIMATION_DURATION)

    val secondaryAnimator: ObjectAnimator =
        AnimatorUtil.animatorFactory.fadeOutSlideDown(titleView, ANIMATION_DURATION)

    private var cycleStartListener: CycleStartListener? = null
    private var titleCycleListener: TitleCycleListener? = null

    override fun setData(item: V2RestaurantCardDataType9?) {
        data = item

        ViewUtils.setImageDimensions(
            topImage, data?.topImage,
            1.0f, R.dimen.size_32
        )

        ViewUtils.setImageData(topImage, data?.topImage)

        val subtitleTextData = ZTextData.Companion.create(
            26,
            data?.subtitle,
            textColorRes = R.color.sushi_grey_300
        )

        ViewUtils.setTextData(
            subtitleView, subtitleTextData, 0, false
        )

        // Listeners come off before cancel() because cancel() delivers onAnimationCancel and
        // onAnimationEnd to attached listeners, which would advance the old cycle and post another
        // runnable. The posted startFadeOut callback is also dropped so it cannot run against the
        // new data.
        cycleStartListener?.let {
            primaryAnimator.removeListener(it)
            titleView.removeCallbacks(it.startFadeOut)
        }
        titleCycleListener?.let { secondaryAnimator.removeListener(it) }
        cycleStartListener = null
        titleCycleListener = null
        primaryAnimator.cancel()
        secondaryAnimator.cancel()

        // Null or empty titles hide the title view and leave both animators idle.
        if (data?.titles.isNullOrEmpty()) {
            titleView.visibility = View.GONE
        } else {
            val primaryTextData = ZTextData.Companion.create(
                26,
                data?.titles?.let { ListUtils.getListItemOrNull(0, it) },
                textColorRes = R.color.sushi_grey_300
            )

            ViewUtils.setTextData(
                titleView, primaryTextData, 0, false
            )

            // A single title stays static; three titles build a listener with count 3, so the
            // cycle wraps back to index 0 after the third.
            val count = data?.titles?.size ?: 1
            if (count > 1) {
                // Listeners added here are removed at the start of the next bind, so rebinding
                // the same view keeps only one pair on these animators.
                cycleStartListener = CycleStartListener(this).also { primaryAnimator.addListener(it) }
                titleCycleListener = TitleCycleListener(this, count).also { secondaryAnimator.addListener(it) }
                // The cycle begins by fading in the first title set just above.
                primaryAnimator.start()
            }
        }
    }

    companion object {
        /**
         * Used for both the fade-in and the fade-out-slide-down.
         */
        private const val ANIMATION_DURATION = 500L
    }
}

/*
 * Runs a deferred UI action chosen by an integer kind, first casting the single untyped target to
 * the type that kind expects. Each branch reads the target's views, sizes or state when it runs,
 * not when the runnable is built. Any kind not in 4 to 10 falls through to the IndicatorView
 * branch, so an unknown kind fails at the cast unless its target really is an IndicatorView.
 */
package androidx.camera.core.imagecapture

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.search.SearchView
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowPagerIndicatorV2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.molecules.swipeablestackedview.CardStackLayoutManager
import com.zomato.ui.lib.molecules.swipeablestackedview.Direction
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VH
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.IndicatorView
import com.zomato.ui.lib.utils.LibViewUtils
import ticketnew.android.ui.R

/**
 * Runnable that performs one of several posted actions on [target], selected by [kind].
 */
class ActionRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * Builds a kind 8 action, so run resets the card stack held by this manager.
     */
    constructor(manager: CardStackLayoutManager, direction: Direction, position: Int) : this(manager, 8)

    override fun run() {
        // The kind picks both the cast and the action. A target that does not match its kind fails
        // at the cast when run, not when the runnable is constructed.
        when (this.kind) {
            // Focuses the search view and shows the keyboard only when automatic keyboard display
            // is on; otherwise nothing happens.
            4 -> {
                (target as SearchView).run { if (isAutoShowKeyboard) requestFocusAndShowKeyboard() }
            }
            5 -> {
                val fragment = target as DiningFilterFragment
                // Caps the sheet height at the dialog maximum. For example, a 1200 px container
                // with a 900 px maximum gives 900, and a 600 px container keeps 600. A missing
                // container compares as 0 and then yields null, which skips all resizing.
                val height: Int? = if ((fragment.containerLinearLayout?.height ?: 0) > fragment.getDialogMaxHeight()) {
                    fragment.getDialogMaxHeight()
                } else {
                    fragment.containerLinearLayout?.height
                }
                if (height != null) {
                    val container = fragment.containerLinearLayout
                    if (container != null) {
                        // The behaviour is looked up on the container's parent, which must be a
                        // View that carries a bottom sheet behaviour, or the lookup throws.
                        val parent = container.parent as View
                        val behavior = BottomSheetBehavior.from(parent)
                        // The peek height matches the capped height, so the collapsed sheet shows
                        // the whole container. Passing false applies it without animation.
                        behavior.setPeekHeight(height, false)
                    }
                    // The container itself is resized to the same capped height, so content taller
                    // than the maximum is cut to the dialog maximum.
                    ViewUtils.setHeight(
                        fragment.containerLinearLayout,
                        height,
                    )
                }

                // Both the list and the range bar are reset to offset 0, each only when it is
                // present.
                val recyclerView = fragment.paramDataRecyclerView
                if (recyclerView != null) {
                    LibViewUtils.updateOffset(recyclerView, 0)
                }

                val rangeBarLayout = fragment.rangeBarLayout
                if (rangeBarLayout != null) {
                    LibViewUtils.updateOffset(rangeBarLayout, 0)
                }
            }
            6 -> {
                val fragment = target as ZPayDiningStatusFragment
                // The current offset is captured first, so the tag moves up by one spacing unit
                // from where it is now, not to a fixed position.
                val translation = fragment.animatedTag?.translationY ?: 0.0f
                fragment.animatedTag?.visibility = View.VISIBLE

                val animatedTag = fragment.animatedTag
                if (animatedTag != null) {
                    // Starts a 200 ms linear upward slide by the sushi_spacing_alone dimension.
                    // The null checks only guard each chained builder call.
                    val animator = animatedTag.animate()
                    if (animator != null) {
                        val translated = animator.translationY(
                            translation - ResourceUtils.getDimension(
                                R.dimen.sushi_spacing_alone
                            )
                        )
                        if (translated != null) {
                            val timed = translated.setDuration(200L)
                            if (timed != null) {
                                val interpolated = timed.setInterpolator(LinearInterpolator())
                                interpolated?.start()
                            }
                        }
                    }
                }
            }
            7 -> {
                val indicator = target as OverflowPagerIndicatorV2
                // This fallback radius is used only while the view has no usable height.
                val dimension = indicator.resources.getDimension(R.dimen.sushi_corner_radius_large)
                // Integer division: half the height, rounded down
                val halfHeight = (indicator.height / 2).toFloat()
                // A height of 0 or 1 halves to 0, which falls back to the large corner radius. A
                // 48 px indicator gets a 24 px radius, which makes fully rounded ends.
                val radius: Float? = if (halfHeight > 0.0f) halfHeight else null

                ViewUtils2.setRoundedBackground(
                    radius ?: dimension,
                    indicator.bgColor,
                    indicator,
                )
            }
            8 -> {
                val manager = target as CardStackLayoutManager
                // Resets the stack toward its start using the sortedBy value from the manager's
                // current swipe info.
                manager.smoothCardResetToStart(manager.swipeInfo.sortedBy)
            }
            9 -> {
                MastHeadScratchCardType1VH.startScratchAnimation(target as MastHeadScratchCardType1VH)
            }
            10 -> {
                val inputText = target as ZInputTextType4
                val editText = inputText.internalEditText
                // The edit text is made clickable only when present, but the grey color is applied
                // in every case.
                if (editText != null) {
                    editText.isClickable = true
                }

                inputText.applyColor(
                    ContextCompat.getColor(inputText.context, R.color.sushi_grey_500),
                    true,
                )
            }
            else -> {
                // Serves every kind outside 4 to 10, including 0 to 3, and repeats the kind 7
                // rounding logic for an IndicatorView.
                val indicator = target as IndicatorView
                val dimension = indicator.resources.getDimension(R.dimen.sushi_corner_radius_large)
                // Integer division: half the height, rounded down
                val halfHeight = (indicator.height / 2).toFloat()
                val radius: Float? = if (halfHeight > 0.0f) halfHeight else null

                ViewUtils2.setRoundedBackground(
                    radius ?: dimension,
                    indicator.bgColor,
                    indicator,
                )
            }
        }
    }
}

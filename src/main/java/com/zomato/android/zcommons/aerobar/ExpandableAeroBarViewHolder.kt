/*
 * Drives the expandable aero bar that sits inside rootView. It finds the pager, page indicator,
 * background scrim, cross buttons and bottom sheet views, and the init block sets up their
 * clipping, colours and click handlers. It then moves the bar between expanded, collapsed and
 * dismissed states. Expansion is recorded in three places that setExpanded keeps in step: the
 * current AeroBarData item, AeroBarManager, and the pager's scroll lock. Dismissal hides the
 * overlay views and restores paging. The activity is held weakly, so showTooltip and
 * isInToolbarActivity resolve it at call time, and each does nothing or returns false once it is
 * gone.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.legacyViews.indicator.CircularFlowIndicator
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivityWithAeroBar
import com.zomato.android.zcommons.tooltip.TooltipLauncher
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.views.activities.BaseActivity
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class ExpandableAeroBarViewHolder(
    private val rootView: View,
    private val activityRef: WeakReference<Activity>?
) : BaseAeroBarViewHolder(), AeroBarActions2 {

    /**
     * These animators are stopped and cleared by doOnDismiss and cancelAnimations, and doOnDismiss
     * picks its branch by whether expandAnimator or collapseAnimator is non-null.
     */
    private var expandAnimator: ValueAnimator? = null
    private var collapseAnimator: ValueAnimator? = null
    /**
     * The JVM setter is renamed because the property's own setter would have the same JVM
     * signature as setInteraction below, since nullability does not change the erased parameter
     * type.
     */
    @set:JvmName("setInteractionValue") var interaction: MultiCardAeroBarView.AeroBarEventListener? = null
    private var hideAnimator: ValueAnimator? = null

    /**
     * GradientDrawable reads eight values as x/y radius pairs in the order top-left, top-right,
     * bottom-right, bottom-left, so indices 0 to 3 round only the two top corners.
     */
    val cornerRadii = FloatArray(8).also {
        val radius = ResourceUtils.getDimension4(R.dimen.sushi_spacing_extra)
        for (i in 0..3) {
            it[i] = radius
        }
        // Leave bottom corners as 0
    }

    private val viewPager: ScrollControlViewPager? =
        rootView.findViewById(R.id.viewpager_aerobar)
    private val indicator: CircularFlowIndicator? =
        rootView.findViewById(R.id.aerobar_bottom_indicator)
    val parentContainer: ConstraintLayout? =
        rootView.findViewById(R.id.v2_aerobar_parent_container)
    private val backgroundView: View? =
        rootView.findViewById(R.id.aero_bar_background_view)
    private val backgroundShadow: View? =
        rootView.findViewById(R.id.background_shadow)
    private val crossButton: FrameLayout? =
        rootView.findViewById(R.id.aero_bar_cross_button)
    private val shadowContainer: LinearLayout? =
        rootView.findViewById(R.id.background_shadow_container)
    /**
     * Unlike the nullable views above, these four are declared non-null, so construction throws if
     * rootView's layout lacks any of these ids.
     */
    private val lottieView: ZLottieAnimationView =
        rootView.findViewById(R.id.lottie_viewpager_aerobar_view)
    private val fallbackImage: ZRoundedImageView =
        rootView.findViewById(R.id.lottiefallback_viewpager_aerobar_view)
    private val bottomSheetParent: CoordinatorLayout =
        rootView.findViewById(R.id.bottom_sheet_parent_container)
    val bottomSheetCrossButton: FrameLayout =
        rootView.findViewById(R.id.bottom_sheet_container_cross_button)

    /**
     * Clipping is turned off so that content drawn outside a child's bounds, such as neighbouring
     * pages and shadows, is not cut off.
     */
    init {
        parentContainer?.apply {
            clipChildren = false
            clipToPadding = false
        }
        viewPager?.apply {
            clipToPadding = false
            clipChildren = false
            pageMargin = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_loose)
        }
        // The colour is resolved through the indicator's own context, which is null when the
        // indicator view is absent.
        val selectedIndicatorColor = ResourceUtils.getColorFromContext(
            (indicator as? View)?.context,
            R.color.sushi_indigo_900
        )
        indicator?.apply {
            indicatorConfig = IndicatorConfig(0, 3500L)
            // An alpha of 153 out of 255 draws the selected dot at about 60% opacity.
            setSelectedIndicatorColor(ColorUtils.setAlphaComponent(selectedIndicatorColor, 153))
            setDefaultIndicatorColor(
                ResourceUtils.getColorFromContext((this as? View)?.context, R.color.sushi_grey_400)
            )
        }
        // isCrossButtonVisible returns a nullable Boolean, so a null result hides the button just
        // as false does.
        crossButton?.visibility = if (AeroBarManager.isCrossButtonVisible() == true) View.VISIBLE else View.GONE
        // Tapping the scrim collapses an expanded card. Tapping the bottom sheet's cross button
        // runs the full doOnDismiss teardown.
        backgroundView?.setOnClickListener { collapseIfExpanded() }
        bottomSheetCrossButton.setOnClickListener { dismiss() }
    }

    override val selectedPosition: Int
        get() = throw NullPointerException()

    override fun onResume() {}

    /**
     * When the manager allows the cross button, this fades the button out over 150 ms and animates
     * the container tint from the secondary background colour to transparent, the reverse of the
     * tint that setExpanded(true) applies.
     */
    override fun showCrossButton() {
        if (AeroBarManager.isCrossButtonVisible() == true) {
            crossButton?.let {
                AnimatorUtil.animatorFactory.fadeOut(it, 150L, true).start()
            }
            ValueAnimator.ofObject(
                ArgbEvaluator(),
                ViewUtils2.getColorFromToken(
                    parentContainer?.context,
                    ColorToken.COLOR_BACKGROUND_SECONDARY
                ),
                ResourceUtils.getColorFromContext(
                    parentContainer?.context,
                    R.color.color_transparent
                )
            ).apply {
                duration = 150
                interpolator = AccelerateInterpolator()
                startDelay = 0
                // Each animated colour frame is handed to HolderUpdateListener, which is given
                // this holder.
                addUpdateListener(HolderUpdateListener(this@ExpandableAeroBarViewHolder))
                start()
            }
        }
    }

    override val itemCount: Int
        get() = throw NullPointerException()

    override fun clearSelection() {
        throw NullPointerException()
    }

    override fun hideShadowContainer() {
        shadowContainer?.let { view ->
            AnimatorUtil.animatorFactory.fadeOut(view, 200L).apply {
                startDelay = 0
                start()
            }
        }
    }

    /**
     * Both sizes are written onto the data item at AeroBarManager.currentIndex. When getOrNull
     * yields null for that index, the safe call skips the write.
     */
    override fun setItemDimensions(itemHeight: Int, itemWidth: Int) {
        HelperUtils.getOrNull(AeroBarManager.currentIndex, AeroBarManager.dataList())?.currentAeroBarItemHeight =
            itemHeight

        HelperUtils.getOrNull(AeroBarManager.currentIndex, AeroBarManager.dataList())?.currentAeroBarItemWidth =
            itemWidth
    }

    override fun setScrollEnabled(enable: Boolean) {
        viewPager?.setScrollEnabled(enable)
    }

    override fun setInteraction(interaction: MultiCardAeroBarView.AeroBarEventListener) {
        this.interaction = interaction
    }

    /**
     * Collapses the current card when it is expanded, and returns true only in that case.
     */
    override fun collapseIfExpanded(): Boolean {
        // The pager's child index may not match the adapter position in currentIndex, so the
        // loaded pages are searched for the expanded card; paging is locked while it is expanded.
        val multiCardChild = viewPager?.let { pager ->
            (0 until pager.childCount).asSequence()
                .map { pager.getChildAt(it) as? MultiCardAeroBarView }
                .firstOrNull { it?.multiCardData?.isExpanded == true }
        }
        // This stays false when there is no pager, no loaded page is expanded, or the found page
        // reports it is no longer expanded. Only a page on which collapse() was actually called
        // makes the result true.
        var isExpanded = false
        multiCardChild?.apply {
            if (multiCardData?.isExpanded == true) {
                collapse()
                isExpanded = true
            }
        }
        return isExpanded
    }

    /**
     * This reads the state from the listener and returns false until setInteraction has been
     * called.
     */
    override fun isExpanded(): Boolean = interaction?.isExpanded ?: false

    /**
     * Only AeroBarManager is updated here. setExpanded also updates the current data item and the
     * paging lock.
     */
    override fun setExpandedState(isExpanded: Boolean) {
        AeroBarManager.setExpandedState(isExpanded)
    }

    /**
     * This is true only while the weak reference still holds a ZToolBarActivityWithAeroBar. It is
     * false when the reference is null, has been cleared, or holds another activity type.
     */
    override val isInToolbarActivity: Boolean
        get() = (activityRef?.get() as? ZToolBarActivityWithAeroBar) != null

    override fun dismiss() {
        doOnDismiss()
    }

    override fun updateState(
        isHidden: Boolean,
        isVisibilityAnimated: Boolean,
        duration: Long?,
        shouldUpdateIndicator: Boolean,
        arePtrCardsHidden: Boolean?
    ) {
        if (shouldUpdateIndicator) {
            // arePtrCardsHidden decides the indicator when it is non-null, and !isHidden decides
            // it otherwise. For example, with null and isHidden = true the indicator becomes GONE.
            indicator?.visibility = if (arePtrCardsHidden ?: !isHidden) View.VISIBLE else View.GONE
        }

        // isHidden = true shows the background scrim and false hides it, animated over duration,
        // or 200 ms when duration is null, or set directly when isVisibilityAnimated is false.
        if (isVisibilityAnimated) {
            if (isHidden) {
                backgroundView?.let {
                    AnimatorUtil.animatorFactory.fadeIn(it, duration ?: 200L).start()
                }
            } else {
                backgroundView?.let {
                    AnimatorUtil.animatorFactory.fadeOut(it, duration ?: 200L, true).start()
                }
            }
        } else {
            backgroundView?.visibility = if (isHidden) View.VISIBLE else View.GONE
        }
    }

    override fun showTooltip(
        tooltipId: String?,
        tooltipView: View?,
        dataContainer: ZTooltipDataContainer?
    ) {
        // The tooltip is shown only when the activity is still referenced, not finishing, not
        // destroyed, and dataContainer is non-null. Otherwise the call returns silently.
        activityRef?.get()?.let { activityReference ->
            if (!activityReference.isFinishing && !activityReference.isDestroyed) {
                dataContainer?.let {
                    // Either cast yields null when the activity is not of that type, and
                    // TooltipLauncher then receives null for that argument.
                    TooltipLauncher.show(
                        activityReference as? FragmentActivity,
                        tooltipId,
                        tooltipView,
                        it,
                        NoOpTooltipCallback(),
                        activityReference as? BaseActivity
                    )
                }
            }
        }
    }

    /**
     * This moves the last stack item whose type is 3 to the front. For example, [A(1), B(3), C(3)]
     * becomes [C, A, B]. When no item matches, the stack is left unchanged.
     */
    override fun promoteFirstItem() {
        val stack = AeroBarManager.stack
        var tempViewItem: AeroBarData? = null
        for (viewItem in stack) {
            if (3 == viewItem.type) {
                tempViewItem = viewItem
            }
        }
        tempViewItem?.let {
            // The stack from AeroBarManager is changed in place, so the new order is what every
            // other reader of AeroBarManager.stack sees.
            stack.removeAt(stack.indexOf(it))
            stack.add(0, it)
        }
    }

    override fun resetPageMargin() {
        // This sets the pager's top margin to sushi_spacing_extra. doOnDismiss calls it to restore
        // the pager after the bottom sheet closes.
        ViewUtils2.setMargins(viewPager, top = AtomicContextHolder.getDimenPixelOffset(R.dimen.sushi_spacing_extra))
    }

    override fun setExpanded(isExpanded: Boolean) {
        // The flag is written to the current data item, then to AeroBarManager, and then paging is
        // locked while the bar is expanded and unlocked when it is not.
        val data = HelperUtils.getOrNull(AeroBarManager.currentIndex, AeroBarManager.dataList())
        data?.isMultiCardAeroBarExpanded = isExpanded
        AeroBarManager.setMultiCardExpanded(isExpanded)
        setScrollEnabled(!isExpanded)
        // Collapsing only updates the state and re-enables paging here. The cross button fade-out
        // and the tint back to transparent are done in showCrossButton.
        if (isExpanded) {
            crossButton?.let {
                AnimatorUtil.animatorFactory.fadeIn(it, 100L).start()
            }
            ValueAnimator.ofObject(
                ArgbEvaluator(),
                ResourceUtils.getColorFromContext(
                    parentContainer?.context,
                    R.color.color_transparent
                ),
                ViewUtils2.getColorFromToken(
                    parentContainer?.context,
                    ColorToken.COLOR_BACKGROUND_SECONDARY
                )
            ).apply {
                duration = 100
                interpolator = AccelerateInterpolator()
                addUpdateListener { animation ->
                    // Tints the container background while keeping its top corners rounded
                    parentContainer?.background = GradientDrawable().apply {
                        // A new drawable is built on each frame, and all of them share the
                        // holder's cornerRadii array. The qualified this is needed because inside
                        // apply a bare cornerRadii would name the drawable's own property.
                        cornerRadii = this@ExpandableAeroBarViewHolder.cornerRadii
                        setColor(animation.animatedValue as Int)
                    }
                }
                start()
            }
        }
    }

    override fun doOnDismiss() {
        // When an expand or collapse animator is present, both are cancelled and cleared and the
        // method calls itself. The second pass takes the else branch, so the recursion goes only
        // one level deep. In that path, interaction.doOnDismiss and the hideAnimator teardown run
        // in both passes.
        if (collapseAnimator != null || expandAnimator != null) {
            interaction?.doOnDismiss()
            hideAnimator?.removeAllListeners()
            hideAnimator?.cancel()
            hideAnimator = null
            expandAnimator?.removeAllListeners()
            collapseAnimator?.removeAllListeners()
            expandAnimator?.cancel()
            collapseAnimator?.cancel()
            collapseAnimator = null
            expandAnimator = null
            doOnDismiss()
        } else {
            interaction?.doOnDismiss()
            hideAnimator?.removeAllListeners()
            hideAnimator?.cancel()
            hideAnimator = null
            lottieView.visibility = View.GONE
            fallbackImage.visibility = View.GONE
            bottomSheetParent.visibility = View.GONE
            bottomSheetCrossButton.visibility = View.GONE
            // With isHidden = false and no animation, the scrim becomes GONE at once. Because
            // shouldUpdateIndicator is false, the indicator is left as it was.
            updateState(
                isHidden = false,
                isVisibilityAnimated = false,
                duration = 200,
                shouldUpdateIndicator = false,
                arePtrCardsHidden = false
            )
            resetPageMargin()
            // With, say, three items, the indicator is shown again and paging is re-enabled. With
            // one item or none, both are left as they were.
            if (AeroBarManager.dataList().size > 1) {
                indicator?.visibility = View.VISIBLE
                setScrollEnabled(true)
            }
        }
    }

    /**
     * Stops the hide, expand and collapse animators without running their listeners, and drops
     * them.
     */
    fun cancelAnimations() {
        hideAnimator?.removeAllListeners()
        hideAnimator?.cancel()
        hideAnimator = null
        expandAnimator?.removeAllListeners()
        collapseAnimator?.removeAllListeners()
        expandAnimator?.cancel()
        collapseAnimator?.cancel()
        collapseAnimator = null
        expandAnimator = null
    }

    inner class ViewPagerRunnable: Runnable {
        override fun run() {
            if (viewPager != null) {
                throw NullPointerException()
            }
        }
    }
}

/*
 * Shows a card with an on/off switch, a background and top image for each state, and up to three
 * image-and-title items that change with the switch. setData stores the data, picks the current
 * state's item data through resolveCurrentItems, sets the alpha of the four images so only the
 * current state's pair shows, and binds each item slot through bindItem. toggle flips the switch
 * and the isSelected flag, resolves the items again, fades out the outgoing image pair and flips
 * each item slot, starting all of them in one AnimatorSet. The isToggleAnimating flag is set and
 * cleared by two listener classes, and while it is set, clicks on the switch or backgrounds do
 * nothing. Item and switch clicks go to the optional InteractionListener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData
import com.zomato.ui.lib.snippets.ZLottieSwitcherView
import com.zomato.ui.lib.utils.ViewUtils as LibViewUtils
import com.zomato.ui.lib.utils.ViewUtils2 as LibViewUtils2

import ticketnew.android.ui.R

/**
 * The listener is a constructor argument, so it is fixed for the life of the view and can be null,
 * in which case clicks change the view but are reported nowhere.
 */
class InteractiveSnippetType6View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    internal val listener: InteractionListener? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<InteractiveSnippetDataType6> {

    /**
     * Last value passed to setData, kept even when null; toggle and the click lambdas read it at
     * click time rather than capturing it.
     */
    var snippetData: InteractiveSnippetDataType6? = null
    /**
     * Either stateOnData or stateOffData of the container, chosen by resolveCurrentItems from
     * isSelected; null when there is no data, which hides every item slot.
     */
    var currentItems: InteractiveSnippetDataType6.ContainerData.ContainerChildItems? = null
    private val switcherView: ZLottieSwitcherView?
    private val itemsContainer: LinearLayout?
    var firstItemLayout: LinearLayout? = null
    /**
     * Each of the three item layouts stays null until its ViewStub is first inflated, and is then
     * reused, since a ViewStub can be inflated only once.
     */
    internal var secondItemLayout: LinearLayout? = null
    /**
     * Holds the combined animation started by toggle; setData ends it so a new bind starts from
     * finished values.
     */
    private var transitionSet: AnimatorSet? = null
    private val offBackground: LottieImageView?
    private val onBackground: LottieImageView?
    private val offTopImage: LottieImageView?
    private val onTopImage: LottieImageView?
    private var toggleAnimatorSet: AnimatorSet? = null
    /**
     * True from the start of the image fade in toggle until its end; guards the switch and both
     * background click handlers.
     */
    private var isToggleAnimating = false
    private val bottomGuideline: Guideline?
    private val firstViewStub: ViewStub?
    private val secondViewStub: ViewStub?
    var thirdItemLayout: LinearLayout? = null
    private val thirdViewStub: ViewStub?
    private val defaultAspectRatio = 0.67f
    /**
     * Guideline positions as a fraction of the height: 0.8 when switch data is present, 0.75 when
     * the switch row is hidden.
     */
    private val guidelinePercentOn = 0.8f
    private val guidelinePercentOff = 0.75f
    /**
     * Integer division on the screen width read at construction, e.g. 1080 px gives 360 px; used
     * when the state data sets no itemWidth.
     */
    val defaultItemWidth = ViewUtils.getScreenWidth() / 3

    private val switchContainer: LinearLayout?
    private val selectedElevation = ViewUtils.getDimension(R.dimen.dimen_point_three, context)

    /**
     * Duration of each item flip in ms; the second and third flips start 100 and 200 ms later,
     * while the image fade runs for 700 ms.
     */
    private val animationDuration = 250L
    private val toggleDuration = 700L

    fun getInteraction(): InteractionListener? = listener

    /**
     * Inflates the layout into this view and keeps the child views that toggle and setData later
     * change.
     */
    init {
        val view = View.inflate(context, R.layout.layout_interactive_snippet_type_6, this)
        val switchTitle = view.findViewById<StaticTextView>(R.id.switch_title)
        switcherView = view.findViewById(R.id.zswitch)
        itemsContainer = view.findViewById(R.id.container)
        offBackground = view.findViewById(R.id.bg_image1)
        onBackground = view.findViewById(R.id.bg_image2)
        offTopImage = view.findViewById(R.id.top_image1)
        onTopImage = view.findViewById(R.id.top_image2)
        bottomGuideline = view.findViewById(R.id.bottom_guideline)
        firstViewStub = view.findViewById(R.id.viewstub_layout_1)
        secondViewStub = view.findViewById(R.id.viewstub_layout_2)
        thirdViewStub = view.findViewById(R.id.viewstub_layout_3)
        switchContainer = view.findViewById(R.id.switch_container)

        // Clipping is turned off on this view, the switch, the switch container and their parents
        // so children may draw outside their own bounds.
        ViewUtils.disableParentClipping(this)
        clipChildren = false
        clipToPadding = false
        ViewUtils.disableParentClipping(switcherView as ZLottieSwitcherView)
        switcherView.clipToPadding = false
        switcherView.clipChildren = false
        ViewUtils.disableParentClipping(switchContainer as LinearLayout)
        switchContainer.clipChildren = false
        switchContainer.clipToPadding = false
        // Tapping either background image toggles the state, but unlike the switch it does not
        // call the listener.
        offBackground?.let {
            ViewUtils.setTrackedClickListener(it, { snippetData?.switchData }) {
                if (!isToggleAnimating) toggle()
            }
        }
        onBackground?.let {
            ViewUtils.setTrackedClickListener(it, { snippetData?.switchData }) {
                if (!isToggleAnimating) toggle()
            }
        }
    }

    /**
     * Returns 1 only when isSelected is true; false, a null flag and missing data all give 0, the
     * off state.
     */
    private fun getCurrentToggleModeIndex(): Int = if (snippetData?.switchData?.isSelected == true) 1 else 0

    /**
     * Can be called from outside as well as from the click handlers; only the handlers check
     * isToggleAnimating first.
     */
    fun toggle() {
        switcherView?.toggle()
        // The flag is inverted before the items are resolved, so everything below reads the new
        // state. A null isSelected counts as the off state (index 0) and becomes true.
        snippetData?.switchData?.isSelected = snippetData?.switchData?.isSelected != true
        resolveCurrentItems()
        // Colours are only redrawn when container data exists, using the new currentItems.
        snippetData?.containerData?.let { bindContainerBackground() }
        // A previous fade is cancelled and dropped so its listeners and views do not mix with the
        // new one.
        toggleAnimatorSet?.let {
            it.cancel()
            toggleAnimatorSet = null
        }

        // Both backgrounds must exist for the fade to be built; otherwise toggleAnimatorSet stays
        // null and isToggleAnimating is never set.
        offBackground?.let { bg1 ->
            onBackground?.let { bg2 ->
                val onItemSelected = getCurrentToggleModeIndex() == 1
                val topImage1 = offTopImage
                val topImage2 = onTopImage
                val selectedElevation = selectedElevation

                // The incoming pair is shown at full alpha with no elevation, and the outgoing
                // pair is raised above it and faded out, which reveals the new pair underneath.
                if (onItemSelected) {
                    topImage2?.elevation = 0f
                    topImage2?.alpha = 1f
                    topImage1?.elevation = selectedElevation
                    bg2.elevation = 0f
                    bg2.alpha = 1f
                    bg1.elevation = selectedElevation

                    val bgAnimator =
                        AnimatorUtil.fadeOut(bg1, toggleDuration, false)
                    val topImageAnimator = AnimatorUtil.fadeOut(
                        topImage1!!,
                        toggleDuration,
                        false
                    )
                    toggleAnimatorSet = AnimatorSet().apply {
                        playTogether(bgAnimator, topImageAnimator)
                    }

                } else {
                    topImage2?.elevation = selectedElevation
                    topImage1?.elevation = 0f
                    topImage1?.alpha = 1f
                    bg2.elevation = selectedElevation
                    bg1.elevation = 0f
                    bg1.alpha = 1f
                    val bg2Animator =
                        AnimatorUtil.fadeOut(bg2, toggleDuration, false)
                    val topImage2Animator = AnimatorUtil.fadeOut(
                        topImage2!!,
                        toggleDuration,
                        false
                    )
                    toggleAnimatorSet = AnimatorSet().apply {
                        playTogether(bg2Animator, topImage2Animator)
                    }
                }
                // Attached to the fade set only, so the guard flag follows the 700 ms fade rather
                // than the item flips.
                toggleAnimatorSet?.addListener(ToggleStartListener(this))
                toggleAnimatorSet?.addListener(ToggleEndListener(this))
            }
        }

        // Immediately replaced by the set built below.
        transitionSet = AnimatorSet()
        val onItemSelected = getCurrentToggleModeIndex() == 1

        // Each starts as an empty set, so a slot with no item still gives playTogether a value.
        var firstItemAnimatorSet: AnimatorSet? = AnimatorSet()
        var secondItemAnimatorSet: AnimatorSet? = AnimatorSet()
        var thirdItemAnimatorSet: AnimatorSet? = AnimatorSet()

        // For each of the three slots: if the state has an item at that index, inflate the stub
        // when needed, show it and flip it with a lambda that binds the new item; otherwise hide
        // an already inflated layout.
        CollectionUtils.getSafely(0, currentItems?.items)?.let { itemData ->
            if (firstItemLayout == null) {
                firstItemLayout = firstViewStub?.inflate() as? LinearLayout?
            }

            firstItemLayout?.let { firstItemLayout ->
                LibViewUtils2.visible(firstItemLayout)
                // The lambda passed to flipY does the binding, so the content change is tied to
                // the flip; the direction argument is the new state.
                firstItemAnimatorSet = AnimatorUtil.flipY(
                    firstItemLayout,
                    animationDuration,
                    onItemSelected
                ) {
                    bindItem(
                        itemData,
                        this@InteractiveSnippetType6View.firstItemLayout,
                        currentItems?.itemWidth ?: defaultItemWidth
                    )
                }
            }
        } ?: firstItemLayout?.let {
            LibViewUtils2.gone(it)
        }

        CollectionUtils.getSafely(1, currentItems?.items)?.let { itemData ->
            if (secondItemLayout == null) {
                secondItemLayout = secondViewStub?.inflate() as? LinearLayout?
            }
            secondItemLayout?.let { secondItemLayout ->
                LibViewUtils2.visible(secondItemLayout)
                secondItemAnimatorSet = AnimatorUtil.flipY(
                    secondItemLayout,
                    animationDuration,
                    onItemSelected
                ) {
                    bindItem(
                        itemData,
                        this@InteractiveSnippetType6View.secondItemLayout,
                        currentItems?.itemWidth ?: defaultItemWidth
                    )
                }?.apply {
                    // Starts the second flip 100 ms after the first, giving a staggered effect.
                    startDelay = 100
                }
            }
        } ?: secondItemLayout?.let {
            LibViewUtils2.gone(it)
        }

        CollectionUtils.getSafely(2, currentItems?.items)?.let { itemData ->
            if (thirdItemLayout == null) {
                thirdItemLayout = thirdViewStub?.inflate() as? LinearLayout?
            }
            thirdItemLayout?.let { thirdItemLayout ->
                LibViewUtils2.visible(thirdItemLayout)
                thirdItemAnimatorSet = AnimatorUtil.flipY(
                    thirdItemLayout,
                    animationDuration,
                    onItemSelected
                ) {
                    bindItem(
                        itemData,
                        this@InteractiveSnippetType6View.thirdItemLayout,
                        currentItems?.itemWidth ?: defaultItemWidth
                    )
                }?.apply {
                    // The third flip waits 200 ms, twice the second slot's delay.
                    startDelay = 200
                }
            }
        } ?: thirdItemLayout?.let {
            LibViewUtils2.gone(it)
        }

        // All item flips and the image fade start together; an empty set stands in when no fade
        // was built.
        transitionSet = AnimatorSet().apply {
            playTogether(
                firstItemAnimatorSet,
                secondItemAnimatorSet,
                thirdItemAnimatorSet,
                toggleAnimatorSet ?: AnimatorSet()
            )
        }
        transitionSet?.start()
    }

    /**
     * Clears the guard flag when the fade finishes, which lets the next click toggle again.
     */
    private class ToggleEndListener(
        val view: InteractiveSnippetType6View
    ): Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
        }

        override fun onAnimationEnd(p0: Animator) {
            view.isToggleAnimating = false
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
        }

    }

    /**
     * Sets the guard flag when the fade actually starts, not when toggle is called.
     */
    private class ToggleStartListener(
        val view: InteractiveSnippetType6View
    ): Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
            view.isToggleAnimating = true
        }

        override fun onAnimationEnd(p0: Animator) {
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
        }

    }

    /**
     * Sizes the layout to the given width with a height from the image's aspect ratio, then binds
     * the title, the image and its click. The parameter named i is that width in pixels.
     */
    fun bindItem(data: ImageTextData, layout: LinearLayout?, i: Int) {
        val extraItemWith = i
        val aspect = data.imageData?.aspectRatio ?: defaultAspectRatio
        val height = (extraItemWith / aspect).toInt()
        ViewUtils.setWidthAndHeight(layout, extraItemWith, height)
        // A large camera distance, scaled by screen density (8000 × 3 = 24000 on a density-3
        // screen), keeps the 3D flip from looking too close.
        layout?.cameraDistance = 8000 * context.resources.displayMetrics.density
        val title = layout?.findViewById<StaticTextView>(R.id.title)
        val image = layout?.findViewById<ZRoundedImageView>(R.id.image)
        ViewUtils.setCornerRadius(
            ViewUtils.getDimension(R.dimen.dimen_4, context),
            0,
            image
        )
        title?.let {
            // The title is always bound with type 12 styling, whatever styling the data carries.
            StaticViewUtils.bindText(
                it,
                ZTextData.createFromTextData(12, data.titleData)
            )
        }
        image?.let {
            LibViewUtils.setImageDimensions(
                it,
                data.imageData?.aspectRatio ?: defaultAspectRatio,
                height
            )
        }
        image?.let {
            // Note that image data falls back to a ratio of 1 here, while sizing above falls back
            // to defaultAspectRatio.
            ViewUtils.setImageData(
                it,
                data.imageData,
                data.imageData?.aspectRatio ?: 1f
            )
        }

        image?.let {
            // Reports the item's clickAction with the current snippet data; nothing is sent when
            // either is null.
            ViewUtils.setTrackedClickListener(it, { data }) {
                data.clickAction?.let { actionItemData ->
                    listener?.onInteractiveSnippetType6ItemClicked(
                        actionItemData,
                        snippetData ?: return@setTrackedClickListener
                    )
                }
            }
        }
    }

    /**
     * Must run after isSelected changes and before items are bound, since every item loop reads
     * currentItems.
     */
    private fun resolveCurrentItems() {
        val isSelected = snippetData?.switchData?.isSelected == true
        currentItems =
            when (isSelected) {
                true -> {
                    snippetData?.containerData?.stateOnData
                }

                else -> {
                    snippetData?.containerData?.stateOffData
                }
            }
    }

    /**
     * The fill and stroke colours come from the current state's data, with theme tokens as
     * fallback. The stroke uses the first border colour only.
     */
    private fun bindContainerBackground() {
        ViewUtils.setBackgroundWithStroke(
            this,
            ViewUtils.getColorFromData(context, currentItems?.bgColor) ?: ColorTokenUtils.getColor(
                context,
                ColorToken.COLOR_BACKGROUND_PRIMARY,
            ),
            ViewUtils.getDimension(R.dimen.sushi_spacing_femto, context),
            ViewUtils.getColorFromData(
                context,
                CollectionUtils.getSafely(0, currentItems?.border?.colors)
            ) ?: ColorTokenUtils.getColor(
                context,
                ColorToken.COLOR_SURFACE_PRIMARY
            ),
            ViewUtils.getDimension(R.dimen.sushi_spacing_femto, context).toInt(),
        )
    }

    /**
     * Ends any running toggle animation first so views are not left between states, then stores
     * the data; null data stops here and leaves the current views as they are.
     */
    override fun setData(data: InteractiveSnippetDataType6?) {
        transitionSet?.end()
        transitionSet = null
        snippetData = data
        if (data == null) return

        val switchContainer = switchContainer
        val guideline = bottomGuideline
        // With switch data, the switch row shows and the guideline moves to 0.8; without it, the
        // row is gone and the guideline sits at 0.75.
        if (data.switchData != null) {
            guideline?.setGuidelinePercent(guidelinePercentOn)
            switchContainer?.let { LibViewUtils2.visible(it) }
            switcherView?.let {
                // Sets a height of "50" on the animation data itself when it has none, before
                // passing it on.
                val toggleData = data.switchData?.animationData?.apply {
                    height = height ?: "50"
                }
                it.setData(toggleData)
                // Unlike the background handlers, the switch toggles and then reports
                // onClickAction; if that action or the data is null, the toggle still happens but
                // nothing is reported.
                ViewUtils.setTrackedClickListener(it, { snippetData?.switchData }) {
                    if (isToggleAnimating) return@setTrackedClickListener
                    toggle()
                    listener?.onInteractiveSnippetType6ToggleClicked(
                        snippetData?.switchData?.onClickAction ?: return@setTrackedClickListener,
                        snippetData ?: return@setTrackedClickListener
                    )
                }
                it.visibility = View.VISIBLE
            }
        } else {
            guideline?.setGuidelinePercent(guidelinePercentOff)
            switchContainer?.let { LibViewUtils2.gone(it) }
        }
        resolveCurrentItems()
        // Both states' images are bound on every setData, so toggle only needs to change alpha and
        // elevation.
        offBackground?.let {
            it.bindData(data.containerData?.stateOffData?.bgImage, shouldLoop = false)
        }

        onBackground?.let {
            it.bindData(data.containerData?.stateOnData?.bgImage, shouldLoop = false)
        }

        offTopImage?.let {
            it.bindData(data.containerData?.stateOffData?.topImage, shouldLoop = false)
        }

        onTopImage?.let {
            it.bindData(data.containerData?.stateOnData?.topImage, shouldLoop = false)
        }

        // Only the current state's pair is visible at alpha 1; the other pair sits at alpha 0
        // ready to be revealed.
        onBackground?.alpha = if (getCurrentToggleModeIndex() == 1) 1f else 0f
        onTopImage?.alpha = if (getCurrentToggleModeIndex() == 1) 1f else 0f
        offBackground?.alpha = if (getCurrentToggleModeIndex() == 1) 0f else 1f
        offTopImage?.alpha = if (getCurrentToggleModeIndex() == 1) 0f else 1f

        data.containerData?.let {
            // The fill and stroke colours are set here and again in toggle().
            bindContainerBackground()
        }

        // Same three-slot pattern as in toggle but bound at once, without flipping.
        CollectionUtils.getSafely(0, currentItems?.items)?.let {
            if (firstItemLayout == null) {
                firstItemLayout = firstViewStub?.inflate() as? LinearLayout?
            }
            bindItem(it, firstItemLayout, currentItems?.itemWidth ?: defaultItemWidth)
            firstItemLayout?.let { view ->
                LibViewUtils2.visible(view)
            }
        } ?: firstItemLayout?.let { LibViewUtils2.gone(it) }

        CollectionUtils.getSafely(1, currentItems?.items)?.let {
            if (secondItemLayout == null) {
                secondItemLayout = secondViewStub?.inflate() as? LinearLayout?
            }
            bindItem(it, secondItemLayout, currentItems?.itemWidth ?: defaultItemWidth)
            secondItemLayout?.let { view ->
                LibViewUtils2.visible(view)
            }
        } ?: secondItemLayout?.let {
            LibViewUtils2.gone(it)
        }

        CollectionUtils.getSafely(2, currentItems?.items)?.let {
            if (thirdItemLayout == null) {
                thirdItemLayout = thirdViewStub?.inflate() as? LinearLayout?
            }
            bindItem(it, thirdItemLayout, currentItems?.itemWidth ?: defaultItemWidth)
            thirdItemLayout?.let { layout ->
                LibViewUtils2.visible(layout)
            }
        } ?: thirdItemLayout?.let {
            LibViewUtils2.gone(it)
        }
        // The whole items area is hidden when the data has no container.
        itemsContainer?.visibility = if (snippetData?.containerData == null) View.GONE else View.VISIBLE
    }

    /**
     * Callbacks for clicks on this view; both receive the snippet data as it is when clicked.
     */
    interface InteractionListener {

        /**
         * Called when an item image with a non-null clickAction is tapped and snippet data is set.
         */
        fun onInteractiveSnippetType6ItemClicked(
            actionItemData: ActionItemData?,
            data: InteractiveSnippetDataType6?
        )

        /**
         * Called only from the switch, after toggle, so the data already holds the new isSelected
         * value.
         */
        fun onInteractiveSnippetType6ToggleClicked(
            actionItemData: ActionItemData,
            data: InteractiveSnippetDataType6
        )
    }
}

/*
 * Renders a collapsing navigation header cell from one EdNavigationHeaderSnippetDataType1: a left
 * icon or image, a title and subtitle, and a right-hand area with a tag, a button, icons, images,
 * a toggle and a container. onViewInflated looks up the child views once, and initView attaches
 * click listeners that read the current data when clicked, so later setData calls change what a
 * click sends without re-registering anything. setData rebinds every part and first cancels any
 * tooltip coroutine left from the previous binding; showTooltip then launches on that same
 * main-thread scope. The expand, collapse and scroll-offset callbacks change title visibility and
 * background alpha, and write that state back into the bound data so a rebind can restore it.
 */
package com.application.zomato.eduikit.navigation.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.custom.toggle.ToggleImageBinder
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetDataType1.RightContainer
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetDataType1.RightImageContainer
import com.application.zomato.eduikit.tooltip.TooltipHelper
import com.application.zomato.eduikit.tooltip.base.TooltipAreaProvider
import com.application.zomato.eduikit.tooltip.base.TooltipDirection
import com.application.zomato.eduikit.tooltip.showOnAnchor
import com.application.zomato.eduikit.utils.ColorAlphaUtils
import com.application.zomato.eduikit.utils.EdSnippetCallbacks
import com.application.zomato.eduikit.utils.InsetsListener
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.applyRoundedBackground
import com.application.zomato.eduikit.utils.applyRoundedColorBackground
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.utils.fadeIn
import com.application.zomato.eduikit.utils.fadeOut
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.resolveTokenColor
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.updateMargins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.min
import ticketnew.android.ui.R

/**
 * Header cell built on AsyncCell, so its views exist only after onViewInflated; the interaction is
 * fixed at construction and receives every click, and may be null, in which case clicks do
 * nothing.
 */
class EdNavigationHeaderSnippetType1
/**
 * JvmOverloads generates the shorter constructors that leave out trailing defaulted parameters,
 * including the (Context, AttributeSet) form used when inflating from XML.
 */
@JvmOverloads
constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: EdNavigationHeaderSnippetType1.Interaction? = null,
) :
    AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdNavigationHeaderSnippetDataType1>,
    EdSnippetCallbacks,
    TooltipAreaProvider,
    InsetsListener {

    // Each clickable part maps to one callback here; the toggle's own callbacks come from
    // ToggleImageInteraction, and the toggle view is handed this interaction on inflation.
    interface Interaction : DTToggleImageView.ToggleImageInteraction {
        fun onButtonAction(actionItem: ActionItemData?)

        fun onIconClick(icon: IconData?)

        fun onTagAction(actionItem: ActionItemData?)
        fun onPrimaryAction(actionItem: ActionItemData?)
        fun onSecondaryAction(actionItem: ActionItemData?)
        fun onContainerAction(actionItem: ActionItemData?)
    }

    // Last bound data, possibly null; onExpanded, onCollapsed and onIdle change its isExpanded,
    // and onOffsetChanged changes its bgColor alpha, so it is shared mutable state and not just a
    // snapshot.
    internal var data: EdNavigationHeaderSnippetDataType1? = null
    private var title: StaticTextView? = null
    private var subtitle: StaticTextView? = null
    private var leftIcon: StaticIconView? = null
    private var rightTag: ZTag? = null
    private var rightButton: ZButton? = null
    private var leftImage: ZRoundedImageView? = null
    @JvmField internal var toggleImageView: DTToggleImageView? = null

    private var rightIconsLayout: LinearLayout? = null
    private var rightImagesLayout: LinearLayout? = null

    private var rightContainer: ConstraintLayout? = null
    private var rightContainerView: View? = null
    private var rightContainerTitle: StaticTextView? = null
    private var rightContainerImage: ZRoundedImageView? = null

    // Runs tooltip delays on the main thread; setData, showTooltip and onDetachedFromWindow cancel
    // only its children, so the scope stays usable for later launches.
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    override fun getLayoutId(): Int =
        R.layout.navigation_header_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        view.findViewById<ZRoundedImageView>(R.id.image)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        leftIcon = view.findViewById(R.id.leftIcon)
        rightTag = view.findViewById(R.id.rightTag)
        rightButton = view.findViewById(R.id.rightButton)
        leftImage = view.findViewById(R.id.leftImage)
        rightIconsLayout = view.findViewById(R.id.rightIconLinearLayout)
        rightImagesLayout = view.findViewById(R.id.rightImageLinearLayout)

        rightContainer = view.findViewById(R.id.right_container)
        rightContainerView = view.findViewById(R.id.right_container_view)
        rightContainerTitle = view.findViewById(R.id.right_container_title)
        rightContainerImage = view.findViewById(R.id.right_container_image)

        // The toggle view is given the interaction directly because Interaction extends its
        // ToggleImageInteraction.
        toggleImageView = view.findViewById<DTToggleImageView>(R.id.right_toggle_view)?.apply {
            setToggleImageInteraction(this@EdNavigationHeaderSnippetType1.interaction)
        }

        // Listeners can only be attached after the lookups above; any view missing from the layout
        // is skipped through the null-safe calls.
        initView()
    }

    private fun initView() {
        val font = ResourcesCompat.getFont(context, R.font.wasabicons)
        leftIcon?.setTypeFace(font)

        // The left icon forwards its action to onPrimaryAction even when that action is null.
        leftIcon?.setOnClickListener {
            interaction?.onPrimaryAction(data?.leftIconCLickActionItemData)
        }

        // The snippet's own click fires only when clickAction is set. This differs from the
        // other handlers, which pass nullable actions straight through.
        setOnClickListener {
            data?.clickAction?.let { interaction?.onSecondaryAction(it) }
        }

        rightContainer?.setOnClickListener {
            interaction?.onContainerAction(data?.rightContainer?.clickAction)
        }

        rightButton?.setOnClickListener {
            interaction?.onButtonAction(data?.rightButton?.clickAction)
        }

        // ON TOGGLE SWITCH CLICK
        toggleImageView?.let {
            // The binder gets lambdas instead of values, so it can read the toggle data and
            // interaction bound later rather than those held when initView runs.
            ToggleImageBinder.bind(it, {
                data?.toggleImageData
            }, {
                interaction
            })
        }
    }

    override fun onExpanded() {
        // Only headers with shouldHideTitleOnExpand react; for others the titles stay as bound and
        // isExpanded is left unchanged.
        if (data?.shouldHideTitleOnExpand == true) {
            title?.fadeIn(null)
            subtitle?.fadeIn(null)
            data?.isExpanded = true
        }
    }

    override fun onCollapsed() {
        if (data?.shouldHideTitleOnExpand == true) {
            title?.fadeOut(null)
            subtitle?.fadeOut(null)
            data?.isExpanded = false
        }
    }

    // Does the same as onCollapsed.
    override fun onIdle() {
        if (data?.shouldHideTitleOnExpand == true) {
            title?.fadeOut(null)
            subtitle?.fadeOut(null)
            data?.isExpanded = false
        }
    }

    // Example: with an actionBarSize of 147 px and a top system-bar inset of 63 px, the cell gets
    // a minimum height of 210 px and 63 px of top padding, so its content sits below the status
    // bar while left, right and bottom padding stay as they were.
    override fun onApplyWindowInsets(rootInsets: WindowInsetsCompat) {
        val systemWindowInsets = rootInsets.getInsets(
            WindowInsetsCompat.Type.systemBars(),
        ) // only the top inset of the system bars is used

        // Reads the theme's actionBarSize through a one-entry attribute array; recycle must come
        // after reading the value, and 0 is used when the theme lacks it.
        val outValue = context.obtainStyledAttributes(
            intArrayOf(
                android.R.attr.actionBarSize,
            ),
        )
        val actionBarSize = outValue.getDimensionPixelSize(DEFAULT_INDEX, 0)
        outValue.recycle()

        minimumHeight = actionBarSize + systemWindowInsets.top

        setPadding(paddingLeft, systemWindowInsets.top, paddingRight, paddingBottom)
    }

    // PUSH shows a back glyph at the larger icon size with nano padding; PRESENT shows a cross at
    // the smaller size with micro padding; both then get the translucent rounded background.
    private fun setUpLeftIcon(launchMode: LaunchMode) {
        leftIcon?.visibility = View.VISIBLE

        when (launchMode) {
            LaunchMode.PUSH -> {
                leftIcon?.setText(AtomicContextHolder.getString(R.string.icon_back))
                leftIcon?.setTextSize(AtomicContextHolder.getDimenSize(R.dimen.sushi_iconsize_500))
                val padding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_nano)
                leftIcon?.setPadding(padding, padding, padding, padding)
            }
            LaunchMode.PRESENT -> {
                leftIcon?.setText(AtomicContextHolder.getString(R.string.icon_cross))
                leftIcon?.setTextSize(
                    AtomicContextHolder.getDimenOffset(R.dimen.sushi_iconsize_300)
                        .toFloat(),
                )
                val padding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro)
                leftIcon?.setPadding(padding, padding, padding, padding)
            }
        }

        leftIcon?.let { setUpViewBg(it) }
    }

    // Uses the same 30 percent alpha background rule as setUpViewBg, but passes sushi_spacing_nano
    // where setUpViewBg passes size_8.
    private fun setUpToggleView(data: DTToggleImageData?) {
        toggleImageView?.setData(data)
        toggleImageView?.applyRoundedColorBackground(
            context.resolveColor(this.data?.bgColor)?.let { ColorAlphaUtils.withAlpha(it, 0.3f) }
                ?: ColorAlphaUtils.withAlpha(
                    context.resolveTokenColor(ColorToken.COLOR_BACKGROUND_PRIMARY),
                    0.3f,
                ),
            AtomicContextHolder.getDimenSize(R.dimen.size_300),
            AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_nano),
        )
    }

    // Views are rebuilt from scratch on each bind, so removeAllViews keeps a rebind from stacking
    // icons; a null list leaves the row empty.
    private fun setUpRightIcons(rightIcons: List<IconData>?) {
        rightIconsLayout?.removeAllViews()

        rightIcons?.forEachIndexed { index, iconData ->
            val iconView = StaticIconView(context)
            iconView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
            iconView.bindIcon(iconData)
            iconView.setPadding(
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base),
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base),
                0,
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base),
            )

            // Example: with three icons, indices 0 and 1 get the base right margin and index 2
            // gets the femto margin; a single icon is also the last, so it gets femto.
            when (index) {
                rightIcons.size - 1 -> iconView.updateMargins(right = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_femto))
                else -> iconView.updateMargins(right = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base))
            }

            iconView.setTrackingClickListener({ iconData }) {
                interaction?.onIconClick(iconData)
            }

            rightIconsLayout?.addView(iconView)
            setUpViewBg(iconView)
        }
    }

    // Children are added one per list entry in list order, and showTooltip relies on that to find
    // each image's view with getChildAt(index).
    private fun setUpRightImages(rightImages: List<RightImageContainer>?) {
        rightImagesLayout?.removeAllViews()

        if (rightImages.isNullOrEmpty()) {
            return
        }

        // Click handlers are added inside tracking.

        val margin = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
        val circularRadius = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_alone)
        rightImages.forEach { rightImage ->
            val imageView = ZRoundedImageView(context)
            imageView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            imageView.bindRoundedImageWithDefaults(
                imageData = rightImage.imageData,
                circularRadius = circularRadius,
            )
            imageView.updateMargins(right = margin)
            // Image clicks go to onTagAction with the image's secondaryAction, not to the right
            // tag's own data.
            imageView.setTrackingClickListener({ rightImage }) {
                interaction?.onTagAction(rightImage.secondaryAction)
            }
            rightImagesLayout?.addView(imageView)
        }
    }

    // A null container hides the whole block with GONE; otherwise the outer and inner views each
    // get a rounded background of size_40 radius from their own colour or gradient before the
    // block is shown.
    private fun setRightContainer(container: RightContainer?) {
        if (container != null) {
            rightContainer?.apply {
                applyRoundedBackground(
                    container.bgColor,
                    container.bgGradient,
                    resources.getDimension(R.dimen.size_40),
                )
            }

            val containerData = container.container

            rightContainerView?.applyRoundedBackground(
                containerData?.bgColor,
                containerData?.bgGradient,
                resources.getDimension(R.dimen.size_40),
            )

            rightContainerTitle?.bindStaticTextView(
                containerData?.titleData,
            )

            rightContainerImage?.bindRoundedImageWithDefaults(
                containerData?.rightImage,
            )

            rightContainer?.visibility = View.VISIBLE
        } else {
            rightContainer?.visibility = View.GONE
        }
    }

    // The background is the bound bgColor at 30 percent alpha, or the primary background token at
    // 30 percent when bgColor is missing or does not resolve.
    private fun setUpViewBg(view: View) {
        view.applyRoundedColorBackground(
            context.resolveColor(data?.bgColor)?.let { ColorAlphaUtils.withAlpha(it, 0.3f) }
                ?: ColorAlphaUtils.withAlpha(
                    context.resolveTokenColor(ColorToken.COLOR_BACKGROUND_PRIMARY),
                    0.3f,
                ),
            AtomicContextHolder.getDimenSize(R.dimen.size_300),
            AtomicContextHolder.getDimenSize(R.dimen.size_8),
        )
    }

    // Stores data before the null check, so a null binding clears what clicks and callbacks see
    // while leaving the views showing the previous content.
    override fun setData(data: EdNavigationHeaderSnippetDataType1?) {
        // Cancels any pending tooltip from the previous binding so it cannot show against the new
        // data.
        scope.coroutineContext.cancelChildren()
        this.data = data

        if (data == null) {
            return
        }

        // leftIcon is a nullable flag; null and false both hide the icon.
        if (data.leftIcon == true) {
            setUpLeftIcon(data.launchMode)
        } else {
            leftIcon?.visibility = View.GONE
        }

        title?.bindStaticTextView(data.titleData)
        subtitle?.bindStaticTextView(data.subtitleData)

        // Titles are shown or hidden based on the stored isExpanded flag, so a rebound cell
        // matches the state that onExpanded or onCollapsed last left.
        if (data.shouldHideTitleOnExpand == true) {
            if (data.isExpanded) {
                title?.visibility = View.VISIBLE
                subtitle?.visibility = View.VISIBLE
            } else {
                title?.visibility = View.GONE
                subtitle?.visibility = View.GONE
            }
        }

        // bind bg
        data.bgColor?.let {
            // The background is only replaced when bgColor is present; otherwise the previous
            // background stays.
            setBackgroundColor(
                context.resolveColorData(it) ?: AtomicContextHolder.getColor(R.color.sushi_night_100),
            )
        }

        rightTag?.bindTag(data.rightTag, null)
        rightButton?.bindButtonData(data.rightButton, R.dimen.dimen_0)
        // Left image uses size24 for both the corner and the circular radius.
        leftImage.bindRoundedImageWithDefaults(
            imageData = data.leftImage,
            cornerRadius = resources.getDimensionPixelSize(R.dimen.size24),
            circularRadius = resources.getDimensionPixelSize(R.dimen.size24),
        )
        // Right icons are bound before setUpViewBg reads data, so their backgrounds use the new
        // bgColor.
        setUpRightIcons(data.rightIcons)
        setUpRightImages(data.rightImages)
        setUpToggleView(data.toggleImageData)
        setRightContainer(data.rightContainer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the children are cancelled, so the scope can still launch if this view is attached
        // again and rebound.
        scope.coroutineContext.cancelChildren()
    }

    // Example: dx 100 and dy 200 give colorWidth 200 and progress (100 - 200 + 200) / 200 = 0.5;
    // dy 600 and dx 300 cap colorWidth at 400, giving (300 - 600 + 400) / 400 = 0.25. A dy of 0
    // returns early, before the division.
    override fun onOffsetChanged(dx: Int, dy: Int) {
        var colorWidth = 400
        if (dy <= 400) {
            colorWidth = dy
        }

        if (colorWidth == 0) {
            return
        }

        var progress = (dx.toDouble() - dy + colorWidth) / colorWidth.toDouble()
        // Negative progress is clamped to 0, and the min below caps alpha at 1.0.
        progress = if (progress < 0.0) 0.0 else progress

        // for the header view, use for alphas from 0.0 to 1.0
        val alpha = min(1.0, abs(progress))
        // The alpha is written into the bound data itself, so it stays on that data object and
        // later reads of bgColor see it.
        data?.bgColor?.alpha = alpha

        // handling change in alpha
        data?.bgColor?.let {
            setBackgroundColor(
                context.resolveColorData(it)
                    ?: context.resolveTokenColor(ColorToken.COLOR_BACKGROUND_PRIMARY),
            )
        }
    }

    // The whole cell is the area tooltips are measured against.
    override fun getRootViewForArea(): View {
        return this
    }

    // Needs bound rightImages; a new call cancels any tooltip still waiting from an earlier call.
    override fun showTooltip() {
        val rightImages = data?.rightImages ?: return
        scope.coroutineContext.cancelChildren()
        rightImagesLayout?.let { layout ->
            scope.launch {
                // Example: images A (no tooltip), B (tooltip, delay 500) and C (tooltip): A is
                // skipped, B waits 500 ms and is shown, then return@launch ends the loop, so C is
                // never shown; at most one tooltip is shown per call.
                rightImages.forEachIndexed { index, rightImageContainer ->
                    val tooltipData = rightImageContainer.tooltipData ?: return@forEachIndexed
                    if (!TooltipHelper.shouldShowTooltip(tooltipData)) {
                        return@forEachIndexed
                    }

                    // An image whose view is not in the layout at this index is skipped.
                    val anchor = layout.getChildAt(index)
                        ?: return@forEachIndexed

                    // If the wait is cancelled, the catch moves on to the next image, but the job
                    // stays cancelled: a later delay throws again at once and isActive is false,
                    // so nothing else is shown.
                    try {
                        val delayMillis = rightImageContainer.delay ?: 0L
                        if (delayMillis > 0L) {
                            delay(delayMillis)
                        }

                        // check before showing the tooltip,
                        // may get detached in the time of delay
                        if (isActive && anchor.isAttachedToWindow) {
                            showOnAnchor(
                                interaction as? EdSnippetContract,
                                tooltipData,
                                anchor,
                                direction = TooltipDirection.BOTTOM,
                            )
                        }
                        return@launch
                    } catch (e: CancellationException) {
                        // move on to the next image
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Index of actionBarSize in the one-entry attribute array read in onApplyWindowInsets.
         */
        const val DEFAULT_INDEX = 0
    }
}

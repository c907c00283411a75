/*
 * Hosts a single snippet view inside a FrameLayout. setData picks a ViewRenderer from
 * viewRendererManager for the data item, creates its view holder, binds the data and adds the item
 * view as the child. When the new item has the same class as the old one, it rebinds the existing
 * child instead. Calls aimed at the snippet (app bar offsets, insets, alpha, elevation index,
 * media playback, item actions, tooltips) are forwarded to the child when it implements the
 * matching interface. Insets, elevation index and media listener are also stored, so a child
 * created later still receives them. Outer spacing from the data becomes extra padding on this
 * layout, and onDraw paints a solid or gradient background and an optional border, with optional
 * rounded corners, inside that spacing.
 */
package com.application.zomato.eduikit.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.FloatListener
import com.application.zomato.eduikit.base.ItemActionHandler
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.base.MediaPlayable
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.custom.snippetlayout.ViewRendererManagerImpl
import com.application.zomato.eduikit.tooltip.base.TooltipAreaProvider
import com.application.zomato.eduikit.utils.AppBarStateListener
import com.application.zomato.eduikit.utils.AppBarStateManagerImpl
import com.application.zomato.eduikit.utils.EdSnippetCallbacks
import com.application.zomato.eduikit.utils.IndexSelectionListener
import com.application.zomato.eduikit.utils.InsetsListener
import com.application.zomato.eduikit.utils.SnippetAnimatorListener
import com.application.zomato.eduikit.utils.SnippetHeightUpdateListener
import com.application.zomato.eduikit.utils.intOrZero
import com.quavaren.snippetregistrykt.protos.MediaType
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.data.gradientconfig.RadialGradientConfig
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.lib.data.BackgroundGradientProvider
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig

/**
 * SingleSnippetLayout acts as a layout to hold content of single snippet
 */
open class SingleSnippetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue,
    appbarStateManager: AppBarStateListener = AppBarStateManagerImpl()
) :
    FrameLayout(context, attrs, defStyleAttr), AppBarStateListener, InsetsListener,
    FloatListener, ItemActionHandler, MediaPlayable {
    /**
     * The view being managed by this layout
     */
    internal var currentView: View? = null

    /**
     * The view holder corresponding [currentView]
     */
    private var viewHolder: RecyclerView.ViewHolder? = null

    /**
     * Private instance of [AppBarStateListener] used in delegation of interface
     */
    private val appBarStateManager = appbarStateManager

    /**
     * Window insets stored for future reference
     */
    private var windowInsets: WindowInsetsCompat? = null

    /**
     * Elevation index stored for future reference
     */
    private var elevation: Int? = null

    /**
     * The view renderer manager used to fetch correct view renderer for each data
     */
    val viewRendererManager = ViewRendererManagerImpl()

    /**
     * The data contained in this view
     */
    @JvmField var currentData: UniversalRvData? = null

    /**
     * Drawing state reused across onDraw calls: its rvData, bounds, fillPaint, strokePaint and
     * backgroundRadii are overwritten on every frame rather than reallocated.
     */
    private val drawState = RoundedCornerPainter(context)

    /**
     * Outer spacing of the current data, folded into the real padding by applyPadding; reset to
     * zero when the data is not a SpacingProvider.
     */
    private var margin: ImmutableRect = ImmutableRect(0, 0, 0, 0)
    /**
     * Padding requested through setPadding, kept apart from margin so the padding getters can
     * report it without the margin included.
     */
    private var padding: ImmutableRect = ImmutableRect(0, 0, 0, 0)

    /**
     * Stores the media listener until a mediaplayable is already set
     */
    private var mediaListener: MediaListener? = null

    /**
     * Touch position and press time, held as public mutable state; none of this class's own
     * methods read or reset them.
     */
    var lastTouchX: Float = 0f
    var lastTouchY: Float = 0f
    var touchDownTime: Long = 0L

    /**
     * The app bar methods and appBarState only delegate to appBarStateManager. setData hands that
     * manager the new child as EdSnippetCallbacks, or null when the child is not one.
     */
    final override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarStateManager.onOffsetChanged(appBarLayout, verticalOffset)
    }

    final override fun resetState() {
        appBarStateManager.resetState()
    }

    override fun setAppBarStateChangeListener(edSnippetCallbacks: EdSnippetCallbacks?) {
        appBarStateManager.setAppBarStateChangeListener(edSnippetCallbacks)
    }

    /**
     * Sets the real padding to requested padding plus margin, side by side. For example, padding
     * left 8 and margin left 16 give the FrameLayout a left padding of 24, while getPaddingLeft
     * still reports 8.
     */
    fun applyPadding() {
        super.setPadding(
            padding.left + margin.left,
            padding.top + margin.top,
            padding.right + margin.right,
            padding.bottom + margin.bottom)
    }

    /**
     * Method that applies various interface provided by the [view], on the basis of various metadata contained in [data]
     * @param view The view to apply various interfaces upon
     * @param data The data for which the interface is implemented
     */
    private fun applyViewSpacing(view: View, data: UniversalRvData) {
        // Margin is recomputed and pushed to the real padding first. Then the data's inner spacing
        // becomes the child's own padding, with each side passed through intOrZero.
        if (data is SpacingProvider) {
            val outerSpacing = data.outerSpacing
            margin = ImmutableRect(outerSpacing?.start.intOrZero(),
                outerSpacing?.top.intOrZero(),
                outerSpacing?.end.intOrZero(),
                outerSpacing?.bottom.intOrZero())
            applyPadding()
            val innerSpacing = data.innerSpacing
            ViewUtils2.setViewPadding(view,
                innerSpacing?.start.intOrZero(),
                innerSpacing?.top.intOrZero(),
                innerSpacing?.end.intOrZero(),
                innerSpacing?.bottom.intOrZero())
        } else {
            // Data without spacing clears the previous item's margin, so a reused layout does not
            // keep old outer spacing.
            margin = ImmutableRect(0, 0, 0, 0)
            applyPadding()
        }
        // Replays stored insets and elevation index, so a child created after onApplyWindowInsets
        // or setElevation still receives them. Nothing is sent if neither has arrived yet.
        windowInsets?.let {
            (view as? InsetsListener)?.onApplyWindowInsets(it)
        }

        elevation?.let {
            (view as? IndexSelectionListener)?.onSelected(it)
        }
    }

    /**
     * Touch slop in pixels for this display and the long-press timeout in milliseconds, read once
     * per instance.
     */
    @JvmField val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    @JvmField val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()

    /**
     * Returns null when there is no child or the child is not MediaPlayable.
     */
    override fun getMediaType(): MediaType? {
        return (currentView as? MediaPlayable)?.getMediaType()
    }

    override val appBarState: AppBarStateManagerImpl.AppBarState
        get() = appBarStateManager.appBarState

    /**
     * The padding getters report only the values given to setPadding, leaving out the margin that
     * applyPadding adds to the real padding. Start and end map to left and right through the
     * layout direction, so in RTL start is the right padding.
     */
    override fun getPaddingBottom(): Int {
        return padding.bottom
    }

    override fun getPaddingEnd(): Int {
        return if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            paddingLeft
        } else {
            paddingRight
        }
    }

    override fun getPaddingLeft(): Int {
        return padding.left
    }

    override fun getPaddingRight(): Int {
        return padding.right
    }

    override fun getPaddingStart(): Int {
        return if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            paddingRight
        } else {
            paddingLeft
        }
    }

    override fun getPaddingTop(): Int {
        return padding.top
    }

    /**
     * Returns the child reference used for forwarding, which setView can change without touching
     * the actual children.
     */
    fun getView(): View? {
        return currentView
    }

    /**
     * Binds [rvData] to [view], deferring the bind when the view is an [AsyncCell]
     * @param rvData the data to set
     * @param actionCallback invoked with this layout once the data is bound directly
     */
    fun renderData(
        view: View?,
        viewHolder: RecyclerView.ViewHolder?,
        rvData: UniversalRvData,
        actionCallback: ((view: View) -> Unit)?
    ) {
        (view as? AsyncCell)?.let { asyncCell ->
            asyncCell.bindOrDefer(null, RvBindingAction(view, viewHolder, rvData, actionCallback))
        } ?: kotlin.run {
            // Horizontal lists are bound through their HorizontalListViewHolder rather than the
            // view. A holder of another type, or a view that is not DataBindable, receives no data
            // and raises no error.
            if (rvData is HorizontalRvData) {
                (viewHolder as? HorizontalListViewHolder)?.bind(rvData)
            } else {
                (view as? DataBindable<UniversalRvData>)?.setData(rvData)
            }

            // actionCallback receives this layout, not the bound child, and only on the direct
            // path; on the AsyncCell path it travels inside RvBindingAction.
            actionCallback?.invoke(this)
        }

        // Tracking runs on both paths, even when binding is deferred, and only when
        // AtomicContextHolder.logger is set. It reports currentData, which setData assigns before
        // calling here.
        val trackingProvider = if (AtomicContextHolder.logger != null) AtomicInitConfig else null
        trackingProvider?.trackView(currentData as? BaseTrackingData)
    }

    /**
     * Item actions reach the child only if it implements ItemActionHandler; otherwise the callback
     * is not invoked.
     */
    final override fun onItemAction(item: UniversalRvData?, actionCallback: (() -> Unit)?) {
        (currentView as? ItemActionHandler)?.onItemAction(item, actionCallback)
    }

    /**
     * Open so subclasses can replace the touch listener; setData calls it on each newly created
     * child before adding it.
     */
    protected open fun setTouchHandler(view: View?) {
        view?.setOnTouchListener(SnippetTouchClickListener(this))
    }

    /**
     * Method that helps rebind the payload received to the active [View] through the corresponding [ViewRenderer].
     * Does nothing if the item is null.
     * @param item the updated item
     * @param payloads event that can be sent down the line
     */
    fun <ITEM : UniversalRvData> rebindPayloads(item: ITEM?, payloads: List<Any>) {
        // Uses the view holder built by the last class switch in setData. The renderer is cast
        // without a check, so the item must belong to the renderer that created that holder.
        item ?: return

        (viewRendererManager.getRenderer(item) as ViewRenderer<ITEM, RecyclerView.ViewHolder>)
            .bindViewHolderWithPayloads(item, viewHolder, payloads)
    }

    /**
     * Method to set the data inside the snippet, this has to be called on main thread.
     */
    fun <ITEM : UniversalRvData> setData(item: ITEM?, actionCallback: ((view: View) -> Unit)? = null) {
        // Null data empties the layout. removeAllViews runs while currentView still points at the
        // old child, so its media listener is detached before the reference is dropped.
        if (item == null) {
            removeAllViews()
            currentView = null
            currentData = null
        } else if (currentData?.javaClass == item.javaClass) {
            // Same class as the current data: the existing child and holder are rebound in place
            // instead of being recreated. For example, two successive items of one data class
            // share one view, while switching to another class takes the else branch.
            currentData = item
            drawState.rvData = item
            renderData(currentView, viewHolder, item, actionCallback)
            currentView?.let {
                applyViewSpacing(it, item)
            }
        } else {
            currentData = item
            // drawState reads this data in onDraw. It is assigned for every non-null item.
            drawState.rvData = item
            // currentView is still the old child here, so removeAllViews also clears that child's
            // media listener.
            removeAllViews()
            val viewRenderer = viewRendererManager
            // Horizontal lists need a HorizontalListVR to build the holder. If the renderer is not
            // one, viewHolder and currentView become null, and the null-checked steps below skip
            // the child.
            viewHolder = (if (item is HorizontalRvData) {
                (viewRenderer.getRenderer(item) as? HorizontalListVR)?.createViewHolder(this)
            } else {
                viewRenderer.getRenderer(item).createViewHolder(this)
            })
            currentView = viewHolder?.itemView
            // Listeners are wired before binding. The stored mediaListener is passed on because
            // setMediaListener may have been called before this child existed.
            appBarStateManager.setAppBarStateChangeListener(currentView as? EdSnippetCallbacks)
            (currentView as? MediaPlayable)?.setMediaListener(mediaListener)
            renderData(currentView, viewHolder, item, actionCallback)
            currentView?.let {
                applyViewSpacing(it, item)
            }
            // The touch handler is attached, and spacing and insets are already applied, before
            // the view is added.
            setTouchHandler(currentView)
            addView(currentView)
            // ViewGroups skip onDraw by default, so drawing is enabled here for the background and
            // border to appear.
            setWillNotDraw(false)
        }
    }

    /**
     * Alpha is forwarded but not stored, so a child created later does not receive the last alpha.
     */
    final override fun onAlphaChanged(alpha: Float) {
        (currentView as? FloatListener)?.onAlphaChanged(alpha)
    }

    /**
     * Overload taking an Int index, separate from View.setElevation(Float). The index is stored
     * for replay by applyViewSpacing and sent to the current child right away.
     */
    fun setElevation(index: Int) {
        elevation = index
        (currentView as? IndexSelectionListener)?.onSelected(index)
    }

    /**
     * Methods that removes the view along with its media listeners
     */
    final override fun removeAllViews() {
        // Children are removed first, then the listener on currentView is cleared. Code that
        // replaces currentView calls this before changing the reference.
        super.removeAllViews()
        (currentView as? MediaPlayable)?.setMediaListener(null)
    }

    /**
     * Insets are stored even when no child exists yet, for replay in applyViewSpacing.
     */
    final override fun onApplyWindowInsets(insets: WindowInsetsCompat) {
        windowInsets = insets
        (currentView as? InsetsListener)?.onApplyWindowInsets(insets)
    }

    /**
     * Same store-and-forward pattern as insets: setData passes the stored listener to every newly
     * created child.
     */
    override fun setMediaListener(mediaListener: MediaListener?) {
        this.mediaListener = mediaListener
        (currentView as? MediaPlayable)?.setMediaListener(mediaListener)
    }

    /**
     * Every external padding change goes through applyPadding, so the current margin is added back
     * on top.
     */
    final override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = ImmutableRect(left, top, right, bottom)
        applyPadding()
    }

    /**
     * Only swaps the reference used for forwarding and by setData; it neither adds nor removes a
     * child.
     */
    fun setView(view: View?) {
        currentView = view
    }

    /**
     * Animates this layout's height from its current height to [offset] px. Each frame also shifts
     * the current view by the height still to go; a cancelled animation jumps to [offset] and
     * resets the shift.
     */
    fun updateOffset(offset: Int) {
        // The start value is the height at call time, so calling before layout starts from 0. For
        // example, going from 300 to 120, the animator emits values from 300 down to 120.
        ValueAnimator.ofInt(height, offset).apply {
            addUpdateListener(SnippetHeightUpdateListener(this@SingleSnippetLayout, offset))
            addListener(SnippetAnimatorListener(this@SingleSnippetLayout, offset))
            start()
        }
    }

    /**
     * Fills the manager that setData and rebindPayloads use to look up a renderer for each item.
     */
    fun setViewRendererList(viewRendererList: List<ViewRenderer<*, *>>) {
        viewRendererManager.init(viewRendererList)
    }

    /**
     * Mediaplayable methods propagating to the snippet shown
     */
    final override fun play() {
        (currentView as? MediaPlayable)?.play()
    }

    /**
     * stop and pause, like play, reach the child only if it is MediaPlayable.
     */
    final override fun stop() {
        (currentView as? MediaPlayable)?.stop()
    }

    final override fun pause() {
        (currentView as? MediaPlayable)?.pause()
    }

    /**
     * Tooltip dismissal reaches the child only if it implements TooltipAreaProvider.
     */
    fun dismissTooltip() {
        (currentView as? TooltipAreaProvider)?.dismissTooltip()
    }

    /**
     * Two passes share the same bounds: a fill before super.onDraw and a border after it. Both run
     * inside onDraw, so View.draw paints the children over them afterwards in dispatchDraw.
     */
    override fun onDraw(canvas: Canvas) {
        // Decoration is drawn unless the data is a DTBaseSnippetData whose shouldUseDecoration is
        // false; other data types and a null flag both draw it.
        val drawDefaultBackground = (drawState.rvData as? DTBaseSnippetData)?.shouldUseDecoration != false
        if (drawDefaultBackground) {
            drawState.apply {
                // Bounds start from the outer spacing minus its offset, so the fill can reach into
                // the margin. For example, outer top 16 with offset top 4 gives bounds.top 12.
                // With height 200, bottom spacing 16 and no bottom offset, bounds.bottom is 184.
                val topSpacingForChild = (rvData as? SpacingProvider)?.outerSpacing?.top.intOrZero() - (rvData as? SpacingProvider)?.outerSpacingOffset?.top.intOrZero()
                val bottomSpacingForChild = (rvData as? SpacingProvider)?.outerSpacing?.bottom.intOrZero() - (rvData as? SpacingProvider)?.outerSpacingOffset?.bottom.intOrZero()
                val startSpacingForChild = (rvData as? SpacingProvider)?.outerSpacing?.start.intOrZero() - (rvData as? SpacingProvider)?.outerSpacingOffset?.start.intOrZero()
                val endSpacingForChild = (rvData as? SpacingProvider)?.outerSpacing?.end.intOrZero() - (rvData as? SpacingProvider)?.outerSpacingOffset?.end.intOrZero()

                bounds.top = topSpacingForChild
                bounds.bottom = height - bottomSpacingForChild
                bounds.left = startSpacingForChild
                bounds.right = width - endSpacingForChild

                var applied = false

                fillPaint.apply {
                    // The paint is shared across frames, so the previous shader is cleared before
                    // this frame's fill is chosen.
                    shader = null
                    style = Paint.Style.FILL

                    // Gradient data takes precedence: bgColor is used only when there is no
                    // gradient data at all.
                    val defaultBgColor = (drawState.rvData as? BgColorHolder)?.bgColor
                    val gradientBackground = (rvData as? BackgroundGradientProvider)?.backgroundGradientColorData

                    if (gradientBackground == null) {
                        defaultBgColor?.let {
                            // A color that cannot be resolved leaves applied false through
                            // return@let, so nothing is filled.
                            color = ViewUtils2.getColorFromData(context, it) ?: return@let
                            applied = true
                        }
                    } else {
                        val ctx = context

                        // Only the type string "radial" gives a radial gradient; any other value,
                        // including a missing config, gives a linear one.
                        shader = when (gradientBackground.config?.type) {
                            "radial" -> {
                                val colors = mutableListOf<Int>()

                                // Colors that fail to resolve are skipped instead of failing the
                                // gradient.
                                gradientBackground.colors?.forEach { item ->
                                    ViewUtils2.getColorFromData(ctx, item)?.let {
                                        colors.add(it)
                                    }
                                }

                                val config = gradientBackground.config?.data as? RadialGradientConfig

                                val yRadiusRatio = config?.radiusHeightFactor
                                val xRadiusRatio = config?.radiusWidthFactor ?: 1f

                                // Radius precedence is explicit radius, then radiusHeightFactor
                                // times bounds height, then bounds width times radiusWidthFactor
                                // (default 1). For example, bounds of 400 by 200 with only a
                                // height factor of 0.5 give 100; with no config values they give
                                // 400.
                                val xRadius = config?.radius?.let {
                                    it.toFloat()
                                } ?: yRadiusRatio?.let {
                                    yRadiusRatio * bounds.height()
                                } ?: bounds.width() * xRadiusRatio

                                // centerX and centerY are fractions of the bounds size added to
                                // the bounds centre. With width 400 and centerX 0.25, the centre
                                // moves 100 px right; missing values keep it centred.
                                val y = config?.centerY ?: 0f
                                val x = config?.centerX ?: 0f

                                if (colors.size < 2) null else RadialGradient(
                                    bounds.centerX() + x * bounds.width(),
                                    bounds.centerY() + y * bounds.height(),
                                    xRadius,
                                    colors.toIntArray(),
                                    null,
                                    Shader.TileMode.CLAMP
                                )
                            }
                            else -> {
                                val colors = mutableListOf<Int>()

                                gradientBackground.colors?.forEach { item ->
                                    ViewUtils2.getColorFromData(ctx, item)?.let {
                                        colors.add(it)
                                    }
                                }

                                // Each orientation picks start and end points on the bounds. For
                                // example, TOP_BOTTOM runs down the line at half the width, from
                                // bounds.top to bounds.bottom. Any orientation not listed gets the
                                // same points as LEFT_RIGHT.
                                val (startX, startY, endX, endY) = when (ViewUtils2.getGradientOrientation(gradientBackground)) {
                                    GradientDrawable.Orientation.TOP_BOTTOM -> {
                                        arrayOf(
                                            (bounds.width() / 2f),
                                            (bounds.top).toFloat(),
                                            (bounds.width() / 2f),
                                            (bounds.bottom).toFloat()
                                        )
                                    }
                                    GradientDrawable.Orientation.TR_BL -> {
                                        arrayOf(
                                            (bounds.width()).toFloat(),
                                            (bounds.top).toFloat(),
                                            0f,
                                            (bounds.bottom).toFloat()
                                        )
                                    }
                                    GradientDrawable.Orientation.RIGHT_LEFT -> {
                                        arrayOf(
                                            (bounds.width()).toFloat(),
                                            (bounds.height() / 2f),
                                            0f,
                                            (bounds.height() / 2f)
                                        )
                                    }
                                    GradientDrawable.Orientation.BR_TL -> {
                                        arrayOf(
                                            (bounds.width()).toFloat(),
                                            (bounds.bottom).toFloat(),
                                            0f,
                                            (bounds.top).toFloat()
                                        )
                                    }
                                    GradientDrawable.Orientation.BOTTOM_TOP -> {
                                        arrayOf(
                                            (bounds.width() / 2f),
                                            (bounds.bottom).toFloat(),
                                            (bounds.width() / 2f),
                                            (bounds.top).toFloat()
                                        )
                                    }
                                    GradientDrawable.Orientation.BL_TR -> {
                                        arrayOf(
                                            0f,
                                            (bounds.bottom).toFloat(),
                                            (bounds.width()).toFloat(),
                                            (bounds.top).toFloat()
                                        )
                                    }
                                    GradientDrawable.Orientation.LEFT_RIGHT -> {
                                        arrayOf(
                                            0f,
                                            (bounds.height() / 2f),
                                            (bounds.width()).toFloat(),
                                            (bounds.height() / 2f)
                                        )
                                    }
                                    GradientDrawable.Orientation.TL_BR -> {
                                        arrayOf(
                                            0f,
                                            (bounds.top).toFloat(),
                                            (bounds.width()).toFloat(),
                                            (bounds.bottom).toFloat()
                                        )
                                    }
                                    else -> {
                                        arrayOf(
                                            0f,
                                            (bounds.height() / 2f),
                                            (bounds.width()).toFloat(),
                                            (bounds.height() / 2f)
                                        )
                                    }
                                }

                                // Fewer than two resolved colors give no shader. Since applied
                                // follows the shader, nothing is filled, with no fallback to
                                // bgColor.
                                if (colors.size < 2) null else LinearGradient(
                                    startX,
                                    startY,
                                    endX,
                                    endY,
                                    colors.toIntArray(),
                                    null,
                                    Shader.TileMode.CLAMP)
                            }
                        }

                        // A gradient counts as applied only when at least two of its colors
                        // resolved.
                        applied = shader != null
                    }
                }
                if (applied) {
                    // Corner radii come from HighlightDataHolder. With neither radius a plain
                    // rectangle is drawn; otherwise a rounded path is drawn.
                    val topRadius = (rvData as? HighlightDataHolder)?.topRadius
                    val bottomRadius = (rvData as? HighlightDataHolder)?.bottomRadius

                    if (topRadius == null && bottomRadius == null) {
                        canvas.drawRect(bounds, fillPaint)
                    } else {
                        // Top corners take the top radius, bottom corners the bottom radius.
                        repeat(4) {
                            // A missing side gets 0, so its corners are square. For example,
                            // topRadius 12 with no bottom radius fills the array as
                            // 12,12,12,12,0,0,0,0, in Path's x/y order for top-left, top-right,
                            // bottom-right, bottom-left.
                            backgroundRadii[it] = topRadius ?: 0f
                            backgroundRadii[it + 4] = bottomRadius ?: 0f
                        }

                        Path().apply {
                            // A new Path and RectF are allocated on each frame that draws rounded
                            // corners.
                            addRoundRect(RectF(bounds), backgroundRadii, Path.Direction.CW)
                            canvas.drawPath(this, fillPaint)
                        }
                    }
                }
            }
        }

        super.onDraw(canvas)

        if ((drawState.rvData as? DTBaseSnippetData)?.shouldUseDecoration != false) {
            drawState.apply {
                // Same bounds formula as the fill pass, computed again for the border.
                val topSpacingForChild = (rvData as? SpacingProvider)?.outerSpacing?.top.intOrZero() - (rvData as? SpacingProvider)?.outerSpacingOffset?.top.intOrZero()
                val bottomSpacingForChild = (rvData as? SpacingProvider)?.outerSpacing?.bottom.intOrZero() - (rvData as? SpacingProvider)?.outerSpacingOffset?.bottom.intOrZero()
                val startSpacingForChild = (rvData as? SpacingProvider)?.outerSpacing?.start.intOrZero() - (rvData as? SpacingProvider)?.outerSpacingOffset?.start.intOrZero()
                val endSpacingForChild = (rvData as? SpacingProvider)?.outerSpacing?.end.intOrZero() - (rvData as? SpacingProvider)?.outerSpacingOffset?.end.intOrZero()

                bounds.top = topSpacingForChild
                bounds.bottom = height - bottomSpacingForChild
                bounds.left = startSpacingForChild
                bounds.right = width - endSpacingForChild

                // Apply border
                val borderedData = (rvData as? BorderedData)
                var borderApplied = false
                strokePaint.apply {
                    val border = borderedData?.border
                    if (border != null) {
                        // Only the first border color is used. The border needs both a resolvable
                        // color and a width, and the width is converted from dp to pixels.
                        val borderColor = ViewUtils2.getColorFromData(context, border.colors?.firstOrNull())
                        if (borderColor != null) {
                            color = borderColor
                            val borderWidth = border.width
                            if (borderWidth != null) {
                                strokeWidth = ViewUtils2.dpToPxFloat(borderWidth)
                                borderApplied = true
                            }
                        }
                    }
                }
                if (borderApplied) {
                    val topRadius = (rvData as? HighlightDataHolder)?.topRadius
                    val bottomRadius = (rvData as? HighlightDataHolder)?.bottomRadius

                    // Without radii the stroke is centred on the bounds edge, so half its width
                    // lies outside the bounds.
                    if (topRadius == null && bottomRadius == null) {
                        canvas.drawRect(bounds, strokePaint)
                    } else {
                        // Top corners take the top radius, bottom corners the bottom radius.
                        repeat(4) {
                            backgroundRadii[it] = topRadius ?: 0f
                            backgroundRadii[it + 4] = bottomRadius ?: 0f
                        }

                        Path().apply {
                            val boundsRect = RectF(bounds)
                            boundsRect.apply {
                                // With radii the rectangle is inset by half the stroke width, so
                                // the whole stroke stays inside the bounds; a 6 px stroke moves
                                // each edge in by 3 px.
                                left += (strokePaint.strokeWidth / 2)
                                top += (strokePaint.strokeWidth / 2)
                                right -= (strokePaint.strokeWidth / 2)
                                bottom -= (strokePaint.strokeWidth / 2)
                            }
                            addRoundRect(boundsRect, backgroundRadii, Path.Direction.CW)
                            canvas.drawPath(this, strokePaint)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Default defStyleAttr for the constructor; 0 means no default style attribute is looked
         * up.
         */
        const val defaultValue = 0
    }
}

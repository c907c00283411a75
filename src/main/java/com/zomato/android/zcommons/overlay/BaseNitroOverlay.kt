/*
 * Draws a full or partial cover over other content in one of several states, chosen by the integer
 * the bound data keeps in paddingBottom: 1 shows the no-content view, 2 the progress bar, 3 a
 * shimmer view and 4 a container holding an inflated shimmer layout, while null data or 0 hides
 * the overlay. refresh, or setItemAnimated with show and hide animators, decides between inflating
 * a ViewStub on first use and calling bindData directly. bindData then toggles each child's
 * visibility. Sizing is deferred through scheduleLayoutUpdate until the view has been laid out,
 * after which updateLayout sets the overlay height and the progress bar size.
 */
package com.zomato.android.zcommons.overlay

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.zomato.android.zcommons.EditTextStyleables
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.kits.zcommonscore.init.CoreConfigs
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.AnimatedShimmerFrameLayout
import com.zomato.ui.atomiclib.data.interfaces.RefreshClickListener
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.findShimmerLayouts
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import ticketnew.android.ui.R

open class BaseNitroOverlay<T : NitroOverlayData?> : FrameLayout, ItemBinder<T> {
    companion object {
        /**
         * Shared by every instance. Int.MIN_VALUE means it has not been computed yet; the first
         * sizeType 4 layout fills it with twice nitro_dummy_bottom_space, and later layouts reuse
         * that value.
         */
        @JvmField
        var cachedBottomSpace = Int.MIN_VALUE
    }

    /**
     * Stays null until it is assigned outside this class's own methods. refresh treats null as
     * "stub not inflated yet", and setMessageColor and setRefreshButtonColor require it to be
     * non-null.
     */
    @get:Deprecated("")
    var noContentView: NoContentView? = null
    var shimmerView: ShimmerView? = null
    var shimmerContainer: FrameLayout? = null
    var progressBar: ProgressBar? = null
    /**
     * Each ViewStub can be inflated only once, so refresh and setItemAnimated check the matching
     * view for null before calling inflate.
     */
    var ncvStub: ViewStub? = null
    var shimmerStub: ViewStub? = null
    var shimmerStubV2: ViewStub? = null
    var refreshViewClickListener: RefreshClickListener? = null
    var data: T? = null
    var overlayClickListener: RetryListener<*>? = null
    /**
     * Backing value that readStyleAttributes and bindData write directly, so no layout update is
     * scheduled. Assigning sizeType instead schedules one.
     */
    var sizeTypeValue = 0
    var sizeType: Int
        get() = sizeTypeValue
        set(sizeType) {
            sizeTypeValue = sizeType
            scheduleLayoutUpdate()
        }
    @JvmField
    var backgroundColor = 0
    /**
     * The getter requires data to be non-null. The setter does nothing without data; otherwise it
     * writes the type into data and re-runs refresh.
     */
    open var overlayType: Int
        get() = data!!.paddingBottom
        set(overlayType) {
            if (data == null) {
                return
            }
            data!!.paddingBottom = overlayType
            refresh()
        }
    /**
     * Read by updateLayout: 0 selects the mini progress size, 1 the default size, and any other
     * value keeps the mini size.
     */
    var progressBarTypeValue = 0
    var progressBarType: Int
        get() = progressBarTypeValue
        set(progressBarType) {
            progressBarTypeValue = progressBarType
            scheduleLayoutUpdate()
        }

    // Swallows clicks on the overlay.
    class OverlayClickListener : View.OnClickListener {
        override fun onClick(v: View) {
        }
    }

    /**
     * Replaced by setNoContentViewData even when no no-content view exists yet.
     */
    @JvmField
    var noContentViewData = NoContentViewData(1)
    /**
     * Fallback used when setCustomRefreshViewClickListener receives null. It forwards a refresh
     * tap to overlayClickListener and does nothing if none has been set.
     */
    val defaultRefreshClickListener: RefreshClickListener = object : RefreshClickListener {
        override fun onClick(view: View?) {
            if (overlayClickListener == null) {
                return
            }
            overlayClickListener!!.onRetryClicked()
        }
    }

    /**
     * Passes null attrs, so readStyleAttributes falls back to its defaults: size type 2 and the
     * theme's primary background.
     */
    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readStyleAttributes(context, attrs)
        initViews(context)
    }

    /**
     * Runs after full initialisation and goes through the sizeType setter, so it schedules another
     * layout update.
     */
    constructor(context: Context, sizeType: Int) : this(context) {
        this.sizeType = sizeType
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readStyleAttributes(context, attrs)
        initViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        readStyleAttributes(context, attrs)
        initViews(context)
    }

    /**
     * getBackgroundColorFromDimen returns -1 in every case, so this always yields
     * data.backgroundColor and therefore needs data to be non-null.
     */
    private fun getBackgroundColor(): Int {
        return if (getBackgroundColorFromDimen() != -1) getBackgroundColorFromDimen() else data!!.backgroundColor
    }

    private fun getBackgroundColorFromDimen(): Int {
        return -1
    }

    /**
     * Compact layout is applied only for sizeType 2. The theme background set here replaces
     * whatever colour bindData set on the view just before calling this.
     */
    private fun setNoContentViewData(data: NoContentViewData) {
        noContentViewData = data
        if (noContentView == null) {
            return
        }
        if (sizeType == 2) {
            noContentView!!.setCompactLayout()
        }
        noContentView!!.setBackgroundColor(
            ThemeUtils.getColorFromAttr(
                R.attr.color_background_primary,
                noContentView!!.getContext()
            )
        )
        noContentView!!.setItem(noContentViewData)
    }

    /**
     * Example: with screenHeight 2000 and the overlay's visible top at 300, heightOnNavScreens is
     * 1700. Size type 1 gets 1700, 2 and 3 wrap content, 4 gets the cached bottom space, 5 gets
     * 2000, and 6 gets one bottom-space dimension plus 1700. Any other type leaves the height
     * unchanged.
     */
    fun updateLayout() {
        getGlobalVisibleRect(visibleRect)
        val rectHeight = visibleRect.top
        val heightOnNavScreens = screenHeight - rectHeight
        val layoutParams = layoutParams
        if (layoutParams != null) {
            when (sizeType) {
                1 -> layoutParams.height = heightOnNavScreens
                2, 3 -> layoutParams.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                4 -> {
                    if (cachedBottomSpace == Int.MIN_VALUE) {
                        cachedBottomSpace =
                            context.getResources()
                                .getDimensionPixelOffset(R.dimen.nitro_dummy_bottom_space) * 2
                    }
                    layoutParams.height = cachedBottomSpace
                }
                5 -> layoutParams.height = screenHeight
                6 -> layoutParams.height =
                    context.getResources()
                        .getDimensionPixelOffset(R.dimen.nitro_dummy_bottom_space) + heightOnNavScreens
            }
        }
        setLayoutParams(layoutParams)
        var progressSize =
            AtomicContextHolder.getDimenOffset(R.dimen.z_progressview_size_mini)
        // Only types 0 and 1 change the size; the else branch keeps the mini value assigned above.
        progressSize = when (progressBarType) {
            0 -> AtomicContextHolder.getDimenOffset(R.dimen.z_progressview_size_mini)
            1 -> AtomicContextHolder.getDimenOffset(R.dimen.z_progressview_size_default)
            else -> progressSize
        }
        // LayoutParams here resolves to FrameLayout.LayoutParams, since the bar is a child of this
        // frame. The progressMargin on top and bottom reserves space around the centred bar when
        // the overlay wraps its content.
        val progressBarLayoutParams = progressBar!!.getLayoutParams() as LayoutParams
        progressBarLayoutParams.width = progressSize
        progressBarLayoutParams.height = progressSize
        progressBarLayoutParams.gravity = Gravity.CENTER
        progressBarLayoutParams.topMargin = progressMargin
        progressBarLayoutParams.bottomMargin = progressMargin
        progressBar!!.setLayoutParams(progressBarLayoutParams)
    }

    /**
     * Index 1 is the size type, defaulting to 2, and index 0 is the background, defaulting to the
     * theme's primary colour. The backing field is written so that no update is scheduled before
     * initViews has inflated the children. The TypedArray must be recycled after reading.
     */
    fun readStyleAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, EditTextStyleables.nitroOverlayAttrs)
        sizeTypeValue = array.getInt(1, 2)
        backgroundColor =
            array.getInt(
                0,
                ViewUtils2.resolveColorAttr(R.attr.color_background_primary, getContext())
            )
        array.recycle()
    }

    fun initViews(context: Context) {
        // Attaches layout_overlay to this frame. The swallowing click listener makes the overlay
        // clickable, so taps are consumed here rather than reaching views underneath.
        LayoutInflater.from(context).inflate(R.layout.layout_overlay, this, true)
        setOnClickListener(OverlayClickListener())
        progressBar = findViewById(R.id.progress_bar)
        ncvStub = findViewById(R.id.view_stub_ncv_import)
        shimmerStub = findViewById(R.id.view_stub_shimmer_import)
        shimmerStubV2 = findViewById(R.id.view_stub_shimmer_import_v2)
        setBackgroundColor(backgroundColor)
        scheduleLayoutUpdate()
        if (refreshViewClickListener != null) {
            if (noContentView != null) {
                noContentView!!.setOnRefreshClickListener(refreshViewClickListener)
            }
        }
    }

    /**
     * Stub inflation runs only for types 1, 4 and 3 when their view is still null; any other
     * non-zero type, such as 2, binds at once. The hide branch stops the container's shimmers
     * before setting the overlay to GONE.
     */
    fun refresh() {
        if (data != null && data!!.paddingBottom != 0) {
            setVisibility(VISIBLE)
            setBackgroundColor(getBackgroundColor())
            val overlayType = data!!.paddingBottom
            if (overlayType == 1) {
                if (noContentView == null) {
                    ncvStub!!.setOnInflateListener(NoContentInflateListener(this))
                    ncvStub!!.inflate()
                } else {
                    bindData()
                }
            } else if (overlayType == 4) {
                if (shimmerContainer == null) {
                    shimmerStubV2!!.setOnInflateListener(FrameInflateListener(this))
                    shimmerStubV2!!.inflate()
                } else {
                    bindData()
                }
            } else if (overlayType == 3) {
                if (shimmerView == null) {
                    shimmerStub!!.setOnInflateListener(ShimmerInflateListener(this))
                    shimmerStub!!.inflate()
                } else {
                    bindData()
                }
            } else {
                bindData()
            }
        } else {
            if (shimmerContainer != null) ViewUtils2.stopShimmers(shimmerContainer as FrameLayout)
            setVisibility(GONE)
        }
    }

    /**
     * spanCount and paddingTop are copied into the backing size and progress fields without
     * triggering their setters; the single scheduleLayoutUpdate at the end applies both. Each
     * child is shown only for its own type. For example, type 3 hides the progress bar, the
     * no-content view and the container, and starts the shimmer view.
     */
    fun bindData() {
        sizeTypeValue = data!!.spanCount
        progressBarTypeValue = data!!.paddingTop
        val overlayType = data!!.paddingBottom
        val showPB = overlayType == 2
        progressBar?.visibility = if (showPB) VISIBLE else GONE
        val showShimmer = overlayType == 3
        val data = this.data!!
        if (shimmerView != null) {
            shimmerView!!.setVisibility(if (showShimmer) VISIBLE else GONE)
            if (showShimmer) {
                shimmerView!!.setBackgroundColor(getBackgroundColor())
                // scrollOffset is used as a layout resource id both here and for type 4.
                shimmerView!!.setShimmerLayout(data.scrollOffset)
                val coreConfigs: LinkedHashMap<String, CoreConfigs> = CoreConfigsRegistry.configs
                // Looks for a success_image that is a ZLottieAnimationView in the shimmer layout;
                // a repeat count of -1 makes the animation loop indefinitely.
                shimmerView!!.inflatedLayout
                    ?.findViewById<View>(R.id.success_image)
                    ?.let { it as? ZLottieAnimationView }
                    ?.apply {
                        setAnimation("home_loader.lottie")
                        setRepeatCount(-1)
                        playAnimationSafely()
                    }
                shimmerView!!.startShimmer()
            } else {
                shimmerView!!.stopShimmer()
            }
        }
        val showNoContent = overlayType == 1
        if (noContentView != null) {
            if (showNoContent) {
                // The no-content colour is set from data first, then setNoContentViewData applies
                // its own theme background, and the refresh listener is re-applied from
                // data.callback on every bind.
                noContentView!!.setBackgroundColor(data.backgroundColor)
                setNoContentViewData(data.noContentData)
                setCustomRefreshViewClickListener(data.callback)
            }
            noContentView!!.setVisibility(if (showNoContent) VISIBLE else GONE)
        }
        val showShimmerV2 = overlayType == 4
        if (shimmerContainer != null) {
            shimmerContainer!!.setVisibility(if (showShimmerV2) VISIBLE else GONE)
            if (showShimmerV2) {
                val shimmerResId = data.scrollOffset
                val tag = shimmerContainer!!.getTag()
                // The container's tag records which shimmer layout it already holds, so the same
                // resource is only restarted instead of being inflated again. A different resource
                // id is inflated and replaces the earlier child.
                if (tag is Int && tag == shimmerResId) {
                    val listValue = findShimmerLayouts(shimmerContainer as ViewGroup)
                    for (value in listValue) {
                        value.shimmerDrawable.startShimmer()
                    }
                } else {
                    // Inflated without attaching so that corner radii can be applied first. Inside
                    // a ViewGroup, every shimmer layout found gets the radius and is started.
                    // removeAllViews keeps exactly one child, and the tag then records its
                    // resource id.
                    val shimmer: View =
                        LayoutInflater.from(getContext())
                            .inflate(shimmerResId, shimmerContainer, false)
                    if (shimmer is AnimatedShimmerFrameLayout) {
                        ViewUtils2.setCornerRadius(shimmer, R.dimen.corner_radius)
                    } else if (shimmer is ViewGroup) {
                        for (
                            shimmerListViewData in findShimmerLayouts(
                                shimmer
                            )
                        ) {
                            ViewUtils2.setCornerRadius(shimmerListViewData.view, R.dimen.corner_radius)
                            shimmerListViewData.shimmerDrawable.startShimmer()
                        }
                    }
                    shimmerContainer!!.removeAllViews()
                    shimmerContainer!!.addView(shimmer)
                    shimmerContainer!!.setTag(shimmerResId)
                }
            } else {
                ViewUtils2.stopShimmers(shimmerContainer as FrameLayout)
            }
        }
        // Applies the size and progress types copied from data at the top of this method.
        scheduleLayoutUpdate()
    }

    /**
     * This mirrors refresh, including lazily inflating the stubs for types 1, 3 and 4 before
     * binding.
     */
    fun setItemAnimated(
        newOverlayData: NitroOverlayData?,
        showAnimator: ObjectAnimator,
        hideAnimator: ObjectAnimator
    ) {
        // The cast is unchecked. data is set before branching so that bindData sees the new item.
        // Unlike refresh, null data or type 0 does not change visibility or shimmers here; this
        // path only starts hideAnimator with an OverlayHideListener attached.
        data = newOverlayData as T
        if (newOverlayData != null && newOverlayData.paddingBottom != 0) {
            this.setVisibility(VISIBLE)
            showAnimator.start()
            setBackgroundColor(getBackgroundColor())
            val overlayType = data!!.paddingBottom
            if (overlayType == 1) {
                if (noContentView == null) {
                    ncvStub!!.setOnInflateListener(NoContentInflateListener(this))
                    ncvStub!!.inflate()
                } else {
                    bindData()
                }
            } else if (overlayType == 4) {
                if (shimmerContainer == null) {
                    shimmerStubV2!!.setOnInflateListener(FrameInflateListener(this))
                    shimmerStubV2!!.inflate()
                } else {
                    bindData()
                }
            } else if (overlayType == 3) {
                if (shimmerView == null) {
                    shimmerStub!!.setOnInflateListener(ShimmerInflateListener(this))
                    shimmerStub!!.inflate()
                } else {
                    bindData()
                }
            } else {
                bindData()
            }
        } else {
            hideAnimator.addListener(OverlayHideListener(this, hideAnimator))
            hideAnimator.start()
        }
    }

    /**
     * Before the first layout, a one-shot global layout listener removes itself on its first
     * callback. If the view is still unmeasured (width or height 0) at that point, the update is
     * skipped and nothing else is scheduled until the next call.
     */
    fun scheduleLayoutUpdate() {
        if (isLaidOut) {
            updateLayout()
        } else {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (measuredWidth <= 0 || measuredHeight <= 0) {
                        return
                    }
                    updateLayout()
                }
            })
        }
    }

    /**
     * null is replaced with defaultRefreshClickListener, so a stored refresh listener always ends
     * up routing to overlayClickListener. The listener is remembered even when the no-content view
     * does not exist yet.
     */
    @Deprecated("")
    fun setCustomRefreshViewClickListener(refreshViewCLickListener: RefreshClickListener?) {
        var refreshViewCLickListener = refreshViewCLickListener
        if (refreshViewCLickListener == null) {
            refreshViewCLickListener = defaultRefreshClickListener
        }
        refreshViewClickListener = refreshViewCLickListener
        if (noContentView != null) {
            noContentView!!.setOnRefreshClickListener(refreshViewClickListener)
        }
    }

    /**
     * Requires the no-content view to exist, meaning type 1 must already have been shown.
     */
    fun setMessageColor(messageColor: Int) {
        noContentView!!.setMessageTextColor(messageColor)
    }

    /**
     * Read by defaultRefreshClickListener when a refresh tap arrives.
     */
    fun setOverlayClickInterface(overlayClickListener: RetryListener<*>?) {
        this.overlayClickListener = overlayClickListener
    }

    fun setRefreshButtonColor(buttonColor: Int) {
        noContentView!!.setRefreshButtonTextColor(buttonColor)
    }

    /**
     * ItemBinder entry point: the item replaces data and refresh chooses the state without
     * animation.
     */
    override fun setItem(item: T?) {
        data = item
        refresh()
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda for onRetryClicked.
     */
    fun interface RetryListener<P : NitroOverlayData?> {
        fun onRetryClicked()
    }

    /**
     * Declared last but still initialised before any constructor body runs, because each
     * constructor delegates directly to super. This means they are ready by the time initViews
     * schedules the first layout update.
     */
    val progressMargin =
        AtomicContextHolder.getDimenOffset(R.dimen.size_48)
    val screenHeight = ViewUtils2.getScreenHeight()
    val visibleRect = Rect()
}

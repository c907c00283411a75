/*
 * Builds the rewards page. onCreate reads the page type and request params from the arguments and
 * gets the view model, whose scratch card service is made for this kit's tag. onViewCreated binds
 * the views, sets the toolbar, the collapsing header and the list, observes the list and page data
 * streams on the view's lifecycle, registers for page refresh events and asks for the first page.
 * Scrolling down near the end of the list asks the view model for the next page. onDestroyView
 * undoes the refresh registration and removes the app bar listener.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.application.zomato.eduikit.appleMusic.type1.AppleMusicClickListener
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.genericForm.EventDispatcher
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetEventObserver
import com.zomato.android.zcommons.init.CommonsRegistry
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.CommonsEventKeys
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.commons.events.EventBus
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.RvAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.utils.RendererUtils
import androidx.camera.camera2.internal.x0
import ticketnew.android.ui.R
import kotlin.math.abs

/**
 * The rewards page: a collapsible header (image, title, subtitle) over a paged list of reward
 * snippets, a toolbar with the page title and an optional right icon, a sticky band shown once
 * the list scrolls past it, and a bottom button. The page data is set up by EventDispatcher kind
 * 1, the list pages by ReferralScratchCardDispatcher id 0.
 */
class ReferralScratchCardFragment : CommonsKitBottomSheetProviderFragment() {

    companion object {
        const val KEY_PAGE_TYPE = "page_type"
        const val KEY_EXTRA_MAP = "extra_map"

        /** [args] may hold the page type (a PageType or its name) and the request params map. */
        fun newInstance(args: Bundle?): ReferralScratchCardFragment =
            ReferralScratchCardFragment().apply { arguments = args?.let { Bundle(it) } }
    }

    var pageType: ReferralScratchCardActivity.PageType? = null
    var extraMap: HashMap<String, String>? = null
    var viewModel: ReferralScratchCardViewModel? = null
    var adapter: UniversalAdapter? = null

    /** Position of the sticky band in the list; the band shows once the list scrolls past it. */
    val scrollPositionLiveData = MutableLiveData<Int>()
    var headerView: View? = null
    var backgroundColor: Int? = null
    var clickEnabled = true
    var selectedItemId: String? = null

    var layoutPreferences: View? = null
    var appBarLayout: AppBarLayout? = null
    var collapsingLayout: CollapsingToolbarLayout? = null
    /**
     * The lateinit views are assigned in onViewCreated; reading any of them before that throws.
     */
    lateinit var headerParent: View
    var tooltipImage: ZRoundedImageView? = null
    var cardTitle: ZTextView? = null
    var subtitle: ZTextView? = null
    lateinit var toolbarRestaurant: Toolbar
    lateinit var toolbarContainer: ConstraintLayout
    lateinit var toolbarArrowBack: ZIconFontTextView
    lateinit var restaurantName: ZTextView
    var rightIcon: ZIconFontTextView? = null
    lateinit var contentRecyclerView: RecyclerView
    var stickyHeaderStub: ViewStub? = null
    lateinit var referralFragmentNitroOverlay: BaseNitroOverlay<NitroOverlayData>
    var bottomViewContainer: View? = null
    var bottomButton: ZButton? = null

    /**
     * One observer instance is kept so that onDestroyView unregisters the same object
     * onViewCreated registered.
     */
    private val refreshObserver = BottomSheetEventObserver(this, 2)
    /**
     * Kept so it can be removed again; null means no fade listener is attached.
     */
    private var appBarListener: AppBarLayout.OnOffsetChangedListener? = null

    override fun createViewHolder(): CommonsKitTrackingListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the enum itself or its name in any case, so "nu_rewards" gives NU_REWARDS; a
        // missing argument or an unknown name leaves pageType null.
        pageType = when (val type = arguments?.getSerializable(KEY_PAGE_TYPE)) {
            is ReferralScratchCardActivity.PageType -> type
            is String -> ReferralScratchCardActivity.PageType.entries.firstOrNull { it.name.equals(type, true) }
            else -> null
        }
        // The safe cast gives null for a value that is not a HashMap, but the key and value types
        // cannot be checked at run time, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        extraMap = arguments?.getSerializable(KEY_EXTRA_MAP) as? HashMap<String, String>
        // The provider hands back the view model already held for this fragment, so the factory
        // only builds one the first time and the loaded pages survive a recreation.
        viewModel = ViewModelProvider(
            this,
            ReferralScratchCardViewModel.Factory(RetrofitHelper.createService(ScratchCardApi::class.java, CommonsRegistry.getTag(commonsKitTag))),
        )[ReferralScratchCardViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_referral_scratch_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutPreferences = view.findViewById(R.id.root_layout)
        appBarLayout = view.findViewById(R.id.appBarLayout)
        collapsingLayout = view.findViewById(R.id.collapsingLayout)
        headerParent = view.findViewById(R.id.header_container)
        tooltipImage = view.findViewById(R.id.image)
        cardTitle = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        toolbarRestaurant = view.findViewById(R.id.toolbar)
        toolbarContainer = view.findViewById(R.id.toolbar_container)
        toolbarArrowBack = view.findViewById(R.id.toolbarArrowBack)
        restaurantName = view.findViewById(R.id.restaurantName)
        rightIcon = view.findViewById(R.id.rightIcon)
        contentRecyclerView = view.findViewById(R.id.recyclerView)
        stickyHeaderStub = view.findViewById(R.id.view_stub)
        referralFragmentNitroOverlay = view.findViewById(R.id.nitroOverlay)
        bottomViewContainer = view.findViewById(R.id.bottom_container)
        bottomButton = view.findViewById(R.id.bottomButton)

        // After the toolbar constraints, the collapsing layout is set to scroll away until it
        // reaches its collapsed height, and the content is placed under the app bar and moves with
        // it.
        setupToolbar()
        (collapsingLayout?.layoutParams as? AppBarLayout.LayoutParams)?.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        (view.findViewById<View>(R.id.content_container).layoutParams as? CoordinatorLayout.LayoutParams)?.behavior =
            AppBarLayout.ScrollingViewBehavior()
        // The adapter is attached before the list stream is observed, so a delivered page always
        // has an adapter to go into.
        setupRecyclerView()

        // The overlay gets empty data before its click handler is set.
        referralFragmentNitroOverlay.setItem(NitroOverlayData())
        referralFragmentNitroOverlay.setOverlayClickInterface(x0(this))

        // Both observers use the view's lifecycle, so they stop with onDestroyView and a new view
        // does not stack a second pair.
        viewModel?.listLD?.observe(viewLifecycleOwner, ReferralScratchCardDispatcher(this, 0))
        viewModel?.pageDataLD?.observe(viewLifecycleOwner, EventDispatcher(this, 1))
        EventBus.register(CommonsEventKeys.refreshPageEventKey, refreshObserver)

        // Fetches unless the state was restored and the view model still holds page data; a first
        // creation always fetches.
        if (savedInstanceState == null || viewModel?.pageDataLD?.value == null) {
            viewModel?.hitInitialData(extraMap, null)
        }
    }

    override fun onDestroyView() {
        EventBus.unregister(CommonsEventKeys.refreshPageEventKey, refreshObserver)
        // The app bar goes away with the view, so its listener is detached here and a later
        // setupAppBarListener can attach a fresh one.
        appBarListener?.let { appBarLayout?.removeOnOffsetChangedListener(it) }
        appBarListener = null
        super.onDestroyView()
    }

    /**
     * Centres the back arrow, title and right icon vertically in the toolbar container, pins the
     * arrow to the start and the icon to the end, and spans the title from the arrow's end to the
     * parent's end. Cloning first keeps the container's other constraints.
     */
    private fun setupToolbar() {
        toolbarArrowBack.setOnClickListener(AppleMusicClickListener(this, 5))
        val constraints = ConstraintSet()
        constraints.clone(toolbarContainer)
        listOf(R.id.toolbarArrowBack, R.id.restaurantName, R.id.rightIcon).forEach {
            constraints.connect(it, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraints.connect(it, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
        constraints.connect(R.id.toolbarArrowBack, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraints.connect(R.id.rightIcon, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraints.connect(R.id.restaurantName, ConstraintSet.START, R.id.toolbarArrowBack, ConstraintSet.END)
        constraints.connect(R.id.restaurantName, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraints.applyTo(toolbarContainer)
    }

    private fun setupRecyclerView() {
        // The renderers get a snippet interaction provider for this kit's tag and activity; the
        // footer provider supplies the row after the last item.
        val universalAdapter = RvAdapter(RendererUtils.getRenderers(CommonsSnippetInteractionProvider(commonsKitTag, activity)))
        universalAdapter.setFooterProvider(ScratchCardFooterProvider(this))
        adapter = universalAdapter
        // The span lookup decides how many columns each row takes.
        contentRecyclerView.layoutManager = SpanLayoutConfigGridLayoutManager(
            context,
            spanLookup = ReferralScratchCardItemProvider(this),
        )
        contentRecyclerView.adapter = universalAdapter
        contentRecyclerView.addItemDecoration(ItemDecorationWrapper(ScratchCardSpacingProvider(adapter = universalAdapter)))
        contentRecyclerView.addItemDecoration(SnippetSpacingDecoration(ScratchCardColorProvider(this)))
        contentRecyclerView.addOnScrollListener(ScratchCardScrollListener(this))
        contentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Returns early when the layout manager is not a LinearLayoutManager or nothing is
                // visible.
                val lastVisible = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                // Only downward scrolls count. With 20 items, last visible position 17 meets 17 >=
                // 20 - 3 and asks for more. The view model ignores the call while a load runs or
                // when there is no next page, so repeated scroll events do not start duplicate
                // requests.
                if (dy > 0 && lastVisible >= universalAdapter.itemCount - 3) viewModel?.loadMore()
            }
        })
    }

    /** Shows [image] as the header picture; without an image the header picture is hidden. */
    fun showTooltipImage(image: ImageData?) {
        // Visibility is set before the image data, so a null image leaves the view hidden.
        tooltipImage?.visibility = if (image == null) View.GONE else View.VISIBLE
        ViewUtils2.setImageData(tooltipImage, image)
    }

    /**
     * The toolbar title fades in as the header collapses, so the title shows once, either over the
     * image or in the toolbar.
     */
    fun setupAppBarListener() {
        // Without an app bar there is nothing to follow.
        val appBar = appBarLayout ?: return
        // A second call keeps the listener already attached instead of adding another.
        if (appBarListener != null) return
        // The title starts fully transparent while the header is expanded.
        restaurantName.alpha = 0f
        val listener = AppBarLayout.OnOffsetChangedListener { bar, verticalOffset ->
            val range = bar.totalScrollRange
            // Alpha follows how far the header has collapsed: with a range of 300, an offset of
            // -150 gives 0.5 and -300 gives 1. A range of 0 would divide by zero, so the title is
            // then shown fully.
            restaurantName.alpha = if (range == 0) 1f else abs(verticalOffset).toFloat() / range
        }
        appBarListener = listener
        appBar.addOnOffsetChangedListener(listener)
    }

    /** Without a header image the title stays in the toolbar at full strength. */
    fun showRestaurantHeader() {
        // The fade listener is removed first, so later offset changes cannot lower the alpha set
        // below.
        appBarListener?.let { appBarLayout?.removeOnOffsetChangedListener(it) }
        appBarListener = null
        restaurantName.visibility = View.VISIBLE
        restaurantName.alpha = 1f
    }
}

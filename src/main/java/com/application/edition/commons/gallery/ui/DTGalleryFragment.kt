/*
 * Shows a paged gallery of items in a ViewPager, with a thumbnail rail, a header, a position
 * counter, left and right chevrons and an optional bottom container. Every part of the screen is
 * driven by GalleryViewModel flows, which are collected only while the view lifecycle is started.
 * Rail taps on scroll_to_snippet actions and chevron clicks both call viewModel.setOpenIndex, and
 * the change comes back through openIndex2, which moves the pager, scrolls the rail and updates
 * the counter and chevrons. For playback, only the page at the current position plays. onPause
 * pauses every page, and onResume plays the current page, waiting for its view to attach if it
 * isn't laid out yet.
 */
package com.application.edition.commons.gallery.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.bottomsheet.BottomSheetSnippetProvider
import com.application.edition.commons.bottomsheet.CaseValueSupplier
import com.application.edition.commons.bottomsheet.DataSupplier
import com.application.edition.commons.databinding.VideoPagerBinding
import com.application.edition.commons.gallery.utils.GalleryItemDecoration
import com.application.edition.commons.utils.header.HeaderUtils
import com.application.zomato.eduikit.base.LifecycleAwareItem
import com.application.zomato.eduikit.base.MediaControllable
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetDataType1
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.eduikit.utils.submitItems
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.videoutils.DtPlayer
import com.application.zomato.eduikit.videoutils.PlayerHost
import com.quavaren.snippetregistrykt.protos.ScrollToSnippetActionData
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.organisms.snippets.viewpager2.findRecyclerView

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import ticketnew.android.ui.R

@AndroidEntryPoint
class DTGalleryFragment : Hilt_DTGalleryFragment(), PlayerHost {

    companion object {
        /**
         * The model is stored under "dt_gallery_init_model", and onCreateView reads it back with
         * the same key, so the two strings must match. A null model is stored as well, which makes
         * loadGallery fetch the data instead.
         */
        fun newInstance(dtGalleryInitModel: DTGalleryInitModel?): DTGalleryFragment = DTGalleryFragment().apply {
            arguments = Bundle().apply { putSerializable("dt_gallery_init_model", dtGalleryInitModel) }
        }
    }

    /**
     * Assigned in onCreateView, and every lifecycle method below reads it, so none of them may run
     * before the view exists.
     */
    lateinit var binding: VideoPagerBinding
    val viewModel: GalleryViewModel by viewModels()

    /**
     * Lazy because requireActivity throws while the fragment is detached; onCreateView is the
     * first place that touches it.
     */
    val actionHandler by lazy { ActionClickHandler(this, WeakReference(requireActivity())) }

    class ActionClickHandler(
        private val fragment: DTGalleryFragment,
        reference: WeakReference<FragmentActivity>,
    ) : BaseActionHandler(reference) {
        /**
         * The snippet's identity id is parsed as a page index, so an id of "3" calls
         * setOpenIndex(3), which is the fourth page. A missing or non-numeric id does nothing and
         * is not passed to the base handler.
         */
        override fun performAction(data: ActionItemData?, view: View?) {
            if (data?.actionType == "scroll_to_snippet") {
                val index = (data.actionData as? ScrollToSnippetActionData)?.identity?.id?.toIntOrNull()
                if (index != null) {
                    fragment.viewModel.setOpenIndex(index)
                }
            } else {
                super.performAction(data, view)
            }
        }
    }
    /**
     * Built on first use; onCreateView creates it when it hands the action handler a reference to
     * it.
     */
    private val railAdapter: UniversalAdapter by lazy { BottomSheetSnippetProvider(this, 2).invoke() as UniversalAdapter }
    private val pagerAdapter: UniversalAdapter by lazy { DTGalleryLazyProvider(this, 0).invoke() as UniversalAdapter }
    /**
     * Holds at most one deferred playback request. It is replaced on each playAtPosition call and
     * cleared when it fires or on pause.
     */
    private var pendingAttachListener: RecyclerView.OnChildAttachStateChangeListener? = null

    /**
     * The field is cleared even when recyclerView is null, so a stale listener is forgotten, not
     * kept for later removal.
     */
    private fun removePendingAttachListener(recyclerView: RecyclerView?) {
        pendingAttachListener?.let { recyclerView?.removeOnChildAttachStateChangeListener(it) }
        pendingAttachListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        @Suppress("DEPRECATION")
        binding = VideoPagerBinding.bind(layoutInflater.inflate(R.layout.fragment_dt_gallery, null, false))
        // Gives the action handler a weak reference to the rail adapter.
        actionHandler.adapterRef = WeakReference(railAdapter)

        // API 33 and above use the typed getSerializable; older versions use an as? cast. In both
        // cases a missing or wrong-typed value gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewModel.initModel = arguments?.getSerializable("dt_gallery_init_model", DTGalleryInitModel::class.java)
        } else {
            viewModel.initModel = arguments?.getSerializable("dt_gallery_init_model") as? DTGalleryInitModel
        }

        return binding.root
    }

    /** Pause playback on every page. */
    override fun onPause() {
        super.onPause()
        // Dropping the deferred request stops a page that attaches while paused from starting
        // playback.
        removePendingAttachListener(binding.viewPager.findRecyclerView())
        // NO_POSITION matches no child, so every attached page is paused and has its player host
        // cleared.
        updatePlaybackForPosition(RecyclerView.NO_POSITION)
    }

    /**
     * Resume playback on whichever page is currently open.
     */
    override fun onResume() {
        super.onResume()
        playAtPosition(binding.viewPager.currentItem)
    }

    /**
     * Only attached children are visited. The matching page gets the host before play(), and the
     * others are paused before their host is cleared.
     */
    private fun updatePlaybackForPosition(position: Int) {
        binding.viewPager.findRecyclerView()?.let { recyclerView ->
            for (child in recyclerView.children) {
                if (recyclerView.getChildAdapterPosition(child) == position) {
                    (child as? LifecycleAwareItem)?.setPlayerHost(this)
                    (child as? MediaControllable)?.play()
                } else {
                    (child as? MediaControllable)?.pause()
                    (child as? LifecycleAwareItem)?.setPlayerHost(null)
                }
            }
        }
    }

    /**
     * Plays the page at [position], deferring until its view is attached
     * if it hasn't been laid out yet.
     */
    fun playAtPosition(position: Int) {
        // Without the pager's inner RecyclerView there is nothing to play.
        val recyclerView = binding.viewPager.findRecyclerView() ?: return
        // Cancels any earlier deferral, so only the latest requested position can start playback.
        removePendingAttachListener(recyclerView)
        var laidOut = false
        // A position counts as laid out only if one of the currently attached children maps to it.
        for (child in recyclerView.children) {
            if (recyclerView.getChildAdapterPosition(child) == position) {
                laidOut = true
                break
            }
        }
        if (laidOut) {
            updatePlaybackForPosition(position)
        } else {
            // Detach events are ignored. On attach of the target position, the listener removes
            // itself and clears the field before playing, so it fires at most once.
            val listener = object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewDetachedFromWindow(view: View) {}
                    override fun onChildViewAttachedToWindow(view: View) {
                        if (recyclerView.getChildAdapterPosition(view) == position) {
                            recyclerView.removeOnChildAttachStateChangeListener(this)
                            pendingAttachListener = null
                            updatePlaybackForPosition(position)
                        }
                    }
                }
            // Kept so that onPause or the next playAtPosition call can remove it.
            pendingAttachListener = listener
            recyclerView.addOnChildAttachStateChangeListener(listener)
        }
    }

    /**
     * The only page allowed to render a player is the one currently displayed in the
     * ViewPager. every other page returns false, so we never render an
     * off-screen player.
     */
    override fun isPlaybackAllowed(child: DtPlayer): Boolean {
        // Looks among attached children for the one at the current pager position. It returns true
        // only when child is that same view. With no RecyclerView, or the current page not
        // attached, visible stays null and the result is false.
        val current = binding.viewPager.currentItem
        val rv = binding.viewPager.findRecyclerView()
        var visible: View? = null
        if (rv != null) {
            for (i in 0 until rv.childCount) {
                val candidate = rv.getChildAt(i)
                if (rv.getChildAdapterPosition(candidate) == current) {
                    visible = candidate
                    break
                }
            }
        }
        return visible == child
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_DTGalleryFragment>.onViewCreated(view, savedInstanceState)

        // Sets up the no-content view with a shimmer layout and a listener bound to this fragment.
        binding.ncv.setup(R.layout.shimmer_generic_details, GalleryNoContentListener(this))
        TrackingHelper.setTrackingClickListener(binding.bottomContainer, (DataSupplier(this, 1) as () -> UiTrackingEvent?), GalleryClickHandler(this, 0))
        // Pads the root's top by the system bars inset. The insets are returned unconsumed, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val statusBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = statusBarInset.top)
            insets
        }

        HeaderUtils.setupHeader(this, headerClickListener = null, binding.toolbarContainer, toolbarTintColor = null)

        binding.railRecyclerView.setupRecyclerView(context, railAdapter)
        // Rail decoration numbers: with a 1080 px screen, itemHeight is 540. If size_38 resolves
        // to 114 px, bottomOffset is 426.
        val itemWidth = ViewUtils2.getScreenWidth()
        val decorSize = resources.getDimensionPixelSize(R.dimen.size_38)
        val itemHeight = itemWidth / 2
        val spacing = resources.getDimensionPixelSize(R.dimen.size_8)
        val bottomOffset = itemHeight - decorSize
        val gap = ColorTokenUtils.getColor(requireContext(), ColorToken.COLOR_BORDER_MODERATE)
        val decor = GalleryItemDecoration(spacing, bottomOffset, railAdapter, gap, CaseValueSupplier(this, 1))
        binding.railRecyclerView.addItemDecoration(decor)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(GalleryPageChangeListener(this))

        // Null emissions are skipped, so the no-content view keeps its last state.
        viewLifecycleOwner.collectWithLifecycleStarted(
            viewModel.ncvState,
        ) { ncvState ->
            ncvState?.let {
                binding.ncv.setState(it)
            }
        }

        // Each emission resubmits the pages, rebinds both chevron icons and click listeners, and
        // rebinds the counter.
        viewLifecycleOwner.collectWithLifecycleStarted(
            viewModel.galleryItems,
        ) { mainItems ->
            pagerAdapter.submitItems(mainItems)
            binding.chevronRight.let {
                StaticViewUtils.bindIcon(
                    binding.chevronRight,
                    IconData("e822", fontWeight = "300"),
                )
                StaticViewUtils.bindIcon(
                    binding.chevronLeft,
                    IconData("e823", fontWeight = "300"),
                )
                it.setOnClickListener {
                    // The index is not bounded here; the openIndex2 collector hides a chevron once
                    // its end is reached.
                    viewModel.setOpenIndex(index = binding.viewPager.currentItem + 1)
                }
                binding.chevronLeft.setOnClickListener {
                    viewModel.setOpenIndex(index = binding.viewPager.currentItem - 1)
                }
                // The counter is drawn only when there are pages, using viewModel.openIndex. For
                // example, openIndex 0 with 5 pages shows "1/5".
                val count = pagerAdapter.itemCount
                if (count > 0) {
                    AtomicViewBinder.bindStaticTextView(
                        binding.counterText,
                        ZTextData.createFromTextData(
                            13,
                            TextData("${viewModel.openIndex + 1}/$count"),
                            colorAttr = R.attr.color_text_primary,
                        ),
                    )
                }
            }
        }

        viewLifecycleOwner.collectWithLifecycleStarted(
            viewModel.snippets,
        ) { bottomItems ->
            if (viewModel.galleryResponse?.should_hide_thumbnail_rail == true) {
                binding.railRecyclerView.visibility = View.GONE
            } else {
                binding.railRecyclerView.visibility = View.VISIBLE
                railAdapter.submitItems(bottomItems)
            }
        }

        viewLifecycleOwner.collectWithLifecycleStarted(
            viewModel.openIndex2,
        ) { index ->
            if (binding.viewPager.currentItem != index) {
                binding.viewPager.setCurrentItem(index, true)
            }
            // Posted so the rail scrolls after the pending layout pass.
            binding.railRecyclerView.post { binding.railRecyclerView.smoothScrollToPosition(index) }

            val count = pagerAdapter.itemCount
            if (count > 0) {
                AtomicViewBinder.bindStaticTextView(
                    binding.counterText,
                    ZTextData.createFromTextData(
                        13,
                        TextData("${index + 1}/$count"),
                        colorAttr = R.attr.color_text_primary,
                    ),
                )
            }
            // With 5 pages, index 0 hides the left chevron and index 4 hides the right one. With a
            // single page, both are hidden.
            if (index == 0) {
                binding.chevronLeft.visibility = View.INVISIBLE
            } else {
                binding.chevronLeft.visibility = View.VISIBLE
            }
            if (index == pagerAdapter.itemCount - 1) {
                binding.chevronRight.visibility = View.INVISIBLE
            } else {
                binding.chevronRight.visibility = View.VISIBLE
            }
        }

        viewLifecycleOwner.collectWithLifecycleStarted(
            viewModel.headerData,
        ) { data ->
            if (data != null) {
                HeaderUtils.bindHeader(this, data, null, binding.toolbarContainer)
            } else {
                HeaderUtils.bindToolbar(
                    this,
                    EdNavigationHeaderSnippetDataType1(true).apply {
                        innerSpacing = ItemSpacing(AtomicContextHolder.getDimensionPixelSize(R.dimen.size_8))
                    },
                    binding.toolbarContainer, null, null, null
                )
            }
        }

        viewLifecycleOwner.collectWithLifecycleStarted(
            viewModel.bottomContainer,
        ) { bottomContainer ->
            if (bottomContainer != null) {
                binding.bottomContainer.visibility = View.VISIBLE
                ViewUtils2.setRoundedBackground(
                    binding.bottomContainer,
                    context?.let { ViewUtils2.resolveColor(it, bottomContainer.bgColor) } ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BACKGROUND_PRIMARY),
                    ResourceUtils.getDimensionPixelSize3(R.dimen.size16).toFloat(),
                    context?.let { ViewUtils2.resolveColor(it, bottomContainer.border?.colors?.let { it1 -> HelperUtils.getOrNull(0, it1) }) } ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BORDER_SUBTLE),
                    bottomContainer.border?.width?.takeIf { it > 0f }?.let { ViewUtils2.dpToPx(it) } ?: ResourceUtils.getDimensionPixelSize3(R.dimen.border_stroke_width),
                )
                AtomicViewBinder.bindStaticTextView(binding.bottomText, bottomContainer.title)
                StaticViewUtils.bindIcon(binding.bottomIcon, bottomContainer.leftIcon)
            } else {
                binding.bottomContainer.visibility = View.GONE
            }
        }

        // Runs after all collectors are registered, so the first emissions from loading reach the
        // views.
        loadGallery()
    }

    /**
     * Load the gallery, preferring the initModel and falling back to fetching it.
     */
    fun loadGallery() {
        // A response carried in the init model is used directly, with no network fetch.
        if (viewModel.initModel?.galleryResponse != null) {
            viewModel.loadGallery(viewModel.initModel?.galleryResponse)
        } else {
            // Launched in viewModelScope, so the fetch continues across view recreation and ends
            // only when the ViewModel is cleared.
            viewModel.viewModelScope.launch { viewModel.fetchData() }
        }
    }

}

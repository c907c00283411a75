/*
 * Shows an experience page in a fragment whose layout stub is inflated lazily. On inflation it
 * binds the view, reads the init model from its arguments, asks the view model to fetch page data
 * and sets up the recycler with a grid span lookup and three item decorations. View-model LiveData
 * then drives the screen: header and bottom container visibility follow whether their data is
 * non-null, loading toggles the shimmer, snippet items replace the items list, and actions go to
 * the shared click handler. App bar offset changes go to a listener that is given the fragment.
 * The video observer is detached and released in onDetach.
 */
package com.zomato.dining.experiences

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.application.edition.commons.base.CaseDispatcher
import com.application.zomato.eduikit.base.callbacks.HlvhInvoker
import com.application.zomato.eduikit.chat.HandlerFactory
import com.application.zomato.eduikit.footer.snippet.type1.DeferredAction
import com.application.zomato.gooutandroid.mdp.MdpActionHandler
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.databinding.AppBarBinding
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoViewModel
import ticketnew.android.ui.R

class ExperiencePageFragment : LazyStubFragment() {

    /**
     * Starting value of selectedPosition.
     */
    val defaultValue = -1

    companion object {
        @JvmStatic
        fun handleActionClick(actionItemData: ActionItemData?, activity: FragmentActivity?) {
            // Dispatches only when both the action data and its actionType are non-null; otherwise
            // the call does nothing.
            actionItemData?.actionType?.let {
                DiningClickActions.handleClickAction(actionItemData, activity)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_experience_page

    /**
     * onStubInflated casts this result back to AppBarBinding.
     */
    override fun createBinding(inflatedView: View): ViewBinding {
        return AppBarBinding.bind(inflatedView)
    }

    /**
     * Set only in onStubInflated, so any read before then throws; observers are registered after
     * it is assigned.
     */
    lateinit var binding: AppBarBinding
    var selectedPosition = defaultValue
    val items = mutableListOf<Any>()
    /** The header icons the page adds on each header bind; recoloured as the header collapses. */
    val iconList = ArrayList<ZIconFontTextView>()
    /**
     * Null when arguments are missing or hold another type under the key.
     */
    var initModel: ExperiencePageInitModel? = null
    var iconColor = -16777216

    val playbackInfo = PlaybackInfo()

    init {
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    }

    var headerLayout: ConstraintLayout? = null
    private val extraSpacing =
        R.dimen.sushi_spacing_extra

    /** Corner radius (a dimension) of the header's right block, for its border and its bottom strip's clip. */
    val rightBlockCornerRadius = R.dimen.sushi_spacing_base

    /**
     * Resolved to pixels on first access rather than at construction.
     */
    private val itemSpacing by lazy { ResourceUtils.getDimensionPixelOffset(extraSpacing) }

    val viewModel: ExperiencePageViewModelImpl by lazy {
        HlvhInvoker(this, 4).invoke() as ExperiencePageViewModelImpl
    }

    /** Builds the page fetcher on first use. */
    @JvmField
    val lazyChat: Lazy<ExperiencePageFetcher> = lazy(HandlerFactory<ExperiencePageFetcher>(3))

    private val footerProvider by lazy { ExperiencePageFooterProvider() }

    val adapter: UniversalAdapter by lazy {
        DeferredAction(this, 1).invoke() as UniversalAdapter
    }

    var mediaVideoObserver: BaseVideoViewModel? = null
    private var mediaPosition: Int = 0

    private var listener: PageListener? = null
    var actionButton: ZButton? = null
    var toggleButtonData: ToggleButtonData? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence over the host context as the listener.
        listener = (parentFragment ?: context) as? PageListener
    }

    override fun onDetach() {
        super.onDetach()
        // Removed from the lifecycle before release, then nulled so a later detach skips both
        // steps.
        mediaVideoObserver?.let {
            lifecycle.removeObserver(it)
        }
        mediaVideoObserver?.release()
        mediaVideoObserver = null
    }

    override fun onStubInflated(view: View, savedInstanceState: Bundle?) {
        // Returns early when there is no binding, leaving binding and every view setup untouched.
        val viewBinding = getBinding() as AppBarBinding? ?: return
        binding = viewBinding
        initModel = arguments?.getSerializable("init_model") as? ExperiencePageInitModel
        // Fetch starts before observers attach; LiveData hands its latest value to each observer
        // when it becomes active, so no result is lost.
        viewModel.fetchPageData(null)
        headerLayout = binding.header.root

        binding.headerIcons.toolbarIcon.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.rvExperiencePage.apply {
            adapter = this@ExperiencePageFragment.adapter
            layoutManager = SpanLayoutConfigGridLayoutManager(
                context,
                spanSizeLookup = ExperienceSpanSizeLookup(this@ExperiencePageFragment)
            )
            // Decorations draw in the order they are added: spacing, then borders, then card
            // spacing on a white background.
            addItemDecoration(ItemDecorationWrapper(ExperienceSpacingProvider(this@ExperiencePageFragment.adapter)))
            addItemDecoration(SnippetBorderDecoration(ExperienceBorderProvider(this@ExperiencePageFragment, this)))
            addItemDecoration(SnippetSpacingDecoration(ExperienceCardStyleProvider(this@ExperiencePageFragment, this), context = context, backgroundColor = ResourceUtils.getColorFromContext(context, R.color.sushi_white)))
        }

        // The token colour is read only while attached to a live activity; otherwise iconColor
        // keeps its initial value.
        if (isAdded) {
            val hostActivity = activity
            if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                iconColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_ICON_DEFAULT)
            }
        }

        // Runs after binding is set, because both the listener and the observers touch binding.
        addAppBarLayoutOffsetChangeListener()
        viewModelObserve()
    }


    private fun viewModelObserve() {
        viewModel.headerData.observeWithOwner(viewLifecycleOwner) { onHeaderDataChanged(it) }
        viewModel.snippetItems.observeWithOwner(viewLifecycleOwner) { onSnippetItemsChanged(it) }
        viewModel.bottomButtonData.observeWithOwner(viewLifecycleOwner) { onBottomButtonDataChanged(it) }
        viewModel.actionEvent.observeWithOwner(viewLifecycleOwner) { handleActionClick(it, activity) }
        viewModel.toggleButtonEvent.observeWithOwner(viewLifecycleOwner) { onToggleButtonDataChanged(it) }
        viewModel.pageLoading.observeWithOwner(viewLifecycleOwner) { onPageLoadingChanged(it) }
        // A second observer on snippetItems and bottomButtonData, running alongside the ones
        // registered above.
        viewModel.snippetItems.observeWithOwner(viewLifecycleOwner, Observer(MdpActionHandler(this, 5)::invoke))
        viewModel.bottomButtonData.observeWithOwner(viewLifecycleOwner, Observer(CaseDispatcher(this, 9)::invoke))
    }

    private fun onHeaderDataChanged(headerData: Any?) {
        headerLayout?.visibility = if (headerData != null) View.VISIBLE else View.GONE
    }

    private fun onSnippetItemsChanged(newItems: List<Any>?) {
        // Clearing first makes items mirror only the latest emission; a null emission leaves it
        // empty.
        items.clear()
        newItems?.let { items.addAll(it) }
        // Refreshes every row because the list is replaced wholesale rather than diffed.
        adapter.notifyDataSetChanged()
    }

    private fun onBottomButtonDataChanged(buttonData: Any?) {
        // Only a null emission hides the container; any non-null value shows it.
        binding.bottomContainer.visibility = if (buttonData != null) View.VISIBLE else View.GONE
    }

    private fun onToggleButtonDataChanged(data: ToggleButtonData?) {
        toggleButtonData = data
    }

    private fun onPageLoadingChanged(isLoading: Boolean?) {
        // Only an explicit true shows the shimmer; false and null both hide it.
        binding.shimmerView.visibility = if (isLoading == true) View.VISIBLE else View.GONE
    }

    private fun addAppBarLayoutOffsetChangeListener() {
        // The listener gets the fragment itself, so it can reach the fragment's public state.
        binding.appBar.addOnOffsetChangedListener(ExperienceAppBarOffsetListener(this))
    }

    interface PageListener {
        fun onAction()
    }

}

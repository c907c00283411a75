/*
 * Shows search results in a recycler list under a tab strip and a search bar, and tints the header
 * with a gradient taken from the selected tab's config. newInstance packs a SearchInitModel into
 * the arguments, and onCreateView hands it to the view model. onViewCreated then wires the list,
 * renderers, listeners and flow collectors before starting the first fetch. Snippet actions go to
 * the nested SearchListState, which edits the adapter, the keyword or the active tab through the
 * fragment. Progress events are received between onAttach and onDetach, and layout changes are
 * watched between onStart and onStop to track the soft keyboard.
 */
package com.application.zomato.gooutandroid.home.search

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.utils.collectWhenStarted
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.callbacks.EdHorizontalRvData
import com.application.zomato.eduikit.custom.TabSelectionHost
import com.application.zomato.eduikit.searchbar.SearchBarDataMapper
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.utils.GradientBackgroundUtils
import com.application.zomato.eduikit.utils.ProgressKeyProvider
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.gooutandroid.databinding.SearchListBinding
import com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse
import com.quavaren.snippetregistrykt.protos.OpenSearchData
import com.quavaren.snippetregistrykt.protos.RemoveSnippetActionData
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.quavaren.snippetregistrykt.protos.UpdateSearchKeyword
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.gradientconfig.GradientConfig
import com.zomato.ui.atomiclib.data.gradientconfig.RadialGradientConfig
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Registers itself as the global layout listener used for keyboard detection, and as a back-press
 * handler that only records a page-dismiss event.
 */
class SearchListFragment : Hilt_SearchListFragment(), ViewTreeObserver.OnGlobalLayoutListener, BackPressHandler {

    val viewModel by viewModels<SearchListViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses safe calls and late
     * callbacks become no-ops once the view is gone.
     */
    var binding: SearchListBinding? = null
    /**
     * Belongs to the fragment rather than the view, so a re-created view reattaches the same
     * adapter together with its current items.
     */
    private val adapter by lazy { SearchListAdapter(recyclerScrollEnabled = true) }
    /**
     * Last keyboard state seen by onGlobalLayout, so focus is dropped only on an open-to-closed
     * transition.
     */
    private var keyboardOpen = false
    /**
     * Delayed focus requests are posted here, and onDestroyView removes any that are still
     * pending.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reacts only to SearchUpdateModel events that carry a progress value: flipping stops while
     * loading is true and resumes when it is false. Any other event is ignored.
     */
    private val searchEventObserver =
        EventBus.DataListener(
            onData = { baseEvent ->
                (baseEvent as? SearchUpdateModel)?.progress?.let { isLoading ->
                    binding?.searchBar?.setFlipping(!isLoading)
                }
            }
        )

    /**
     * Created on first use, capturing whatever activity is attached at that moment in a weak
     * reference; in the code shown, the first use is in onViewCreated.
     */
    internal val actionHandlerLazy = lazy {
        SearchListState(this, WeakReference<FragmentActivity?>(activity))
    }
    private val actionHandler by actionHandlerLazy

    companion object SearchListCompanion {
        const val TAG = "SearchListFragment"

        fun newInstance(
            openSearchData: OpenSearchData?,
            shouldOpenKeyboard: Boolean,
        ): SearchListFragment {
            val fragment = SearchListFragment()
            val args = Bundle()
            // A null or empty url falls back to the default path, so newInstance(null, false)
            // produces url "/gw/consumer/search" with a null post body.
            val postUrl =
                openSearchData
                    ?.url
                    ?.takeIf { !TextUtils.isEmpty(it) }
                    ?: "/gw/consumer/search" // Fallback path when no url is given
            val searchInitModel =
                SearchInitModel(
                    url = postUrl,
                    postBody = openSearchData?.post_body,
                    shouldOpenKeyboard = shouldOpenKeyboard,
                )
            // Stored as a Serializable under this key; onCreateView reads it back under the same
            // key.
            args.putSerializable("search_init_model", searchInitModel)
            fragment.arguments = args
            return fragment
        }
        fun switchTab(
            currentFragment: SearchListFragment,
            tabId: String,
        ) {
            // The tab id must be set before the gradient lookup, because applyHeaderGradient reads
            // viewModel.tabId.
            currentFragment.viewModel.tabId = tabId
            currentFragment.applyHeaderGradient(currentFragment.viewModel.tabBasedConfigsFlow.value)

            // Fade out the list while switching tabs
            currentFragment.binding?.recyclerView?.animate()?.scaleX(0.95f)?.scaleY(0.95f)?.alpha(0f)?.setDuration(300)?.withEndAction {
                currentFragment.binding?.recyclerView?.apply {
                    scaleX = 1f
                    scaleY = 1f
                    alpha = 1f
                }
            }
        }
    }

    fun refreshSearchId() {
        // A fresh random UUID becomes the postback params and is mirrored into the "search_id"
        // preference, which onDestroyView later blanks.
        viewModel.postbackParams = UUID.randomUUID().toString()
        BasePreferencesManager.putString("search_id", viewModel.postbackParams)
    }

    /** Clears the shown results, as when the search text is emptied before the fresh fetch. */
    fun resetSearchResults() {
        adapter.clearItems()
    }

    override fun onBackPressed(): Boolean {
        // The dismiss is tracked only after some response has arrived; the method always returns
        // false.
        viewModel.lastResponse?.api_common_data?.let { apiCommonData ->
            TrackingHelper.trackPageDismiss(apiCommonData)
        }
        return false
    }

    private fun applyHeaderGradient(configs: Map<String, GetSearchResultsResponse.TabBasedConfig>?) {
        if (configs == null) return
        val tabId = viewModel.tabId
        // A null tab id looks up the "" key, which is the same id SearchListState passes for a tab
        // item without one.
        val config = configs[tabId ?: ""]?.header_config
        val gradient =
            if (config?.bg_gradient != null) {
                 config.bg_gradient!!.toGradientColorDataSimple(
                    GradientConfig("radial", RadialGradientConfig(centerX = 0f, centerY = -0.85f, radiusScale = 0.5f)),
                )
            } else {
                // Without a bg_gradient, the current background and the stored gradientColorData
                // are left unchanged.
                null
            }
        if (gradient != null) {
            binding?.let { binding ->
                val appBar = binding.appBar
                // A failure to build the drawable is logged and the old background stays, but the
                // gradient is still stored on the view model.
                try {
                    val drawable = GradientBackgroundUtils.createGradientDrawable(appBar.context, gradient, 1f)
                    appBar.background = LayerDrawable(arrayOf<Drawable>(drawable))
                } catch (e: Throwable) {
                    CrashLogger.logException(e)
                }
            }
            viewModel.gradientColorData = gradient
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unsubscribe in onDetach, so progress events reach this fragment only
        // while it is attached.
        EventBus.subscribe(ProgressKeyProvider, searchEventObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SearchListBinding.inflate(inflater)
        // Read again on every view creation; missing or wrong-typed arguments give null, which
        // means no keyboard request and a fetch with a null body.
        viewModel.searchInitModel = arguments?.getSerializable("search_init_model") as? SearchInitModel
        return binding?.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Blanks the search id, drops any pending focus request and stops flipping before the
        // binding is released.
        BasePreferencesManager.putString("search_id", "")
        handler.removeCallbacksAndMessages(null)
        binding?.searchBar?.setFlipping(false)
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.unsubscribe(ProgressKeyProvider, searchEventObserver)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        binding?.rootView?.getWindowVisibleDisplayFrame(r)
        val screenHeight = ViewUtils.getScreenHeight()
        // The keyboard height is the screen height minus the bottom of the visible frame. On a
        // 2000 px screen, a bottom of 1200 gives 800, which is above the 300 px threshold, so the
        // keyboard counts as open; a bottom of 1950 gives 50, so it counts as closed.
        val keypadHeight = screenHeight - r.bottom
        if (keypadHeight > screenHeight * 0.15) {
            if (!keyboardOpen) {
                keyboardOpen = true
            }
        } else if (keyboardOpen) {
            keyboardOpen = false
            // Closing the keyboard also removes focus from the search bar input.
            binding?.searchBar?.setInputFocused(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Flipping is paused while the fragment is not resumed; progress events toggle it as well.
        binding?.searchBar?.setFlipping(false)
    }

    override fun onResume() {
        super.onResume()
        binding?.searchBar?.setFlipping(true)
    }

    override fun onStart() {
        super.onStart()
        // Open keyboard if requested
        if (viewModel.searchInitModel?.shouldOpenKeyboard == true) {
            // Repeats the delayed focus request on every start, for example when returning from
            // the background.
            handler.postDelayed({ binding?.searchBar?.setInputFocused(true) }, 200L)
        }
        // Added here and removed in onStop, so keyboard tracking runs only while the fragment is
        // started.
        binding?.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onStop() {
        super.onStop()
        binding?.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.searchInitModel?.shouldOpenKeyboard == true) {
            handler.postDelayed({ binding?.searchBar?.setInputFocused(true) }, 200L)
        }

        // Returns the insets unchanged, consuming nothing.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->

            insets
        }
        val adapter = adapter
        binding?.recyclerView?.setupRecyclerView(context = context, adapter = adapter)
        binding?.recyclerView?.setOnTouchListener(SearchListTouchListener(this))
        binding?.recyclerView?.addOnScrollListener(SearchScrollListener(this))
        // With no item animator, removals and list replacements show without animation.
        binding?.recyclerView?.itemAnimator = null
        binding?.noContentView?.setup(listener = SearchNoContentListener(this))
        // The same renderers, built around actionHandler, go to both the tab snippet and the
        // adapter, so clicks in either reach SearchListState.
        val builtSnippets = SnippetListBuilder.buildSnippetList(actionHandler)
        binding?.tabSnippet?.setViewRendererList(builtSnippets.filterIsInstance<ViewRenderer<*, *>>())
        builtSnippets.filterIsInstance<ViewRenderer<*, *>>().forEach { adapter.addRenderer(it) }
        // Each new view starts a new search id before the first fetch.
        refreshSearchId()
        binding?.searchBar?.setDtSearchBarListener(SearchBarAndVideoListener(this))

        viewModel.snippetsFlow.collectWhenStarted(viewLifecycleOwner) { items ->
            if (items != null) {
                adapter.setItems(items)
            } else {
                // A null list clears the adapter instead of keeping stale results.
                adapter.clearItems()
            }
        }

        viewModel.ncvStateFlow.collectWhenStarted(viewLifecycleOwner) { state ->
            binding?.noContentView?.updateState(state, adapter = adapter)
        }

        viewModel.tabDataFlow.collectWhenStarted(viewLifecycleOwner) { model ->
            if (model != null) {
                binding?.tabSnippet?.setData(model, null)
                binding?.tabSnippet?.visibility = View.VISIBLE
                (binding?.tabSnippet?.getView() as? TabSelectionHost)?.let { tabSnippetHost -> tabSnippetHost.scrollToTab(viewModel.tabId) }
            } else {
                binding?.tabSnippet?.visibility = View.GONE
            }
        }

        viewModel.tabBasedConfigsFlow.collectWhenStarted(viewLifecycleOwner) { configs -> applyHeaderGradient(configs) }

        viewModel.headerDataFlow.collectWhenStarted(viewLifecycleOwner) { headerData ->
            binding?.searchBar?.setSearchBarData(
                headerData?.search_bar?.let { SearchBarDataMapper.toSearchBarData(it) },
            )
        }

        // The first fetch uses the post body from the init model, or null if there is none.
        viewModel.fetchData(viewModel.searchInitModel?.postBody)
    }

    internal class SearchListState(
        private val fragment: SearchListFragment,
        activity: WeakReference<FragmentActivity?>?,
    ) : BaseActionHandler(activity ?: WeakReference(null)) {
        override fun onTabSnippetClick(tabItem: TabItem?) {
            super.onTabSnippetClick(tabItem)
            val tabId = tabItem?.id
            // A tab item with no id switches to the "" tab.
            switchTab(fragment, tabId ?: "")
        }

        override fun performAction(
            actionItemData: ActionItemData?,
            view: View?,
        ) {
            // The keyboard is hidden before every action, including those passed to the base
            // handler.
            KeyboardHelper.hideKeyboard(fragment.activity)
            when (actionItemData?.actionType) {
                "update_search_keyword" -> {
                    val actionData = actionItemData?.actionData as? UpdateSearchKeyword
                    // Blank keywords are ignored; otherwise the text field, the stored keyword and
                    // a new fetch with a null body are updated in that order.
                    actionData?.keyword?.takeIf { !TextUtils.isEmpty(it) }?.let { query ->
                        fragment.binding?.searchBar?.getEditText()?.setText(query)
                        fragment.viewModel.updateKeyword(query)
                        fragment.viewModel.fetchData(null)
                    }
                }

                "remove_ed_snippets" -> {
                    val actionData = actionItemData?.actionData as? RemoveSnippetActionData
                    // For each id, only the last item whose parent id or horizontal-list id
                    // matches is removed, so ids ["a", "a"] remove the last two matches; ids with
                    // no match are skipped.
                    actionData?.remove_ids?.forEach { removeId ->
                        val index =
                            fragment.adapter.items.indexOfLast {
                                (it as? DTBaseSnippetData)?.identity?.parentId == removeId ||
                                    (it as? EdHorizontalRvData)?.identity?.id == removeId
                            }
                        if (index != -1) {
                            fragment.adapter.removeItem(index)
                        }
                    }
                }
                "switch_tab" -> {
                    val actionData = actionItemData?.actionData as? SwitchTabActionData
                    actionData?.let {
                        // The tab is selected through the tab snippet's invoker before switching,
                        // which skips the tab's own click handling.
                        fragment.binding?.tabSnippet?.let { tabSnippet ->
                            tabSnippet.syncInvoker.runWhileFlagged(
                                SearchListTabCallback(
                                    0,
                                    tabSnippet,
                                    it,
                                ),
                            )
                        }
                        // The action's layout_type serves as the tab id.
                        switchTab(fragment, it.layout_type)
                    }
                }
                "action_list" -> {
                    (actionItemData?.actionData as? List<*>)?.forEach { action ->
                        performActionFor(action as? ActionItemData)
                    }
                }
                else -> super.performAction(actionItemData, view)
            }
        }
    }
}

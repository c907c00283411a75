/*
 * Serves as the base for a listing screen: it inflates one layout holding a sticky-header
 * recycler, a toolbar, a bottom button area and a no-content view, and wires a lazily built
 * adapter, action handler and sticky helper to it. onCreateView binds the views, gives the action
 * handler a weak reference to the adapter, sets up the recycler, attaches the sticky helper and
 * then calls onStickyReady. onViewCreated then sets up the header, snippet renderers, no-content
 * view and window insets before calling setObservers. Subclasses override the open hooks to load
 * data and react to filter, clear and load-more actions.
 */
package com.application.edition.commons.genericListing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.databinding.StickyRecyclerBinding
import com.application.edition.commons.utils.header.HeaderUtils
import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.databinding.ToolbarBinding
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.loadmore.NoContentViewHolder
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R
import java.io.Serializable
import java.lang.ref.WeakReference

open class BaseGenericListingFragment : Hilt_BaseGenericListingFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so calls made outside that window find
     * null and do nothing.
     */
    var binding: StickyRecyclerBinding? = null
    var headerBinding: ToolbarBinding? = null

    /**
     * Read from the fragment arguments under the key "init_model"; it is Serializable so it can
     * travel in a Bundle.
     */
    data class InitModel(val layoutType: String) : Serializable

    /**
     * Attached in onCreateView to the recycler, the adapter and the sticky layout.
     */
    val stickyHelper: StickyHelper = StickyHelper()

    open fun onListingRefresh() {}

    open fun onClearFilters() {}

    open fun onFilterPillSelected(pill: FilterPillData?) {}

    open fun onStickyReady() {}

    /**
     * True for filter bars, search bars, tab rows and any base snippet flagged isSticky; a base
     * snippet with isSticky false or null, or any other row type, gives false.
     */
    open fun isStickyPosition(position: Int): Boolean {
        return adapter.getItem(position) is DTFilterData ||
            adapter.getItem(position) is EdSearchBarSnippetDataType1 ||
            adapter.getItem(position) is DTTabSnippetDataType1 ||
            (adapter.getItem(position) as? DTBaseSnippetData)?.isSticky == true
    }

    open fun onHeaderBound() {}

    open fun onListingReady() {}

    /** Hook for a screen to set itself up once its view holders exist; nothing by default. */
    open fun onVhCreated() {}

    /** Where a screen observes its view model; called once the view is created. */
    open fun setObservers() {}

    /**
     * Does nothing by default; both parameters default to null so callers can ask for a plain
     * reload.
     */
    open fun fetchData(requestType: RequestType? = null, params: Map<String, String>? = null) {}

    open fun isLoadMoreEnabled(): Boolean = false

    open fun onLoadMore() {}

    /**
     * Handed to the no-content view's setShimmerLayout in onViewCreated; null unless a subclass
     * overrides it.
     */
    open val emptyViewResId: Int? = null

    /**
     * Built on first access, which onCreateView makes when it sets adapterRef; the activity
     * reference is taken at that moment.
     */
    open val actionHandler: BaseActionHandler by lazy {
        FilterActionHandler(this, WeakReference(activity))
    }

    /**
     * Created once on first use and shared by the recycler, the sticky helper, the action handler
     * and getCurrentAdapter.
     */
    val adapter: UniversalAdapter by lazy { GenericListingSupplier(this, 0)() as UniversalAdapter }

    /**
     * System-bar insets from the latest inset pass; null until onApplyWindowInsets first runs.
     */
    var windowInsets: Insets? = null

    /** The host activity, weakly held, for handlers built after the fragment is attached. */
    val activityWeakReferenceLazy: WeakReference<FragmentActivity> by lazy { WeakReference(requireActivity()) }

    /** Runs [block] on the host activity only while the fragment is attached to one. */
    fun runSafelyFragmentActivity(block: FragmentActivity.() -> Unit) {
        // The isAdded check skips the block when an activity reference exists but the fragment is
        // not attached to it.
        activity?.takeIf { isAdded }?.block()
    }

    /** Shows the rows of a further page after the listing's rows; a null page adds nothing. */
    fun openShowMorePage(items: List<UniversalRvData>?) {
        items?.let { stickyHelper.setStickyData(it) }
    }

    /** Replaces the listing rows; a null list leaves the current rows in place. */
    fun setSnippets(list: List<UniversalRvData>?) {
        list?.let { adapter.setItems(it) }
    }

    /**
     * Called from onCreateView after the recycler is set up; a subclass can override it to keep
     * item animations.
     */
    open fun disableItemAnimator() {
        binding?.recyclerView?.itemAnimator = null
    }

    /**
     * The button and its frameTop container are shown or hidden together; the loader button is
     * bound only when data is non-null.
     */
    fun setButtonData(data: ButtonData?) {
        val visibility = if (data != null) View.VISIBLE else View.GONE
        binding?.button?.visibility = visibility
        binding?.frameTop?.visibility = visibility
        if (data != null) {
            binding?.button?.let { AtomicViewBinder.bindLoaderButton(it, data) }
        }
    }

    /**
     * Toggles the same pair as setButtonData without rebinding the button.
     */
    fun setBottomContainerVisible(isVisible: Boolean) {
        binding?.frameTop?.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding?.button?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setNoContentState(state: NoContentView.NCVState) {
        binding?.let { it.noContentView.updateState(state, adapter) }
    }

    /** Shows [state] in the no-content view; with [shouldUpdateAdapter] a shown view also empties the list under it. */
    fun setNoContentViewData(state: NoContentView.NCVState?, shouldUpdateAdapter: Boolean = false) {
        state?.let { setNoContentState(it) }
        // The visibility check runs after the new state is applied, so the list is emptied only if
        // that state left the no-content view visible.
        if (shouldUpdateAdapter && binding?.noContentView?.visibility == View.VISIBLE) adapter.setItems(null)
    }

    /**
     * Returns true only for the "clear_filters" action, after calling onClearFilters; false lets
     * FilterActionHandler fall back to the base handling.
     */
    open fun handleClearFiltersAction(item: ActionItemData?, view: View?): Boolean {
        if (item?.actionType == "clear_filters") {
            onClearFilters()
            return true
        }
        return false
    }

    /**
     * Does nothing while headerBinding is null, that is, before onCreateView or after
     * onDestroyView.
     */
    fun bindHeader(headerData: GenericHeaderData?) {
        headerBinding?.let {
            HeaderUtils.setupHeader(
                lifecycleOwner = this,
                data = headerData,
                headerFrameLayout = it.headerContainer,
                headerLayout = it.toolbarContainer
            )
        }
    }

    open fun readInitModel() {
        val hasInitModel = arguments?.getSerializable("init_model") is InitModel
    }

    /**
     * Final, so the single lazily built adapter is the only one ever reported.
     */
    final override fun getCurrentAdapter(): List<UniversalAdapter> = listOf(adapter)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the fragment manager adds the returned root to the container.
        val view = inflater.inflate(R.layout.fragment_generic_listing, null, false)
        binding = StickyRecyclerBinding.bind(view)
        headerBinding = ToolbarBinding.bind(view)
        // The handler holds the adapter only weakly, so it does not keep the adapter alive after
        // the fragment goes.
        actionHandler.adapterRef = WeakReference(adapter)
        binding?.button?.setOnClickListener(GenericClickListener(this, 0))
        readInitModel()
        binding?.recyclerView?.let { setupRecyclerView(it, context, adapter) }
        disableItemAnimator()
        // The recycler already has its adapter at this point; the !! calls are safe because
        // binding was assigned a few lines above.
        stickyHelper.attach(
            listener = StickyHeaderPredicate(this),
            recyclerView = binding!!.recyclerView,
            adapter = adapter,
            layout = binding!!.stickyLayout
        )
        // Runs only after the sticky helper is attached, so overrides can rely on it being wired.
        onStickyReady()
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the bindings releases the view tree while the fragment instance itself may live
        // on.
        super.onDestroyView()
        binding = null
        headerBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header listener and onHeaderBound run only when the toolbar binding exists.
        headerBinding?.let {
            HeaderUtils.attachLayoutListener(
                fragment = this,
                rootView = binding?.root
            )
            onHeaderBound()
        }
        binding?.snippetLayout?.setViewRendererList(SnippetListBuilder.buildSnippetList(
            actionHandler
        ))
        binding?.noContentView?.let { it.setShimmerLayout(emptyViewResId, NoContentActionListener(this)) }
        // The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            onApplyWindowInsets(insets)
            insets
        }
        setObservers()
    }

    /**
     * Each bottom region gets the bottom system-bar inset plus its own extra space: dimen_16 for
     * frameTop, size_100 for the recycler and nothing for frameBottom; the !! reads are safe
     * because windowInsets is assigned first.
     */
    open fun onApplyWindowInsets(insets: WindowInsetsCompat) {
        windowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        headerBinding?.toolbarContainer?.onApplyWindowInsets(insets)
        binding?.let {
            ViewUtils2.applyInsets(WindowInsetsCompat.Type.systemBars(), it.frameTop, null, ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16) + windowInsets!!.bottom)
        }
        binding?.let {
            ViewUtils2.applyInsets(WindowInsetsCompat.Type.systemBars(), it.recyclerView, null, ResourceUtils.getDimensionPixelSize(R.dimen.size_100) + windowInsets!!.bottom)
        }
        binding?.let {
            ViewUtils2.applyInsets(WindowInsetsCompat.Type.systemBars(), it.frameBottom, null, windowInsets!!.bottom)
        }
    }

    /**
     * Sends clear-filter actions to the fragment first and everything else to the base handler;
     * filter pill changes go to onFilterPillSelected, and onEvent is ignored.
     */
    class FilterActionHandler(
        val fragment: BaseGenericListingFragment,
        activity: WeakReference<FragmentActivity?>,
    ) : BaseActionHandler(activity) {
        override fun performAction(actionItemData: ActionItemData?, view: View?) {
            if (!fragment.handleClearFiltersAction(actionItemData, view)) {
                super.performAction(actionItemData, view)
            }
        }
        override fun onEvent() {}
        override fun onFilterPillChanged(pill: FilterPillData?) {
            fragment.onFilterPillSelected(pill)
        }
    }

    /**
     * Builds load-more rows as NoContentViewHolder with view type 4 and sends load-more checks and
     * requests to the fragment; requireContext throws if the fragment is detached when a holder is
     * created.
     */
    class UniversalAdapterCallbacks(val fragment: BaseGenericListingFragment) : UniversalAdapter.AdapterCallbacks {
        override fun createViewHolder(context: Context): UniversalViewHolder {
            return NoContentViewHolder(fragment.requireContext(), this)
        }

        override fun getViewType(): Int {
            return 4
        }

        override fun onLoadMore(item: Any?) {
            fragment.onLoadMore()
        }

        override fun isLoadMoreEnabled(): Boolean {
            return fragment.isLoadMoreEnabled()
        }
    }

}

/*
 * Builds the money intro page from its fragment arguments: the service type picks the Retrofit
 * service, the repository and the snippet renderers, and the init model is handed to the view
 * model's factory. The view model's five LiveData streams are each routed to a handler built on
 * this fragment, and these observers are tied to the view's lifecycle. The first load is requested
 * once the wiring is done. A refresh listener is registered on the event bus only between onStart
 * and onStop, so refresh events posted while the page is stopped do not reach it.
 */
package com.zomato.walletkit.money.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.cart.base.MultiCallback
import com.application.edition.login.ui.fragment.ClickDispatcher
import com.application.edition.login.ui.fragment.MultiActionClickListener
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheetObserver
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ObserverDispatcher
import com.zomato.android.zcommons.genericHeaderFragmentComponents.StatusSwitchObserver
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetActionConsumer
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetDataObserver
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.interactions.TopInsetListener
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import ticketnew.android.ui.R

/**
 * The money intro page: a header with its action button, the intro snippets and a bottom button,
 * with a full-page overlay while loading or after a failure. A "money_intro" page refresh reloads it.
 */
class ZomatoMoneyIntroPageFragment : BaseFragment(), TopInsetListener {

    companion object

    var viewModel: ZomatoMoneyIntroVMImpl? = null
    var adapter: UniversalAdapter? = null
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    var button: ZButton? = null
    var continueButton: ZButton? = null
    var buttonsContainer: View? = null

    /** The service type of the page's calls and actions. */
    var source: String? = null

    private var headerContainer: View? = null

    /** Reloads the page on a "money_intro" refresh; subscribed while the fragment is attached. */
    private val refreshDispatcher = ObserverDispatcher(this, 7)
    /**
     * Kept as a field so that the very instance subscribed in onStart is the one unsubscribed in
     * onStop.
     */
    private val refreshListener = Observer<Event> { refreshDispatcher.onChanged(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zomato_money_intro, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // source stays null when the argument is missing, while serviceType falls back through
        // orEmpty, so every call below still gets a non-null string.
        source = arguments?.getString("x-service-type")
        val serviceType = source.orEmpty()
        // The safe cast gives null when the argument is absent or of another type, and the factory
        // then receives null.
        val initModel = arguments?.getSerializable("init_model") as? ZomatoMoneyIntroPageActivity.InitModel

        headerContainer = view.findViewById(R.id.header_container)
        button = view.findViewById(R.id.header_button)
        continueButton = view.findViewById(R.id.continue_button)
        buttonsContainer = view.findViewById(R.id.buttons_container)
        nitroOverlay = view.findViewById(R.id.overlay)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)

        // Both clicks go to handlers built on this fragment, so they act on the fragment as it is
        // at tap time.
        view.findViewById<View>(R.id.toolbar_arrow_back)?.setOnClickListener(MultiActionClickListener(this, 18))
        continueButton?.setOnClickListener(ClickDispatcher(this, 20))

        // The provider hands back an existing view model for this fragment when one exists, so the
        // factory and its repository are only used on first creation.
        viewModel = ViewModelProvider(
            this,
            ZomatoMoneyIntroVMImpl.ViewModelFactory(
                IntroPageRepository(RetrofitHelper.createService(IntroPageApi::class.java, serviceType), serviceType),
                initModel,
                serviceType
            )
        )[ZomatoMoneyIntroVMImpl::class.java]

        // Without an activity, no adapter is made, and the list then gets a null adapter and no
        // decorations.
        activity?.let { activity ->
            adapter = UniversalAdapter(
                RendererUtils.getRenderers(object : BaseCommonsSnippetInteraction(serviceType, activity) {}, listOf(EmptySnippetVR()))
            )
        }
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context, itemProvider = SpanItemProvider(this))
        recyclerView?.adapter = adapter
        // Both spacing decorations are built from the adapter, so they are only added when an
        // adapter exists.
        adapter?.let {
            recyclerView?.addItemDecoration(ItemDecorationWrapper(MoneyIntroSpacingProvider(adapter = it)))
            recyclerView?.addItemDecoration(SnippetSpacingDecoration(IntroSnippetDataProvider(it, this)))
        }

        // The header's right button, the list, the bottom button, the overlay and the page's
        // dismiss action each go to their own handler.
        val headerObserver = FiltersBottomSheetObserver(this, 4)
        val listObserver = BottomSheetDataObserver(this, 3)
        val buttonObserver = BottomSheetActionConsumer(this, 7)
        val overlayCallback = MultiCallback(this, 7)
        val dismissObserver = StatusSwitchObserver(this, 6)
        // Bound to viewLifecycleOwner, so these observers are dropped when the view is destroyed
        // and a recreated view does not stack duplicates.
        viewModel?.actionLD?.observeWithOwner(viewLifecycleOwner) { headerObserver.onChanged(it) }
        viewModel?.rvItemsLD?.observeWithOwner(viewLifecycleOwner) { listObserver.onChanged(it) }
        viewModel?.loadingLD?.observeWithOwner(viewLifecycleOwner) { buttonObserver.onChanged(it) }
        viewModel?.overlayLD?.observeWithOwner(viewLifecycleOwner) { overlayCallback(it) }
        viewModel?.errorLD?.observeWithOwner(viewLifecycleOwner) { dismissObserver.onChanged(it) }

        // Runs on every view creation, including when a retained view model already holds data.
        viewModel?.fetchItems(false, null)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unsubscribe in onStop, so each start and stop cycle registers the
        // listener once.
        EventBus.subscribe(MoneyIntroPage, refreshListener)
    }

    override fun onStop() {
        // Unsubscribes before the superclass stop runs.
        EventBus.unsubscribe(MoneyIntroPage, refreshListener)
        super.onStop()
    }

    /** Keeps the header below the status bar. */
    override fun onTopInsetChanged(topInset: Int) {
        // Only the top inset is applied; the other sides are set to zero, which replaces any
        // padding the layout gave them.
        headerContainer?.setPadding(0, topInset, 0, 0)
    }
}

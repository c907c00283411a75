/*
 * Builds the order summary page from its arguments and wires it to a PurchaseGiftVMImpl.
 * onViewCreated finds the views and reads the service type and init model from the arguments. It
 * then gets the view model through a factory holding a GiftCardRepositoryImpl2 on the gift card
 * API for that service type, forwards each of the view model's LiveData to its own handler object,
 * and asks for the first page. Every view field stays null until onViewCreated has run, so code
 * touching them earlier sees null.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.crystal.ui.CrystalUiHandler
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingsCallback
import com.zomato.android.zcommons.genericformbottomsheet.DispatchingObserver
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.cartkit.basecart.CartEventHandler
import com.zomato.cartkit.genericcartV2.ResultHandler
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApi
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardRepositoryImpl2
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.PurchaseGiftVMImpl
import ticketnew.android.ui.R

/**
 * The summary of a gift card order: a header with a close icon, a title and an action button, the
 * order's snippets and a bottom button, with a loader while it loads and a no-content view when
 * it fails.
 */
class GiftCardOrderSummaryFragment : BaseFragment() {

    companion object

    /**
     * Set in onViewCreated to the view model the provider returns; null before the view exists.
     */
    var viewModel: PurchaseGiftVMImpl? = null
    var adapter: UniversalAdapter? = null
    var closeView: View? = null
    var titleView: ZTextView? = null
    var actionButton: ZButton? = null
    var bottomButtonContainer: View? = null
    var bottomButton: ZButton? = null
    var noContentView: NoContentView? = null
    var loadingView: View? = null

    /** The service type of the page's calls and actions. */
    var source: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gift_card_order_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeView = view.findViewById(R.id.close_view)
        titleView = view.findViewById(R.id.header_title)
        actionButton = view.findViewById(R.id.header_button)
        bottomButtonContainer = view.findViewById(R.id.bottom_button_container)
        bottomButton = view.findViewById(R.id.bottom_button)
        noContentView = view.findViewById(R.id.no_content_view)
        loadingView = view.findViewById(R.id.loading_view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)

        // This is the key the activity passes through from its launch extras; the same value feeds
        // the repository, the factory and the snippet interaction below.
        source = arguments?.getString("x-service-type")
        val serviceType = source.orEmpty()
        // A missing or differently typed "init_model" gives null rather than throwing, and
        // sourceId is then null as well.
        val initModel = arguments?.getSerializable("init_model") as? PurchaseGiftCardActivity.InitModel
        val sourceId = initModel?.queryParams?.get("source")?.toString()

        // ViewModelProvider calls the factory only when this fragment has no PurchaseGiftVMImpl
        // yet. After the view is recreated, the existing view model comes back and the repository
        // built here goes unused.
        val repository = GiftCardRepositoryImpl2(RetrofitHelper.createService(GiftCardApi::class.java, serviceType), serviceType)
        val model = ViewModelProvider(
            this,
            PurchaseGiftVMImpl.PurchaseGiftVMFactory(repository, initModel, sourceId, serviceType)
        )[PurchaseGiftVMImpl::class.java]
        viewModel = model

        // With no attached activity no adapter is built, so the RecyclerView below is handed a
        // null adapter and shows nothing.
        activity?.let { activity ->
            adapter = UniversalAdapter(
                RendererUtils.createList(
                    object : BaseCommonsSnippetInteraction(serviceType, activity, "key_interaction_source_gift_cards") {},
                    listOf(EmptySnippetVR())
                )
            )
        }
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        // The list, the header, the bottom button, the no-content state and the loader each go
        // to their own handler.
        val listObserver = CartEventHandler(this, 4)
        val headerObserver = ResultHandler(this, 3)
        val buttonObserver = DispatchingObserver(this, 4)
        val noContentHandler = NotificationSettingsCallback(this, 11)
        val loadingHandler = CrystalUiHandler(this, 7)
        // The observers are bound to viewLifecycleOwner, so they end with the view. A recreated
        // view then registers fresh observers on the same view model instead of stacking
        // duplicates.
        model.itemsLD.observeWithOwner(viewLifecycleOwner) { listObserver.onChanged(it) }
        model.pageHeaderLD.observeWithOwner(viewLifecycleOwner) { headerObserver.onChanged(it) }
        model.buttonDataLD.observeWithOwner(viewLifecycleOwner) { buttonObserver.onChanged(it) }
        model.pageLD.observeWithOwner(viewLifecycleOwner) { noContentHandler(it) }
        model.loadingLD.observeWithOwner(viewLifecycleOwner) { loadingHandler(it) }

        // This runs on every view creation, so coming back to the page with a retained view model
        // still requests the initial page again.
        model.loadData(RequestType.INITIAL)
    }
}

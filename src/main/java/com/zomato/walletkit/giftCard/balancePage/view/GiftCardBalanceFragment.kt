package com.zomato.walletkit.giftCard.balancePage.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.SupplierDispatcher
import com.zomato.android.zcommons.genericformbottomsheet.CallbackDispatcher
import com.zomato.android.zcommons.genericformbottomsheet.SheetEventObserver
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.view.ScratchCardObserver
import com.zomato.android.zcommons.referralScratchCard.view.ScratchCardResultObserver
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.action.BlockerData
import com.zomato.ui.lib.data.action.BlockerType
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.SwipeRefreshLayout
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimViewModelContract
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import androidx.core.view.isVisible
import androidx.camera.core.D
import java.io.Serializable
import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData

/**
 * The gift card balance dashboard: the balance snippets, the transactions tabs and their
 * transactions, with pull to refresh, a full-page error overlay and page blockers.
 */
class GiftCardBalanceFragment : BaseFragment() {

    /** The host page, which owns the header and the bottom button. */
    interface BalanceListener {
        val isPageInteractive: Boolean

        fun setButton(buttonData: ButtonData)

        fun setSecondaryHeaderText(data: TextData?)
    }

    /** How the page was opened and what the first balance request carries. */
    data class InitModel(
        val entryPoint: EntryPoint? = null,
        val url: String? = null,
        val postBody: String? = null,
        val deeplinkQueryParams: HashMap<String, Any>? = null
    ) : Serializable

    companion object {
        enum class EntryPoint { TYPE_DEEPLINK }

        /**
         * The empty state of a transactions tab as the list item shown in place of its
         * transactions: its image, title and subtitle.
         */
        fun toViewPagerData(emptyStateData: TabsEmptyStateData?): UniversalRvData =
            ImageTextSnippetDataType3(
                imageData = emptyStateData?.imageData,
                titleData = emptyStateData?.titleData,
                subtitleData = emptyStateData?.subtitleData
            )
    }

    var adapter: UniversalAdapter? = null
    var recyclerView: RecyclerView? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    var loadingView: View? = null
    var listener: BalanceListener? = null

    /** The service type of the page's calls; the balance calls' base URL is configured under it too. */
    var serviceType: String? = null
    var baseUrl: String? = null
    var fragmentInitModel: InitModel? = null

    /** The page's view model, built by [BalanceViewModelFactory] on first use. */
    val viewModelLazy = lazy(SupplierDispatcher(this, 11))

    private val viewModel: GiftCardClaimViewModelContract
        get() = viewModelLazy.value as GiftCardClaimViewModelContract

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? BalanceListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gift_card_balance, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        serviceType = arguments?.getString("x-service-type")
        baseUrl = serviceType
        fragmentInitModel = arguments?.getSerializable("init_model") as? InitModel

        recyclerView = view.findViewById(R.id.recycler_view)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        nitroOverlay = view.findViewById(R.id.overlay)
        loadingView = view.findViewById(R.id.loading_view)

        activity?.let { activity ->
            val interaction = GiftCardBalanceInteraction(activity, this, serviceType.orEmpty())
            adapter = UniversalAdapter(RendererUtils.getRenderers(interaction, listOf(EmptySnippetVR())))
        }
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(context, itemProvider = ItemAtPositionProvider(this))
        recyclerView?.adapter = adapter
        swipeRefreshLayout?.setOnRefreshListener(D(this, 5))

        // Each response fills the list, the transactions tabs, the header, the error overlay and
        // the blocker; a new list goes in at the top and hides the loading view.
        val listObserver = ScratchCardObserver(this, 6)
        val tabsObserver = CallbackDispatcher(this, 8)
        val overlayObserver = SheetEventObserver(this, 6)
        val blockerObserver = ScratchCardResultObserver(this, 5)
        viewModel.getRvDataList().observeWithOwner(viewLifecycleOwner) { listObserver.onChanged(it) }
        viewModel.getTransactionTabsData().observeWithOwner(viewLifecycleOwner) { tabsObserver.onChanged(it) }
        viewModel.getToastData().observeWithOwner(viewLifecycleOwner) { overlayObserver.onChanged(it) }
        viewModel.getPageState().observeWithOwner(viewLifecycleOwner) { blockerObserver.onChanged(it) }
        viewModel.getHeaderData().observeWithOwner(viewLifecycleOwner) { header ->
            header?.buttonList?.firstOrNull()?.let { listener?.setButton(it) }
            listener?.setSecondaryHeaderText(header?.titleData)
        }
        viewModel.getActionItemLiveData().observeWithOwner(viewLifecycleOwner) { handleAction(it) }

        viewModel.retryClaim()
    }

    /**
     * An ACTION blocker runs its click action; a PAGE blocker also takes the list away, so only
     * what its action opens is left to act on.
     */
    fun handleBlocker(blockerData: BlockerData) {
        if (blockerData.type == BlockerType.PAGE) {
            recyclerView?.isVisible = false
            loadingView?.isVisible = false
        }
        handleAction(blockerData.clickAction)
    }

    private fun handleAction(actionItemData: com.zomato.ui.atomiclib.data.action.ActionItemData?) {
        val activity = activity ?: return
        if (actionItemData == null || activity.isFinishing || activity.isDestroyed) return
        WalletActionUtils.handleAction(activity, actionItemData, serviceType = serviceType.orEmpty())
    }
}

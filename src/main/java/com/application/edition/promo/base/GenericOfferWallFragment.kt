/*
 * Shows a list of offers that lets the user apply or remove promo codes and pick a payment
 * instrument, then hands that choice back to the calling activity. onViewCreated reads the init
 * model from the fragment arguments and seeds the activity-scoped view model's promo map and
 * payment helper. It then wires the view model's flows and LiveData into the recycler adapter,
 * toolbar, search bar and no-content view, and finally starts payment setup and the data fetch.
 * Item clicks come back through handleAction, which edits the shared promo map, refetches data, or
 * on dismiss packs the result into the activity.
 */
package com.application.edition.promo.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.application.edition.cart.databinding.FragmentGenericOfferWallBinding
import com.application.edition.cart.payment.CartPaymentView
import com.application.edition.cart.payment.GenericCartPaymentHelperImpl
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.commons.utils.collectWhenStarted
import com.application.edition.commons.utils.header.HeaderUtils
import com.application.edition.commons.utils.header.updateToolbar
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.databinding.ToolbarBinding
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetDataType1
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetType1UpdateTitle
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class GenericOfferWallFragment : Hilt_GenericOfferWallFragment(), BackPressHandler {

    /**
     * activityViewModels shares one view model with the host activity, so its state outlives this
     * fragment's view.
     */
    val viewModel: GenericOfferWallViewmodel by activityViewModels()
    /**
     * Set in onCreateView, and every use goes through safe calls, so code running without a view
     * does nothing.
     */
    var binding: FragmentGenericOfferWallBinding? = null
    var toolbarBinding: ToolbarBinding? = null

    // The compiled body of this lazy is app/rive/runtime/kotlin/core/e_2 kind 1.
    private val paymentHelper by lazy {
        // The helper holds the context only weakly, and the lazy is first read in onViewCreated,
        // while the fragment is attached.
        GenericCartPaymentHelperImpl(WeakReference(context))
    }

    //region delegates

    val adapter by lazy { app.rive.runtime.kotlin.core.f_2(this, 1).invoke() as UniversalAdapter }
    //endregion

    override fun onBackPressed(): Boolean {
        viewModel.offerWallResponse?.api_common_data?.let {
            TrackingHelper.trackPageDismiss(it)
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentGenericOfferWallBinding.inflate(inflater, null, false)
        // The toolbar binding is bound to the same root, so its views are looked up inside this
        // fragment's own layout.
        toolbarBinding = binding?.root?.let { ToolbarBinding.bind(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or wrong-typed argument leaves initModel null, so no promos or instrument are
        // seeded and the id falls back to the default path.
        viewModel.initModel = arguments?.getSerializable("init_model") as? GenericOfferWallInitModel
        // An empty url counts as absent, so "" also selects the default path.
        viewModel.offerWallId = viewModel.initModel?.url.takeIf { !it.isNullOrEmpty() }
            ?: "/gw/consumer/dining/pay/cart/offers"

        // setup promo map
        viewModel.promoDataMap.apply {
            // The map lives in the activity-scoped view model, so it is cleared before seeding,
            // which drops entries from an earlier showing. Keys are voucher codes, so of two
            // promos with the same code the later one wins.
            clear()
            viewModel.initModel?.appliedPromos?.let {
                it.forEach {
                    this[it.voucher_code] = it
                }
            }
        }

        with(viewModel) {
            // The helper must be in place before initPaymentAndFetchData runs at the end of this
            // method.
            cartPaymentHelper = paymentHelper
            viewModel.initModel?.currentPaymentInstrument?.let { cartPaymentHelper?.selectInstrument(it) }
        }

        with(binding) {
            this?.recyclerView?.setupRecyclerView(context, adapter)

            // Returning false lets the touch still reach the list, so scrolling keeps working
            // while the keyboard closes.
            this?.recyclerView?.setOnTouchListener { _, _ ->
                KeyboardHelper.hideKeyboard(requireActivity())
                false
            }
            if (toolbarBinding != null) {
                HeaderUtils.setupHeader(this@GenericOfferWallFragment, this?.root)
            }
            this?.searchBar?.setDtSearchBarListener(OfferWallSearchListener(this@GenericOfferWallFragment))
            this?.ncv?.setupView()
        }

        // Only the left, right and bottom margins follow the system bars; the top margin is left
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply the system bar insets as margins to the view.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBars.left
                bottomMargin = systemBars.bottom
                rightMargin = systemBars.right
            }

            // Return CONSUMED so the window insets don't keep passing
            // down to descendant views.
            WindowInsetsCompat.CONSUMED
        }

        // Each collector runs only while the fragment is started, and snippets replace the
        // adapter's whole item list.
        viewModel.snippets.collectWhenStarted(this) { adapter.setItems(it) }
        viewModel.headerData.collectWhenStarted(this) { data -> toolbarBinding?.let { updateToolbar(data, it.headerContainer, it.toolbarContainer) } }
        viewModel.searchBar.collectWhenStarted(this) { binding?.searchBar?.setSearchBarData(it) }
        // A null state is skipped, so the no-content view keeps whatever it last showed.
        viewModel.ncvState.collectWhenStarted(this) { state -> state?.let { binding?.ncv?.setState(it) } }

        lifecycleScope.launch {
            // Tracking page load
            TrackingHelper.trackPageLoad(
                page = viewModel.offerWallResponse?.api_common_data,
            )
        }

        // Observing PaymentSdkIntent
        paymentHelper.paymentSdkIntentLD.observe(viewLifecycleOwner) {
            // The pair holds the intent first and the request code second, and the outcome returns
            // through onActivityResult.
            startActivityForResult(
                it.first,
                it.second,
            )
        }

        // Observing cart updates
        paymentHelper.getCartUpdateLD().observe(viewLifecycleOwner) {
            viewModel.updateCart(it)
        }

        // Observing payment error
        paymentHelper.getPaymentErrorLD().observe(viewLifecycleOwner) {
            context?.let { ctx -> Toast.makeText(ctx, it as String?, Toast.LENGTH_SHORT).show() }
        }

        // Observing payment status
        paymentHelper.getOrderStatusLD().observe(viewLifecycleOwner) {
            // Only an explicit true runs the success action; false and null are ignored.
            if (it == true) viewModel.triggerSuccessAction(viewModel.successAction)
        }

        // Observing loading state
        viewModel.loading.observe(viewLifecycleOwner) {
            // Loading false hides the no-content view outright, whatever ncvState last set.
            if (it) binding?.ncv?.setState(NoContentView.NCVState.Loading) else binding?.ncv?.hide()
        }

        // Called last, after every observer is attached, so no emission from the first fetch is
        // missed.
        viewModel.initPaymentAndFetchData(viewModel.initModel?.paymentSdkData)
    }

    override fun onResume() {
        super.onResume()
        // The search bar flips only while resumed; onPause and onDestroyView both switch flipping
        // off.
        binding?.searchBar?.setFlipping(true)
    }

    override fun onPause() {
        super.onPause()
        binding?.searchBar?.setFlipping(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.searchBar?.setFlipping(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Shows loading at once while the helper processes the result of the payment screen.
        viewModel.mutableLoading.setValue(true)
        paymentHelper.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Routes an action by its type. Apply and remove change only the promo map and trigger no
     * refetch, and a null action or unknown type falls to the generic dispatcher.
     */
    fun handleAction(actionItemData: ActionItemData?) {

        when (actionItemData?.actionType) {
            "apply_promo" -> {

                val promo = actionItemData.actionData as? PromoData
                promo?.let {
                    // Putting a promo whose code is already present replaces the stored one.
                    viewModel.promoDataMap[it.voucher_code] = it
                }
            }
            "remove_promo" -> {
                val promo = actionItemData.actionData as? PromoData
                promo?.let {
                    viewModel.promoDataMap.remove(it.voucher_code)
                }
            }
            "refresh_cart" -> {
                // Shows the loading state before the fetch starts, so the old content is covered
                // while data reloads.
                viewModel.mutableNcvState.value = NoContentView.NCVState.Loading
                lifecycleScope.launch { viewModel.fetchData() }
            }
            "fetch_payment_info" -> {
                // Once the payment info is fetched, the callback reruns payment setup and the data
                // fetch with the init model's SDK data.
                viewModel.fetchPaymentInfo(
                    actionItemData.actionData as? FetchPaymentInfoData,
                ) { viewModel.initPaymentAndFetchData(viewModel.initModel?.paymentSdkData) }
            }
            "clear_search_query" -> {
                KeyboardHelper.hideKeyboard(requireActivity())
                binding?.searchBar?.clearText()
            }
            "action_list" -> {
                (actionItemData.actionData as? List<*>)?.forEach {
                    // Each entry is handled recursively. An entry that is not an ActionItemData
                    // arrives as null and goes to the else branch.
                    handleAction(it as? ActionItemData)
                }
            }
            "dismiss" -> {
                // The result carries the applied promos collected from the view model, the
                // selected instrument and a fixed request code under string keys the caller reads.
                Intent().apply {
                    putParcelableArrayListExtra(
                        "applied_promos",
                        ArrayList(viewModel.collectPromoData()),
                    )
                    putExtra(
                        "current_payment_method",
                        paymentHelper.getSelectedInstrument(),
                    )
                    putExtra(
                        "request_code",
                        817,
                    )
                }.also { result ->
                    requireActivity().setResult(Activity.RESULT_OK, result)
                    // setResult comes first so the result is already set when back handling closes
                    // the screen.
                    activity?.onBackPressed()
                }
            }
            else -> {
                // Handled only while attached to an activity and when the dispatcher source is
                // non-null; otherwise the action is dropped.
                activity?.let { safeContext ->
                    co.touchlab.kermit.h_2.b?.let {
                        com.google.android.gms.internal.mlkit_common.ClickActionDispatch.handleClickAction(it, actionItemData, safeContext)
                    }
                }
            }
        }
    }

    fun updateSearchBarTitle(params: ZTextData) {

        // Finds the first search bar snippet and rebinds only its title through a payload. If
        // there is no such item, nothing happens.
        adapter.items
            .indexOfFirst {
                it is EdSearchBarSnippetDataType1
            }.takeIf { it != -1 }
            ?.let {
                try {
                    adapter.notifyItemChanged(it, EdSearchBarSnippetType1UpdateTitle(params))
                } catch (e: Throwable) {
                    // A failed notify is logged instead of crashing the screen.
                    CrashLogger.logException(e)
                }
            }
    }

    companion object {
        @JvmStatic
        fun setLoadingForItem(
            fragment: GenericOfferWallFragment,
            item: UniversalRvData,
        ) {
            // Matches by equals and marks only the first equal item as loading. Nothing happens if
            // the item is absent.
            fragment.adapter.items.indexOfFirst { it == item }.takeIf { it != -1 }?.let {
                fragment.adapter.notifyItemChanged(
                    it,
                    LoadingStatePayload(true),
                )
            }
        }
    }
}

/*
 * Hosts an offer wall whose list, header, background and loaders are all driven by LiveData. When
 * the stub inflates, it binds the layout, reads the init model from the arguments and sets up the
 * promo code field and the recycler view. It then asks the activity-scoped view model to fetch the
 * page and observes both the view model and a per-fragment CommonPromoHelper. Snippet taps reach
 * the helper or the view model through snippetInteraction. Accordion actions come back through a
 * channel that a coroutine on this fragment's own scope drains until onDestroyView cancels it.
 */
package com.zomato.cartkit.genericOfferWall.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.base.CaseDispatcher
import com.application.edition.commons.discovery.CaseDispatchFunction
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.baseClasses.BaseActivityResultData
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.legacyViews.editText.PromoEditText
import com.zomato.android.zcommons.search.data.AccordionSnippetActionData
import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.cartkit.databinding.CartActivityBinding
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.PaymentDetails
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper.CommonPromoHelper
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper.PromoHandshakeHelper
import com.zomato.cartkit.genericOfferWall.viewmodel.GenericOfferWallViewModel
import com.zomato.lifecycle.observeLiveData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.decorator.MarginConfigurator
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.VoucherRvData
import com.zomato.ui.lib.utils.getSnippetRendererList
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

/**
 * Implements CoroutineScope itself, so launch calls inside the fragment run on the main thread
 * under a supervisor job, and a failing child does not cancel the scope.
 */
class GenericOfferWallFragment : LazyStubFragment(), CoroutineScope {

    /**
     * Resolved in onAttach and invoked whenever the promo helper emits closeEvent.
     */
    interface Callback {
        fun onCloseRequested()
    }

    /**
     * Only the children of this job are cancelled in onDestroyView, never the job itself, so a
     * recreated view can launch new coroutines on the same scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    var listener: Callback? = null
    /**
     * Passed to handleClickAction, where null falls back to true.
     */
    var clickEnabled: Boolean? = true
    var promoInitModel: GenericPromoInitModel? = null
    /**
     * Assigned in onStubInflated, so setLoadingState, hideFooter and the app bar listener throw if
     * they run before the stub inflates.
     */
    lateinit var binding: CartActivityBinding

    val repository by lazy { GenericOfferWallRepo() }

    /**
     * Built on first access, which is adapter creation in onStubInflated, because its constructor
     * needs the host activity.
     */
    val snippetInteraction by lazy {
        object : BaseCommonsSnippetInteraction(
            GenericOfferWallFragment::class.java.simpleName,
            activity!!,
            "key_interaction_source_dining_offer_wall_flow"
        ) {
            /**
             * The tap is handed to the view model's scope and channel, and the resulting action
             * returns through observeAccordionSnippetActionDataChannel, which updates the adapter.
             */
            override fun handleAccordionSnippetType7Tap(data: AccordionSnippetDataType7?) {
                val model = viewModel
                AccordionSnippetActionData.handleAccordionTap(
                    data,
                    model.viewModelScope,
                    model.accordionSnippetActionDataChannel
                )
            }

            override fun onApplyPromoClicked(promoData: VoucherRvData?) {
                promoHelperLiveData.applyVoucher(promoData?.voucher?.voucherCode)
            }

            /**
             * postValue delivers the item asynchronously, and the stickyItem observer then rebinds
             * the whole adapter.
             */
            override fun onKnowMoreClicked(promoData: VoucherRvData?, data: UniversalRvData?) {
                val model = viewModel
                if (data != null) {
                    model._stickyItem.postValue(data)
                }
            }

            /**
             * Forwards the fragment context and the click flag (true when null) to the helper,
             * together with false and an empty string.
             */
            override fun resolveClickAction(promoData: VoucherRvData?, actionItemData: ActionItemData?) {
                promoHelperLiveData.handleClickAction(
                    this@GenericOfferWallFragment.context,
                    actionItemData,
                    clickEnabled ?: true,
                    false,
                    ""
                )
            }
        }
    }

    val fragmentConfig: MarginConfigurator by lazy {
        MarginConfigurator().margin(
            requireContext().resources.getDimensionPixelSize(R.dimen.dimen_16),
            0,
            requireContext().resources.getDimensionPixelSize(R.dimen.dimen_16),
            requireContext().resources.getDimensionPixelSize(R.dimen.dimen_8)
        )
    }

    /**
     * Scoped to the activity, so the instance survives view recreation, and the factory and
     * repository are used only when the activity has no instance yet.
     */
    val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            GenericOfferWallViewModel.Factory(repository)
        )[GenericOfferWallViewModel::class.java]
    }

    /**
     * Created once per fragment, and its initModel is set from the arguments in onStubInflated.
     */
    val promoHelperLiveData: CommonPromoHelper by lazy {
        CommonPromoHelper()
    }

    /** Runs the payment handshake a promo asks for before it applies. */
    val paymentHelper: PromoHandshakeHelper by lazy {
        PromoHandshakeHelper(promoHelperLiveData)
    }

    /**
     * Renders every snippet type with renderers wired to snippetInteraction, which is how snippet
     * taps reach the overrides above.
     */
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(getSnippetRendererList(snippetInteraction))
    }


    /**
     * Shows the shimmer in place of the list while loading and does the reverse afterwards, so the
     * shimmer only animates while it is visible.
     */
    fun setLoadingState(loading: Boolean) {
        if (loading) {
            binding.recyclerView.visibility = View.GONE
            binding.shimmerView.visibility = View.VISIBLE
            binding.shimmerView.startShimmer()
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.shimmerView.stopShimmer()
            binding.shimmerView.visibility = View.GONE
        }
    }

    /**
     * Called when the header data is null, so the title only shows when the page supplies one.
     */
    fun hideFooter() {
        binding.titleText.visibility = View.GONE
    }


    /**
     * Sets the scrim alpha from the collapse fraction. With a range of 200 and an offset of -50,
     * alpha is 0.75 and the scrim gets 255 × 0.25 = 63; at -200 the scrim is fully opaque at 255.
     */
    private val appBarLayoutListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val totalScroll = appBarLayout.totalScrollRange
        // A range of zero means the bar cannot collapse, and returning here also avoids dividing
        // by zero.
        if (totalScroll == 0) return@OnOffsetChangedListener
        val alpha = 1f - abs(verticalOffset.toFloat() / totalScroll.toFloat())
        binding.collapsingRoot.getContentScrim()
            ?.setAlpha((255 * (1f - alpha)).toInt())
    }


    override fun createBinding(inflatedView: View): ViewBinding = CartActivityBinding.bind(inflatedView)

    /**
     * Results for request code 980 go back to the helper wrapped in BaseActivityResultData, and
     * every other code takes the default path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 980) {
            promoHelperLiveData.onServiceableData(BaseActivityResultData(requestCode, resultCode, data))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority over the host context, and the listener stays null when
        // neither implements Callback.
        listener = (parentFragment as? Callback) ?: (context as? Callback)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_generic_offer_wall_sdk

    override fun onStubInflated(view: View, savedInstanceState: Bundle?) {
        // If the binding is missing or of another type, the method returns here and nothing below
        // is set up.
        binding = (getBinding<ViewBinding>() as CartActivityBinding?) ?: return
        // A missing or mismatched argument yields null, which leaves the fetch map empty.
        promoInitModel = arguments
            ?.getSerializable("dining_promo_init_model") as? GenericPromoInitModel
        promoHelperLiveData.initModel = promoInitModel
        binding.appBarLayout.addOnOffsetChangedListener(appBarLayoutListener)
        binding.promoEditText.setLeftIconVisibilty(false)
        binding.promoEditText.setSubtextViewVisibility(false)
        binding.promoEditText.setRightButtonSize(2)
        binding.promoEditText.setRightButtonColor(false)
        binding.promoEditText.setPadding(
            resources.getDimensionPixelOffset(R.dimen.dimen_0),
            resources.getDimensionPixelOffset(R.dimen.dimen_0),
            resources.getDimensionPixelOffset(R.dimen.dimen_0),
            resources.getDimensionPixelOffset(R.dimen.dimen_0),
        )
        // A null text from the right action is ignored.
        binding.promoEditText.setOnRightActionClickListener(
            PromoEditText.OnRightActionClickListener {
                it?.let { promoHelperLiveData.applyVoucher(it) }
            },
        )
        // Only the search IME action applies the typed code and consumes the event; any other
        // action returns false so default handling continues.
        binding.promoEditText.setOnEditorActionListener(
            OnEditorActionListener { v, actionId, _ ->
                return@OnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    v?.let { promoHelperLiveData.applyVoucher(it.text?.toString()) }
                    true
                } else false
            },
        )
        binding.promoEditText.setTextWatcher(OfferWallSearchWatcher(this))

        val rv = binding.recyclerView
        rv.adapter = adapter
        // Span sizes come from SpanSizeProvider bound to this fragment.
        rv.layoutManager = SpanLayoutConfigGridLayoutManager(
            rv.context,
            spanSizeLookup = SpanSizeProvider(this)
        )
        // Turning off change animations lets changed items rebind in place instead of crossfading
        // between two holders.
        rv.itemAnimator = ForceReuseItemAnimator().apply { supportsChangeAnimations = false }
        // Spacing is applied first, and the style decoration then paints the secondary background
        // colour behind the snippets.
        rv.addItemDecoration(
            ItemDecorationWrapper(
                OfferWallSpacingProvider(
                    UniversalSpacingConfiguration(adapter = adapter),
                    adapter
                )
            )
        )
        rv.addItemDecoration(
            SnippetSpacingDecoration(
                OfferWallStyleProvider(this, rv),
                context = rv.context,
                backgroundColor = ViewUtils.getColorFromToken(
                    rv.context,
                    ColorToken.COLOR_BACKGROUND_SECONDARY
                )
            )
        )

        // Fills the request with payment_details, service_type and post_body only when an init
        // model exists; otherwise the fetch is sent with an empty map.
        var map: HashMap<String, Any?> = HashMap()
        if (promoInitModel != null) {
            val paymentDetailsSnippet = HashMap<String, Any?>()
            paymentDetailsSnippet.put(
                "payment_details", PaymentDetails(
                    promoInitModel?.paymentDetails?.paymentMethodType,
                    promoInitModel?.paymentDetails?.paymentMethodTypeForPromo
                ))
            paymentDetailsSnippet.put("service_type", promoInitModel?.serviceType)
            paymentDetailsSnippet.put("post_body", promoInitModel?.postBody)
            map.putAll(paymentDetailsSnippet)
        }
        // The shimmer shown here stays until loadingEvent or the helper's loaderState turns it
        // off.
        setLoadingState(loading = true)
        viewModel.fetchDiningOfferWallPage(map)

        with(viewModel) {
            items.observeLiveData(viewLifecycleOwner) { items ->
                adapter.setData(items)
            }

            // A null header hides the title instead of leaving stale text in it.
            headerData.observeLiveData(viewLifecycleOwner) { headerData ->
                if (headerData == null) hideFooter() else binding.titleText.setData(ZTextData.createFromTextData(textData = headerData.titleData))
            }
            pageConfig.observeLiveData(viewLifecycleOwner) { config ->
                config?.let {
                    // If the colour cannot be parsed, the overlay keeps its current background.
                    ViewUtils2.getColorFromData(context, it.bgColor)?.let { color -> binding.nitroOverlay.setBackgroundColor(color) }
                }
            }

            loadingEvent.observeLiveData(viewLifecycleOwner) {
                setLoadingState(false)
            }

            // Only true starts loading, and false leaves the loading state unchanged.
            shouldFetchPromo.observeLiveData(viewLifecycleOwner) { shouldFetch ->
                if (shouldFetch == true) setLoadingState(true)
            }

            overlayEvent.observeLiveData(viewLifecycleOwner) {
                binding.nitroOverlay.visibility = View.GONE
            }

            // Any non-null sticky item triggers a full rebind, since the changed position is not
            // known.
            stickyItem.observeLiveData(viewLifecycleOwner) { data ->
                data?.let { adapter.notifyDataSetChanged() }
            }

            // A null value hides the search bar, and the first element of the pair becomes its
            // hint.
            promoSearchBar.observeLiveData(viewLifecycleOwner) { data ->
                binding.promoEditText.visibility = if (data == null) View.GONE else View.VISIBLE
                data?.first?.let { binding.promoEditText.setHint(it) }
            }
        }

        // A null value counts as not loading.
        promoHelperLiveData.loaderState.observeLiveData(viewLifecycleOwner) { isLoading ->
            setLoadingState(isLoading == true)
        }
        promoHelperLiveData.selectedPromo.observe(viewLifecycleOwner, Observer(CaseDispatcher(this, 7)::invoke))
        promoHelperLiveData.closeEvent.observeLiveData(viewLifecycleOwner) {
            listener?.onCloseRequested()
        }
        promoHelperLiveData.scrollToTopEvent.observeLiveData(viewLifecycleOwner) {
            binding.recyclerView.scrollToPosition(0)
        }
        promoHelperLiveData.hideKeyboardEvent.observeLiveData(viewLifecycleOwner) {
            binding.promoEditText.clearFocus()
        }
        // The subtext line is shown only while an error is present.
        promoHelperLiveData.promoCodeError.observeLiveData(viewLifecycleOwner) { error ->
            binding.promoEditText.setSubtextViewVisibility(error != null)
        }
        promoHelperLiveData.applyButtonEnabled.observeLiveData(viewLifecycleOwner) { enabled ->
            binding.promoEditText.setRightButtonColor(enabled == true)
        }
        promoHelperLiveData.triggerPaymentHandshakeFlow.observe(viewLifecycleOwner) { CaseDispatchFunction(this, 6).invoke(it) }
        // The first element of the pair is the intent and the second is the request code that
        // onActivityResult later matches.
        promoHelperLiveData.intentRequest.observe(viewLifecycleOwner) { startActivityForResult(it.first, it.second) }

        observeAccordionSnippetActionDataChannel()
    }

    // Applies each accordion action posted by the view model to the adapter.
    private fun observeAccordionSnippetActionDataChannel() {
        // The empty handler catches any exception, which ends the loop without crashing; otherwise
        // it runs until the channel closes or the scope's children are cancelled.
        launch(CoroutineExceptionHandler { _, _ -> }) {
            for (actionData in viewModel.accordionSnippetActionDataChannel) {
                AccordionSnippetActionData.updateAdapter(actionData, adapter)
            }
        }
    }

    override fun onDestroyView() {
        // Stops the channel loop before the view goes away, while the channel stays in the view
        // model for the next collector that onStubInflated launches.
        coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    companion object

}

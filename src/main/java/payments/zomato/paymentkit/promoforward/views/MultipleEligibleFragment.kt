/*
 * Shows a bottom sheet of payment options eligible for a promo and hands the chosen method back to
 * the host activity as a result. onCreate reads the request and response from the page_data
 * bundle, and onViewCreated binds the views. onActivityCreated then builds the view model from
 * that data and observes its title, items, subtitle, visibility, dismiss and action streams. Row
 * taps and expanded-row submits go through the listener classes into the view model, which may
 * emit actions that launch card adding or wallet linking. Those flows, or onActivityResult, end in
 * a finishWith method that packs the chosen object into an Intent, tracks it and finishes the
 * activity with RESULT_OK.
 */
package payments.zomato.paymentkit.promoforward.views

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonParseException
import com.zomato.android.zcommons.filters.bottomsheet.BottomSheetHeightUpdater
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.request.ZomatoCard
import payments.zomato.paymentkit.common.EventObserver
import payments.zomato.paymentkit.common.ViewModelFactory
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsRepository
import payments.zomato.paymentkit.paymentmethodsv2.Utils.Actions
import payments.zomato.paymentkit.paymentmethodsv2.response.BottomSheetData
import payments.zomato.paymentkit.paymentmethodsv2.response.SectionDataItem
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest
import payments.zomato.paymentkit.promoforward.models.PromoBasedPaymentMethodsResponse
import payments.zomato.paymentkit.promoforward.recyclerview.multieligible.MultipleEligibleAdapter
import payments.zomato.paymentkit.promoforward.viewmodels.PromoBottomSheetViewModel
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet
import ticketnew.android.ui.R

class MultipleEligibleFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreate from the page_data bundle; left uninitialized if the fragment has no
     * arguments.
     */
    lateinit var promoBasedPaymentMethodRequest: PromoBasedPaymentMethodRequest
    /**
     * Both data fields come from the response in onCreate and are handed to the view model
     * factory, so they must be set before onActivityCreated runs; they stay null when there are no
     * arguments.
     */
    var bottomSheetData: BottomSheetData? = null
    var multipleEligibleData: List<SectionDataItem>? = null
    lateinit var viewModel: PromoBottomSheetViewModel

    /**
     * These lateinit views are assigned in onViewCreated, which runs before onActivityCreated
     * reads them.
     */
    lateinit var titleView: ZTextView
    /**
     * Nullable, so a layout without this container simply gets no close handler.
     */
    var crossButtonContainer: FrameLayout? = null
    lateinit var multipleEligibleRV: RecyclerView
    lateinit var noContentView: PaymentsNoContentView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The provider is scoped to this fragment and calls the factory only when no view model is
        // stored yet, so the passed data is used only at first creation; the factory builds one
        // only while an activity is attached.
        viewModel = ViewModelProvider(this, ViewModelFactory {
            activity?.let { activity ->
                PromoBottomSheetViewModel(multipleEligibleData, bottomSheetData, activity.application, PaymentOptionsRepository())
            }
        })[PromoBottomSheetViewModel::class.java]

        // Each listener is created once with the adapter, and the same instance is returned on
        // every call; both hold the fragment and reach its view model only when a row event fires.
        val adapter = MultipleEligibleAdapter(object :  MultipleEligibleListeners {
            private val itemListener = ItemOptionListener(this@MultipleEligibleFragment)
            private val expandedListener = ExpandedOptionListener(this@MultipleEligibleFragment)

            override fun getItemListener(): ItemOptionListener {
                return itemListener
            }

            override fun getExpandedListener(): ExpandedOptionListener {
                return expandedListener
            }

        })

        multipleEligibleRV.adapter = adapter

        // Closing from the cross finishes the host activity directly, without the dismissal
        // tracking done in onCancel.
        crossButtonContainer?.setOnClickListener {
            activity?.finish()
        }

        viewModel.title.observeWithOwner(viewLifecycleOwner, Observer { _titleData ->
            _titleData?.let { titleData ->
                titleView.text = titleData
            }
        })

        // Each emission replaces the adapter's item list.
        viewModel.displayItems.observeWithOwner(viewLifecycleOwner, Observer {
            adapter.setItems(it)
        })

        viewModel.subtitleData.observeWithOwner(viewLifecycleOwner, Observer { subtitleData ->
            if (subtitleData != null) {
                noContentView.setSubtitle(subtitleData)
            }
        })

        // A null value leaves the current visibility unchanged.
        viewModel.visibilityData.observeWithOwner(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it) {
                    noContentView.visibility = View.VISIBLE
                } else {
                    noContentView.visibility = View.GONE
                }
            }
        })

        // Any non-null value dismisses the sheet, whatever it holds.
        viewModel.dismissData.observeWithOwner(viewLifecycleOwner, Observer {
            if (it != null) {
                dismiss()
            }
        })

        // EventObserver delivers one-off actions; action types other than the two handled below
        // are ignored.
        viewModel.actions.observeWithOwner(viewLifecycleOwner, EventObserver { actionInfo ->
            actionInfo?.let {
                when (actionInfo.actions) {

                    // The listener forwards a new card to the view model only when the action
                    // carried CurrentCardInput, passing its selection and input along; cancel,
                    // error and success are no-ops.
                    Actions.LAUNCH_ADD_CARD -> {
                        val optionListener = object  : AddCardListener {
                            override fun onCardAdded(zCard: ZCard) {
                                if (actionInfo.data is CurrentCardInput) {
                                    viewModel.onSessionCardVerified(actionInfo.data.selection, zCard, actionInfo.data.input)
                                }
                            }

                            override fun onCancel() {}

                            override fun onError(message: String, bankInfo: CurrentBankInput?) {}

                            override fun onSuccess() {}
                        }
                        // The 3 here equals ADD_CARD_REQUEST_CODE, the code onActivityResult
                        // checks for a returned card.
                        PaymentSdk.addCard(this, 3,
                            PaymentOption.PAYMENT_WINDOW_DEEPLINK,
                            optionListener)
                    }

                    Actions.LINK_WALLET -> {
                        // The launch happens only when the action data is DeepLinkActionData with
                        // a non-null deep link; REQUEST_CODE_LINK_WALLET is the code whose result
                        // onActivityResult reads as linked_wallet.
                        val deepLinkAction = actionInfo.data as? DeepLinkActionData
                        deepLinkAction?.deepLink?.let {
                            PaymentSdk.startPaymentWalletActivity(this, REQUEST_CODE_LINK_WALLET,
                                PaymentsAPIUrls.WALLET_HOST, deepLinkAction.subSelection, "", "")
                        }
                    }
                    else -> {}
                }
            }
        })

    }

    interface MultipleEligibleListeners {
        fun getItemListener(): ItemOptionListener
        fun getExpandedListener(): ExpandedOptionListener

    }


    /**
     * Every finishWith method ends here; if the fragment is detached, the intent is dropped and
     * nothing finishes.
     */
    fun finishWithResult(data: Intent) {
        activity?.let {
            it.setResult(Activity.RESULT_OK, data)
            it.finish()
        }
    }

    /**
     * Routes results by request code; a branch that finds no usable extra sends no result and
     * leaves the sheet open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            ADD_CARD_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                val zomatoCard = data?.extras?.getSerializable("card") as ZomatoCard
                // Converts the returned card into a ZCard through its JSON form
                val card = try {
                    val cardJson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments")
                        .toJson(zomatoCard, ZomatoCard::class.java)
                    BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments")
                        .fromJson(cardJson, ZCard::class.java)
                } catch (ex: JsonParseException) {
                    // A parse failure is logged and yields null, so no card result is sent.
                    ex.printStackTrace()
                    null
                }
                if (card != null) {
                    finishWithCard(card)
                }
            }
            // savedBank is checked first; bankTransfer is cast safely and skipped if it is not a
            // ZBank, and each bank found is sent under the key it arrived with.
            REQUEST_CODE_EXTERNAL_BANK -> {
                val savedBank = data?.extras?.getSerializable("saved_bank")
                val bankTransfer = data?.extras?.getSerializable("bank_transfer")
                if (savedBank != null) {
                    finishWithBank(savedBank as ZBank, "saved_bank")
                }
                if (bankTransfer != null) {
                    val transferBank = bankTransfer as? ZBank
                    if (transferBank != null) {
                        finishWithBank(transferBank, "bank_transfer")
                    }
                }
            }

            REQUEST_CODE_LINK_WALLET -> {
                val linkedWallet = data?.extras?.getSerializable("linked_wallet") as? ZWallet
                if (linkedWallet != null) {
                    finishWithWallet(linkedWallet)
                }
            }
        }
    }

    /**
     * Runs when the user cancels the dialog, such as with back or an outside tap; it tracks the
     * dismissal and then finishes the host activity.
     */
    override fun onCancel(dialog: DialogInterface) {
        PaymentTracker.track("SDKPromoPageBottomSheetDismissed")
        activity?.finish()
    }

    /**
     * The source string doubles as the extra key, so the caller receives the bank under saved_bank
     * or bank_transfer, and the bank id is tracked with the bank_type label.
     */
    fun finishWithBank(bank: ZBank, source: String) {
        val data = Intent()
        data.putExtra(source, bank)
        PaymentTracker.track("SDKPaymentOptionsSelected", bank.id.toString(), "bank_type")
        finishWithResult(data)
    }

    /**
     * Returns the VPA object under upi_collect and tracks its vpaID with the upi_collect label.
     */
    fun finishWithUpiCollect(upiCollect: ZUPICollect) {
        val data = Intent()
        data.putExtra("upi_collect", upiCollect)
        PaymentTracker.track("SDKPaymentOptionsSelected", upiCollect.vpaID.toString(), "upi_collect")
        finishWithResult(data)
    }


    /**
     * The card goes back under saved_card, while tracking uses its cardId with the card label.
     */
    fun finishWithCard(card: ZCard) {
        val data = Intent()
        data.putExtra("saved_card", card)
        PaymentTracker.track("SDKPaymentOptionsSelected", card.cardId.toString(), "card")
        finishWithResult(data)
    }

    /**
     * The wallet goes back under the same linked_wallet key that onActivityResult reads it from.
     */
    fun finishWithWallet(wallet: ZWallet) {
        val data = Intent()
        data.putExtra("linked_wallet", wallet)
        PaymentTracker.track("SDKPaymentOptionsSelected", wallet.wallet_id.toString(), "wallet")
        finishWithResult(data)
    }

    /**
     * Selecting an option and tapping its detail both forward the item to the view model's
     * onOptionClicked, which decides what follows.
     */
    class ItemOptionListener(val fragment: MultipleEligibleFragment) : PaymentOptionViewHolder.PaymentOptionListener {
        override fun onOptionClicked(view: View, item: PaymentOption) {
            // No action on click
        }

        override fun onOptionSelected(item: PaymentOption) {
            fragment.viewModel.onOptionClicked(item)

        }

        override fun onOptionDetailClicked(view: View, item: PaymentOption) {
            fragment.viewModel.onOptionClicked(item)

        }

    }

    /**
     * Dispatches on the item's action: the blank action tracks a VPA addition and verifies the
     * typed input, link_wallet passes the whole item to linkWallet, and any other action does
     * nothing.
     */
    class ExpandedOptionListener(val fragment: MultipleEligibleFragment) : ExpandablePaymentViewHolder.OnSubmitListener {
        override fun onSubmit(expandedPaymentOptionItem: ExpandablePaymentOption) {
            when(expandedPaymentOptionItem.action) {
                "" -> {
                    PaymentTracker.track("SDKPaymentOptionsOpenVPAAddition")
                    fragment.viewModel.verifyVPA(expandedPaymentOptionItem.inputText)
                }
                "link_wallet" -> {
                    fragment.viewModel.linkWallet(expandedPaymentOptionItem)
                }
            }

        }

    }

    companion object {
        /**
         * These request codes are shared between the launches and onActivityResult, and each must
         * stay distinct so results reach the right branch.
         */
        private const val ADD_CARD_REQUEST_CODE = 3
        private const val REQUEST_CODE_EXTERNAL_BANK = 2
        private const val REQUEST_CODE_LINK_WALLET = 1
    }

    // Inflates the themed layout and adjusts the data container
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with a context that wraps the payments theme, so its views
        // resolve that theme's attributes.
        val contextWrapper = AppThemeUtils.createThemedContext(R.style.PaymentsAppTheme, activity)
        val layout = View.inflate(contextWrapper, R.layout.payments_multiple_eligible_frament, container)
        val dataContainer = layout?.findViewById<ConstraintLayout>(R.id.data_container)
        ViewUtils2.setBottomMargin(resources.getDimension(R.dimen.sushi_spacing_base), 0, dataContainer)
        return layout
    }

    // Binding the views
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Posted so the height update runs later on the view's message queue, after this method
        // returns, rather than during creation.
        view.post(BottomSheetHeightUpdater(this, view, 1))

        titleView = view.findViewById<ZTextView>(R.id.title)
        crossButtonContainer = view.findViewById<FrameLayout>(R.id.cross_button_container)
        multipleEligibleRV = view.findViewById<RecyclerView>(R.id.multiple_eligible_rv)
        noContentView = view.findViewById<PaymentsNoContentView>(R.id.payments_no_content)
    }


    // Reading the page data passed in the arguments
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The style must be set here, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.PaymentsAppBottomSheetDialogTheme)
        // Without arguments, both data fields stay null and the view model is built with nulls.
        arguments?.let { arguments ->
            val pageData = arguments.getBundle("page_data") as Bundle
            promoBasedPaymentMethodRequest = pageData.getSerializable("promo_based_payment_method_request") as PromoBasedPaymentMethodRequest
            val response = pageData.getSerializable("multiple_eligible_data") as PromoBasedPaymentMethodsResponse
            bottomSheetData = response.bottomSheetDisplayData
            multipleEligibleData = response.multipleEligibleData
        }
        // The impression is tracked on every onCreate, including re-creation after a configuration
        // change.
        PaymentTracker.track("SDKPromoPageBottomSheetImpression", "select")
    }

}

/*
 * Shows a bottom sheet of payment options for the case where none are eligible for a promo, and
 * returns the chosen card or wallet to the host activity. The lifecycle methods fill its state in
 * order: onCreate reads the arguments, onCreateView inflates a themed layout, onViewCreated finds
 * the views, and onActivityCreated builds the view model, the adapter and the observers. That
 * order matters because onActivityCreated uses noneEligibleRV, which is set in onViewCreated. Row
 * taps go through the listener classes to viewModel.onWalletActionClicked. Activity results reach
 * this sheet through the host and end by setting a result on it and finishing it.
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
import androidx.camera.video.internal.encoder.DeferredAction
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.crystal.ui.CrystalActionHandler
import com.application.edition.promo.bottomsheet.BottomSheetActionHandler
import com.application.zomato.eduikit.imagetext.type50.TaggedSupplier
import com.application.zomato.eduikit.imagetext.type51.ImageTextType51ClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonParseException
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ActionObserver
import com.zomato.android.zcommons.genericformbottomsheet.DispatchingObserver
import com.zomato.android.zcommons.genericlisting.view.GenericListingEventObserver
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.cartkit.basecart.CartEventHandler
import com.zomato.cartkit.genericcartV2.ResultHandler
import com.zomato.chatsdk.activities.DispatchingConsumer
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.request.ZomatoCard
import payments.zomato.paymentkit.common.EventObserver
import payments.zomato.paymentkit.common.ViewModelFactory
import payments.zomato.paymentkit.paymentmethodsv2.response.BottomSheetData
import payments.zomato.paymentkit.paymentmethodsv2.response.SectionDataItem
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest
import payments.zomato.paymentkit.promoforward.recyclerview.noneeligible.NoneEligibleAdapter
import payments.zomato.paymentkit.promoforward.viewmodels.NoneEligibleViewModel
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.wallets.AmazonPayHelper
import payments.zomato.paymentkit.wallets.ZWallet
import ticketnew.android.ui.R

/**
 * Most lateinit fields are set in one lifecycle callback and read in later ones, so reading them
 * before that callback has run throws.
 */
class NoneEligibleFragment : BottomSheetDialogFragment() {
    /**
     * Set only in onActivityCreated, and both listener classes go through it, so no row tap may be
     * handled before then.
     */
    lateinit var viewModel: NoneEligibleViewModel
    var titleView: ZTextView? = null
    var crossButtonContainer: FrameLayout? = null
    /**
     * Set in onViewCreated; onActivityCreated then attaches the adapter to it.
     */
    lateinit var noneEligibleRV: RecyclerView
    var refreshProgressContainer: View? = null
    /**
     * This field and the next two are read from the "page_data" bundle in onCreate;
     * trackBackAndFinish needs noneEligibleData to have been set there.
     */
    lateinit var promoBasedPaymentMethodRequest: PromoBasedPaymentMethodRequest
    lateinit var noneEligibleData: SectionDataItem
    var bottomSheetData: BottomSheetData? = null

    /**
     * Lets the adapter get both row listeners from one object, without knowing the fragment.
     */
    interface NoneEligibleListeners {
        fun paymentOptionListener(): NoneEligiblePaymentOptionListener

        fun expandListener(): NoneEligibleExpandListener
    }

    /**
     * Sends payment option row events to the view model held by the given fragment.
     */
    class NoneEligiblePaymentOptionListener(val fragment: NoneEligibleFragment) :
        PaymentOptionViewHolder.PaymentOptionListener {
        /**
         * A plain click on a row does nothing; only detail taps and selection start an action.
         */
        override fun onOptionClicked(view: View, item: PaymentOption) {}

        /**
         * The detail tap is narrower than selection: "add_card" acts for any type, but
         * "link_wallet" acts only for the two Amazon Pay types. For example, link_wallet with any
         * other type is ignored here, though selecting that row would still act.
         */
        override fun onOptionDetailClicked(view: View, item: PaymentOption) {
            if (item.action == "add_card" ||
                (item.action == "link_wallet" && (item.type == "amazon_pay" || item.type == "amazon_pay_later"))
            ) {
                // Passes null because a row tap has no typed input, unlike the expand listener,
                // which passes the entered text.
                fragment.viewModel.onWalletActionClicked(null)
            }
        }

        /**
         * Any "link_wallet" row acts here, whatever its type.
         */
        override fun onOptionSelected(item: PaymentOption) {
            if (item.action == "add_card" || item.action == "link_wallet") {
                fragment.viewModel.onWalletActionClicked(null)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model instance survives a configuration
        // change.
        viewModel =
            ViewModelProvider(this, ViewModelFactory(TaggedSupplier(this, 9))).get(
                NoneEligibleViewModel::class.java
            )

        refreshProgressContainer?.setOnTouchListener(NoneEligibleTouchListener())

        // Each listener is created once, and every call returns that same instance, so all adapter
        // rows share it.
        val adapter = NoneEligibleAdapter(object : NoneEligibleListeners {
            private val optionListener: NoneEligiblePaymentOptionListener =
                NoneEligiblePaymentOptionListener(this@NoneEligibleFragment)
            private val expandedListener: NoneEligibleExpandListener =
                NoneEligibleExpandListener(this@NoneEligibleFragment)

            override fun paymentOptionListener(): NoneEligiblePaymentOptionListener {
                return optionListener
            }

            override fun expandListener(): NoneEligibleExpandListener {
                return expandedListener
            }
        })
        noneEligibleRV.adapter = adapter

        crossButtonContainer?.setOnClickListener(ImageTextType51ClickListener(this, 11))

        // Most observers are tied to viewLifecycleOwner, so they detach when the view is
        // destroyed, even while the fragment lives on.
        viewModel.title.observeWithOwner(viewLifecycleOwner, DispatchingConsumer(this, 9))

        viewModel.optionItemsLive.observeWithOwner(viewLifecycleOwner, GenericListingEventObserver(adapter, 8))
        viewModel.isProcessingLive?.observeWithOwner(viewLifecycleOwner, ActionObserver(this, 4))
        viewModel.actions.observeWithOwner(viewLifecycleOwner, EventObserver(CrystalActionHandler(this, 10)))
        // This one is tied to the fragment itself, so it stays attached between view destruction
        // and fragment destruction.
        viewModel.walletResponseLive.observeWithOwner(this, CartEventHandler(this, 6))
        viewModel.errorMessageLive?.observeWithOwner(viewLifecycleOwner, ResultHandler(this, 6))

        viewModel.resultDataLive?.observeWithOwner(viewLifecycleOwner, DispatchingObserver(this, 6))
    }

    /**
     * PromoPaymentMethodActivity forwards its results here. Each success path puts the result
     * under a fixed key, sets it on the host activity and finishes it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Card added
            101 -> {
                // Unlike the wallet branches, a non-OK result here does nothing, and the sheet
                // stays open.
                if (resultCode == Activity.RESULT_OK) {
                    val bundle = data?.extras
                    val zomatoCard = bundle?.getSerializable("card") as ZomatoCard
                    var zCard: ZCard? = null
                    try {
                        // Convert the card into a ZCard through its JSON form
                        val types = AdapterFactoryTypes.APP
                        // The card goes to JSON and back with the same "payments" Gson, so fields
                        // with matching names carry over into ZCard.
                        val json = BaseGsonParser.getGson(types, "payments").toJson(zomatoCard, ZomatoCard::class.java)
                        zCard = BaseGsonParser.getGson(types, "payments").fromJson(json, ZCard::class.java)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                    }

                    zCard?.let {
                        val resultIntent = Intent()
                        // The caller reads the converted card under "saved_card".
                        resultIntent.putExtra("saved_card", it)
                        activity?.setResult(Activity.RESULT_OK, resultIntent)
                        activity?.finish()
                    }
                }
            }

            // Amazon Pay callback
            14 -> {
                // The Amazon Pay result is handled by the helper, with a handler bound to the view
                // model.
                AmazonPayHelper.handleResult(
                    resultCode,
                    data,
                    BottomSheetActionHandler(viewModel, 15)
                )
            }

            // Wallet linked
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The linked wallet is passed back under the same key it arrived with.
                    val linkedWallet =
                        data?.extras?.getSerializable("linked_wallet") as ZWallet
                    val resultIntent = Intent()
                    resultIntent.putExtra("linked_wallet", linkedWallet)
                    activity?.setResult(Activity.RESULT_OK, resultIntent)
                    activity?.finish()
                } else {
                    trackBackAndFinish()
                }
            }

            // Wallet linking; 999 returns the wallet held by the view model
            1234 -> {
                // Any other code, RESULT_OK included, counts as going back.
                if (resultCode == 999) {
                    // If the view model holds no wallet, nothing is set and the activity stays
                    // open.
                    viewModel.zWallet?.let {
                        val resultIntent = Intent()
                        resultIntent.putExtra("linked_wallet", it)
                        activity?.setResult(Activity.RESULT_OK, resultIntent)
                        activity?.finish()
                    }
                } else {
                    trackBackAndFinish()
                }
            }
        }
    }

    /**
     * Dismissing the sheet also finishes the host activity, so the user leaves the promo flow
     * entirely.
     */
    override fun onCancel(dialog: DialogInterface) {
        PaymentTracker.trackEvent("SDKPromoPageBottomSheetDismissed")
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the dialog is created, which is when setStyle takes effect.
        setStyle(STYLE_NORMAL, R.style.PaymentsAppBottomSheetDialogTheme)
        arguments?.let {
            val data = it.getBundle("page_data") as Bundle
            promoBasedPaymentMethodRequest =
                data.getSerializable("promo_based_payment_method_request") as PromoBasedPaymentMethodRequest
            noneEligibleData =
                data.getSerializable("none_eligible_data") as SectionDataItem
            // Cast to a nullable type, so a missing "bottom_sheet_data" leaves the field null.
            bottomSheetData = data.getSerializable("bottom_sheet_data") as BottomSheetData?
        }
        PaymentTracker.trackEvent(
            "SDKPromoPageBottomSheetImpression",
            "link"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with this wrapper makes the layout resolve PaymentsAppTheme attributes,
        // whatever the host activity's theme is.
        val contextThemeWrapper =
            AppThemeUtils.createThemedContext(R.style.PaymentsAppTheme, activity)
        val rootView = View.inflate(
            contextThemeWrapper,
            R.layout.payments_none_eligible_frament,
            container
        )
        // The background comes from a colour token resolved in the themed context, so it follows
        // that theme.
        rootView?.findViewById<ConstraintLayout>(R.id.data_container)?.setBackgroundColor(
            ViewUtils2.resolveColor(
                contextThemeWrapper,
                ColorToken.COLOR_BACKGROUND_PRIMARY
            )
        )
        ViewUtils2.applyCornerRadius(
            resources.getDimension(R.dimen.sushi_spacing_base),
            0,
            rootView?.findViewById(R.id.data_container) as ConstraintLayout?
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once the current main thread message has finished, after the view is attached.
        view.post(DeferredAction(5, this, view))

        // These lookups must happen before onActivityCreated, which sets listeners and the adapter
        // on these views.
        titleView = view.findViewById(R.id.title)
        crossButtonContainer = view.findViewById(R.id.cross_button_container)
        noneEligibleRV = view.findViewById(R.id.none_eligible_rv)
        refreshProgressContainer = view.findViewById(R.id.refresh_progress_container)
    }

    /**
     * Expandable rows send their entered text to the view model when submitted.
     */
    class NoneEligibleExpandListener(private val fragment: NoneEligibleFragment) :
        ExpandablePaymentViewHolder.OnSubmitListener {
        override fun onSubmit(expandedPaymentOptionItem: ExpandablePaymentOption) {
            // A null input sends nothing.
            expandedPaymentOptionItem.inputText?.let {
                fragment.viewModel.onWalletActionClicked(it)
            }
        }
    }

    /**
     * Records a back tap with the type of the none-eligible method, then closes the host activity.
     */
    fun trackBackAndFinish() {
        PaymentTracker.trackEvent(
            "SDKPromoPageAddPaymentMethodBackTapped",
            "wallet",
            noneEligibleData.paymentMethodObject?.type
        )
        activity?.finish()
    }

    companion object {
        /**
         * The host activity finds this fragment under this tag to forward activity results to it.
         */
        const val TAG = "none_eligible_fragment"
    }
}

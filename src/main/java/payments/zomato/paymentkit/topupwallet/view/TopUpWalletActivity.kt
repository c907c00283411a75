/*
 * Runs a wallet top-up screen. It reads the wallet and the requested amount from the launching
 * intent, builds a TopUpWalletViewModel through a factory, and binds that view model's LiveData
 * fields to the EditCardLayoutBinding views. Taps on tiles and buttons go to the view model. When
 * the view model reports a recharge order id, the activity launches a payment with the selected
 * instrument, and results from other screens return through onActivityResult. The shared
 * NetworkConfig2 is switched to the "RECHARGE" service in onCreate and rebuilt with the global
 * service type by initNetworkClient. orderId and paymentInstrument are carried across recreation
 * through the saved-state bundle.
 */
package payments.zomato.paymentkit.topupwallet.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.common.collect.r1
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormEventObserver
import com.zomato.android.zcommons.genericformbottomsheet.PaymentEventObserver
import com.zomato.android.zcommons.genericlisting.view.ListingEventObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.zimageloader.ZImageLoader
import kotlin.math.ceil
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.common.ViewModelFactory
import payments.zomato.paymentkit.databinding.EditCardLayoutBinding
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.network.NetworkConfig2
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories
import payments.zomato.paymentkit.paymentszomato.utils.PaymentUtils2
import payments.zomato.paymentkit.paymentszomato.utils.PaymentsFunctions
import payments.zomato.paymentkit.topupwallet.repository.TopUpRepository
import payments.zomato.paymentkit.topupwallet.viewmodel.TopUpWalletViewModel
import payments.zomato.paymentkit.ui.molecules.setState
import payments.zomato.paymentkit.ui.utils.ColorUtils
import payments.zomato.paymentkit.wallets.ZWallet
import ticketnew.android.ui.R

internal class TopUpWalletActivity : PaymentsBaseActivity() {

    /**
     * Holds the instrument last shown by the selectedInstrument observer, or the one restored from
     * saved state. It is read when launching a payment and written out in onSaveInstanceState.
     */
    var paymentInstrument: PaymentInstrument? = null
    lateinit var binding: EditCardLayoutBinding
    /**
     * Set only from saved state or from a recharge id result, so it can still be uninitialized.
     * onSaveInstanceState checks isInitialized, and the success branch for request code 3 reads
     * it.
     */
    lateinit var orderId: String
    lateinit var viewModel: TopUpWalletViewModel
    lateinit var paymentsFunctions: PaymentsFunctions

    companion object {
        /**
         * Used as the top-up amount when the intent carries no "recharge_amount".
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Dispatches results by request code. Code 1 extracts an instrument from the returned intent
     * and selects it; code 2 fetches a recharge id; code 3 completes the recharge for the stored
     * orderId. A non-OK result is ignored for codes 1 and 2, but for code 3 it sets the selected
     * index to 3.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> if (resultCode == RESULT_OK) {
                val paymentInstrument = paymentsFunctions.extractPaymentInstrument(data!!)
                viewModel.selectPaymentInstrument(paymentInstrument)
            }
            2 -> if (resultCode == RESULT_OK) {
                viewModel.fetchRechargeId()
            }
            3 -> if (resultCode == RESULT_OK) {
                viewModel.completeRecharge(orderId)
            } else {
                viewModel.mutableSelectedIndex.setValue(3)
            }
        }
    }

    /**
     * Resets the shared network config before leaving, so that calls made after this screen use
     * the global service type instead of "RECHARGE".
     */
    public override fun onBackPressed() {
        initNetworkClient()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Resets only on a real finish. A destroy caused by a configuration change leaves the
        // "RECHARGE" config in place, and onCreate sets it again anyway.
        if (isFinishing) {
            initNetworkClient()
        }
        super.onDestroy()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditCardLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val pageTitle = application.resources.getString(R.string.renamedrecharge_wallet)
        setPageTitle(pageTitle)
        // Restores the order id and instrument before the view model and observers are set up, so
        // a pending payment result can still use orderId.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("order_id")) {
                orderId = savedInstanceState.getString("order_id") as String
            }
            if (savedInstanceState.containsKey("payment_instrument")) {
                paymentInstrument = savedInstanceState.getSerializable("payment_instrument") as PaymentInstrument
            }
        }
        val countryId = PaymentSdk.globalCountryId
        val accessToken = PaymentSdk.globalAccessToken
        val tokenFetcher = PaymentSdk.globalAccessTokenFetcher
        val tracker = PaymentSdk.tracker
        val clientType = PaymentSdk.environmentData
        val companyId = PaymentSdk.globalCompanyId
        // Built with the same global SDK values as the network config below. It is used later to
        // extract instruments from results and to run the default-payment lookup.
        paymentsFunctions = PaymentsFunctions(applicationContext, "RECHARGE", countryId, accessToken, tokenFetcher, tracker, clientType, companyId = companyId)
        // Points the shared network config at the "RECHARGE" service for this screen.
        // initNetworkClient rebuilds it with the global service type when the screen finishes.
        NetworkConfig2.createWithDefaults(
            "RECHARGE",
            PaymentSdk.globalCountryId,
            PaymentSdk.globalAccessToken,
            PaymentSdk.globalAccessTokenFetcher,
            PaymentUtils2.createNetworkClient(PaymentSdk.environmentData),
            PaymentSdk.getDeviceUid(applicationContext),
            PaymentSdk.globalCompanyId,
            this.packageName
        )
        // Submit starts disabled. The addMoneyEnabled and submitEnabled observers toggle it
        // afterwards through two different calls, and whichever fires last decides the state.
        binding.submitButton.setButtonEnabled(false)
        binding.submitButton.setOnClickListener {
            viewModel.onWalletRechargeIdRequired()
        }
        val paymentApi = PaymentSdk.paymentMethodsApi
        val topUpRepository = TopUpRepository(paymentApi)
        val extras = intent.extras
        val wallet = extras?.getSerializable("wallet") as ZWallet
        // The amount is rounded up to a whole number. For example, 149.2 becomes ceil 150.0, which
        // becomes 150, and 150.0 stays 150. Missing extras or a missing key give DEFAULT_VALUE,
        // which is 0.
        val amount: Int = if (extras != null && extras.containsKey("recharge_amount")) {
            ceil(extras.getDouble("recharge_amount")).toInt()
        } else {
            DEFAULT_VALUE
        }
        // The provider receives the repository, the wallet, this activity and the rounded amount,
        // and the factory uses it to create the view model.
        val factory = ViewModelFactory(TopUpViewModelProvider(topUpRepository, wallet, this, amount))
        viewModel = ViewModelProvider(this, factory).get(TopUpWalletViewModel::class.java)
        viewModel.errorMessage.observeWithOwner(this) { message ->
            binding.errorMessage.text = message
        }
        viewModel.addMoneyEnabled.observeWithOwner(this) { enabled ->
            binding.submitButton.setButtonEnabled(enabled == true)
        }
        viewModel.selectedInstrument.observeWithOwner(this) { paymentInstrument1 ->
            if (paymentInstrument1 != null) {
                this@TopUpWalletActivity.paymentInstrument = paymentInstrument1
                binding.paymentInstrumentInfo.visibility = View.VISIBLE
                binding.paymentMethodName.text = paymentInstrument1.displayText
                binding.paymentMethodDesc.text = paymentInstrument1.subtitle
                ZImageLoader.loadImage(binding.paymentMethodImageView, paymentInstrument1.imageURL)
            }
        }
        // While loading, the loader is put into state 1; otherwise it is hidden. The showError
        // observer below uses state 2 for the same loader, so these two observers can override
        // each other.
        viewModel.loading.observeWithOwner(this) { loading ->
            if (loading == true) {
                binding.loader.setState(1)
            } else {
                binding.loader.visibility = View.GONE
            }
        }
        viewModel.showError.observeWithOwner(this) { show ->
            if (show == true) {
                binding.loader.setState(2)
            } else {
                binding.loader.visibility = View.GONE
            }
        }
        viewModel.errorText.observeWithOwner(this) { text ->
            binding.loader.setSubtitle(text.orEmpty())
        }
        // Any value other than true, including null, puts the loader into state 2 with the current
        // errorMessage as its subtitle. The same LiveData is also observed by
        // GenericFormEventObserver further down.
        viewModel.rechargeResult.observeWithOwner(this) { rechargeResult ->
            if (rechargeResult != true) {
                binding.loader.setState(2)
                binding.loader.setSubtitle(viewModel.errorMessage.value.orEmpty())
            }
        }
        viewModel.submitEnabled.observeWithOwner(this) { isEnabled ->
            binding.submitButton.isEnabled = isEnabled == true
        }
        // A result without an order id keeps the previous orderId. A new order is paid with the
        // picked instrument; TopUpPaymentListener completes the recharge once the payment ends.
        viewModel.rechargeIdResult.observeWithOwner(this) { _ ->
            viewModel.repository.rechargeIdResult.value?.data?.orderId?.let {
                // orderId is stored before the payment starts, so that a later request-code-3
                // result and onSaveInstanceState both see it. The payment amount is the view
                // model's current amount value.
                orderId = it
                PaymentFactories.functionalityFactory.launchPayment(
                    this,
                    PaymentRequest(serviceType = "RECHARGE", countryId = PaymentSdk.globalCountryId, paymentMethodType = paymentInstrument?.paymentMethodType, orderId = it, amount = viewModel.amount.value),
                    paymentInstrument!!, TopUpPaymentListener(this), null, null
                )
            }
        }
        viewModel.submitButtonText.observeWithOwner(this) { text ->
            binding.submitButton.setText(text.orEmpty())
        }
        // A null or empty message hides the minimum-amount text; any other message shows it.
        viewModel.minimumAmountMessage.observe(this) { message ->
            if (message.isNullOrEmpty()) {
                binding.topUpMinimumMessage.visibility = View.GONE
            } else {
                binding.topUpMinimumMessage.text = message
                binding.topUpMinimumMessage.visibility = View.VISIBLE
            }
        }
        // A null amount clears the field instead of showing "null".
        viewModel.amount.observe(this) { recommendedAmount ->
            binding.topUpAmountField.setText(recommendedAmount?.toString().orEmpty())
        }
        // The payment method's image, name and subtitle are set both here and by the
        // selectedInstrument observer, so the last update to arrive is what the user sees.
        viewModel.image.observe(this) { resId ->
            binding.paymentMethodImageView.setImageResource(resId)
        }
        viewModel.displayText.observe(this) { text ->
            binding.paymentMethodName.text = text
        }
        viewModel.subtitle.observe(this) { text ->
            binding.paymentMethodDesc.text = text
        }
        viewModel.subtitleColor.observe(this) { color ->
            binding.paymentMethodDesc.setTextColor(ColorUtils.parseColor(color))
        }
        viewModel.imageUrl.observe(this) { imageUrl ->
            ZImageLoader.loadImage(binding.paymentMethodImageView, imageUrl)
        }
        viewModel.description.observe(this) { text ->
            binding.errorMessage.text = text
        }
        // Toggles the same instrument panel that the selectedInstrument observer makes visible, so
        // a false flag can hide an instrument that was already shown.
        viewModel.flag.observe(this) { flag ->
            binding.paymentInstrumentInfo.visibility = if (flag == true) View.VISIBLE else View.GONE
        }
        // Submit and the change button open the payment options (request 1); with an instrument
        // picked, submit checks it and starts the recharge; a completed recharge closes the screen.
        viewModel.selectPaymentMethodEvent.observeWithOwner(this, ListingEventObserver(this, 7))
        viewModel.addMoneyEvent.observeWithOwner(this, PaymentEventObserver(this, 5))
        viewModel.rechargeResult.observeWithOwner(this, GenericFormEventObserver(this, 6))
        // Each tile selects its own index, from 0 to 3, and passes its own label text as the
        // amount, which leaves parsing to setAmount. Index 3 is the same index that a failed
        // request-code-3 result restores.
        binding.topUpFirstTileButton.setOnClickListener {
            viewModel.selectIndex(0)
            viewModel.setAmount(binding.topUpFirstTileButton.text.toString())
        }
        binding.topUpSecondTileButton.setOnClickListener {
            viewModel.selectIndex(1)
            viewModel.setAmount(binding.topUpSecondTileButton.text.toString())
        }
        binding.topUpThirdTileButton.setOnClickListener {
            viewModel.selectIndex(2)
            viewModel.setAmount(binding.topUpThirdTileButton.text.toString())
        }
        binding.topUpFourthTileButton.setOnClickListener {
            viewModel.selectIndex(3)
            viewModel.setAmount(binding.topUpFourthTileButton.text.toString())
        }
        binding.paymentMethodButtonChange.setOnClickListener {
            viewModel.onChangePaymentMethodClicked()
        }
        // The retry control on the loader simply forwards to the view model.
        binding.loader.setRetryClickListener {
            viewModel.retry()
        }
        // The default method picks the instrument, or asks for one when there is none.
        paymentsFunctions.handleDefaultPayment(r1(this), DefaultPaymentMethodRequest(amount.toString()))
    }

    /**
     * The keys match the ones read in onCreate. orderId is checked with isInitialized because
     * reading an unset lateinit property would throw.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        if (this::orderId.isInitialized) {
            outState.putString("order_id", orderId)
        }
        if (paymentInstrument != null) {
            outState.putSerializable("payment_instrument", paymentInstrument)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Rebuilds NetworkConfig2 with the same values onCreate uses, except that the service type
     * comes from PaymentSdk.globalServiceType instead of "RECHARGE". It is called from
     * onBackPressed and from onDestroy when the activity is finishing.
     */
    fun initNetworkClient() {
        val serviceType = PaymentSdk.globalServiceType
        val countryId = PaymentSdk.globalCountryId
        val accessToken = PaymentSdk.globalAccessToken
        val tokenFetcher = PaymentSdk.globalAccessTokenFetcher
        val networkClient = PaymentUtils2.createNetworkClient(PaymentSdk.environmentData)
        val uid = PaymentSdk.getDeviceUid(applicationContext)
        val companyId = PaymentSdk.globalCompanyId
        NetworkConfig2.createWithDefaults(
            serviceType,
            countryId,
            accessToken,
            tokenFetcher,
            networkClient,
            uid,
            companyId,
            this.packageName
        )
    }
}

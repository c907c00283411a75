/*
 * Shows a screen where a seek bar sets a charge value against a card payment. onCreate reads the
 * payment request and card from the intent, builds the view model around a repository, and posts a
 * form to fetch touch points. It then binds each view-model stream to a handler tied to this
 * activity. Seek bar moves write into initialChargeLiveData. A recache event starts
 * PaymentLaunchHandler with request code 100, and onActivityResult either recomputes the slider
 * value or closes the screen.
 */
package payments.zomato.paymentkit.adcbtouchpoints.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.edition.cart.base.CartEventHandler
import com.application.edition.cart.base.CartSwitchHandler
import com.application.edition.cart.base.CaseDispatchFunction
import com.application.edition.commons.ClickRouter
import com.application.edition.crystal.ui.CrystalActionHandler
import com.application.edition.crystal.ui.CrystalUiAction
import com.application.edition.crystal.ui.CrystalUiCallback
import com.application.edition.crystal.ui.CrystalUiHandler
import com.application.edition.login.ui.fragment.FragmentCallback
import com.application.zomato.eduikit.accordiansnippet.type4.ActionDispatcher
import com.application.zomato.eduikit.accordiansnippet.type4.ActionDispatcher2
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingsCallback
import com.quavaren.webkit.webview.ui.WebViewActionFunction
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ActionObserver
import com.zomato.chatsdk.activities.DispatchingConsumer
import com.zomato.chatsdk.activities.fragments.SwitchingObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.utils.InsetsProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.adcbtouchpoints.repository.TouchPointRepository
import payments.zomato.paymentkit.adcbtouchpoints.viewmodel.TouchPointViewModel
import payments.zomato.paymentkit.adcbtouchpoints.viewmodel.TouchPointViewModelFactory
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.Event
import payments.zomato.paymentkit.common.EventObserver
import payments.zomato.paymentkit.databinding.PaymentsAdcbTouchpointsActivityBinding
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories
import payments.zomato.paymentkit.tracking.PaymentTracker
import ticketnew.android.ui.R

class ADCBTouchPointsActivity : PaymentsBaseActivity() {

    /**
     * Assigned in onCreate. TermsSpan, onActivityResult and the seek bar listener all read it, so
     * they must not run before onCreate.
     */
    lateinit var viewModel: TouchPointViewModel
    lateinit var binding: PaymentsAdcbTouchpointsActivityBinding

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Draws linked text in the theme's accent colour without an underline. A click posts the terms
     * URL as an Event only when the page data has one; a null URL does nothing.
     */
    class TermsSpan(val activity: ADCBTouchPointsActivity) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = ViewUtils2.getColorFromAttr(R.attr.colorAccent, activity)
        }

        override fun onClick(widget: View) {
            activity.viewModel.touchPointPageData.termsUrl?.let { activity.viewModel.messageEventLiveData.value = Event(it) }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 is the one PaymentLaunchHandler uses. On RESULT_OK the slider value is rebuilt
        // from the current initial charge through chargeForTouchPoints, and a null charge sets it
        // to null. Any other result code, cancel included, finishes this screen.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.sliderValueLiveData.value = viewModel.initialChargeLiveData.value?.toInt()?.let { viewModel.chargeForTouchPoints(it) }
            } else finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentsAdcbTouchpointsActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)
        InsetsProvider.InsetsHelper.setInsetsListener(this, binding.root, null, null, { CartEventHandler(this, 10).invoke(it) })

        PaymentTracker.trackEvent("SDKADCBPageOpened")

        // Both extras are required. A missing or wrongly typed "payment_request" or "card" makes
        // the cast to a non-null type throw, so the screen cannot open without them.
        val paymentRequest: PaymentRequest = intent.extras?.getSerializable("payment_request") as PaymentRequest
        val zCard: ZCard = intent.extras?.getSerializable("card") as ZCard
        val repository = TouchPointRepository(PaymentSdk.paymentMethodsApi)

        // ViewModelProvider keeps the view model across configuration changes.
        viewModel = ViewModelProvider(this,
            TouchPointViewModelFactory(this, paymentRequest, zCard, repository)).get(TouchPointViewModel::class.java)

        // The form holds amount, credits_used, card_token and card_id, with the card id converted
        // to a string. It is read from the view model, so a retained view model supplies the
        // original request and card.
        val builder = FormBody.Builder()

        PaymentFactories.addFormField(builder, "amount", viewModel.paymentRequest.amount)
        PaymentFactories.addFormField(builder, "credits_used", viewModel.paymentRequest.credits)

        PaymentFactories.addFormField(builder, "card_token", viewModel.card.cardToken)
        PaymentFactories.addFormField(builder, "card_id", viewModel.card.cardId.toString())

        // The fetch starts before the observers are attached; the result is read through LiveData,
        // so it is delivered once an observer attaches. A retained view model that already holds
        // a result is not fetched again.
        if (viewModel.touchPointsResult.value == null) {
            viewModel.repository.fetchTouchPoints(builder.build())
        }



        // Each stream gets one observer bound to this activity as owner. Observation stops with
        // the activity's lifecycle, so the retained view model keeps no reference to a destroyed
        // activity.
        observeWithOwner(viewModel.titleData, this, SwitchingObserver(this, 6))

        // A recache event opens the card recache flow, and its result comes back through
        // onActivityResult with request code 100.
        observeWithOwner(viewModel.recacheEventData, this, EventObserver(PaymentLaunchHandler(zCard, paymentRequest, this)))

        observeWithOwner(viewModel.termsData, this, DispatchingConsumer(this, 5))

        // This observes messageEventData, which is read separately from the messageEventLiveData
        // that TermsSpan writes.
        observeWithOwner(viewModel.messageEventData, this, EventObserver(CartSwitchHandler(this, 6)))

        observeWithOwner(viewModel.sliderValueData, this, ActionObserver(this, 2))

        viewModel.subtitleData.observe(this, Observer { CrystalActionHandler(this, 9)(it) })

        viewModel.displayBalanceData.observe(this, Observer { CaseDispatchFunction(this, 11)(it) })

        viewModel.infoData.observe(this, Observer { CrystalUiCallback(this, 5)(it) })

        viewModel.touchPointsSectionData.observe(this, Observer { CrystalUiAction(this, 11)(it) })

        viewModel.extraMessageData.observe(this, Observer { CrystalUiHandler(this, 8)(it) })

        viewModel.cardSectionData.observe(this, Observer { com.application.zomato.eduikit.textfieldsnippet.type2.ActionDispatcher(this, 10)(it) })


        viewModel.initialChargeLiveData.observe(this, Observer { NotificationSettingsCallback(this, 13)(it) })

        viewModel.maxTouchPointsData.observe(this, Observer { ActionDispatcher(this, 7)(it) })

        viewModel.minLimitData.observe(this, Observer { ActionDispatcher2(this, 10)(it) })

        viewModel.flagData.observe(this, Observer { WebViewActionFunction(this, 7)(it) })

        // The fetch result is the latest value when the owner starts, so attaching this observer
        // last still delivers it.
        viewModel.touchPointsResult.observe(this, Observer { FragmentCallback(this, 8)(it) })

        binding.proceedButton.setOnClickListener(ClickRouter(this, 26))

        binding.touchPointsProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // This fires for user drags and for progress set in code alike, and each change writes
            // straight into initialChargeLiveData. The other two callbacks are left empty on
            // purpose, so only the progress value matters.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.initialChargeLiveData.value = progress
            }

        })

    }

}

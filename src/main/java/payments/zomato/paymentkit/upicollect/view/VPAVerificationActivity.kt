/*
 * Shows a screen that waits while a VPA collect payment is verified. onCreate binds views, then
 * reads two intent extras. When init_model is present, it builds a poller and a
 * PaymentVerificationViewModel, then observes that model's polling status and action items. The
 * second extra, PollingData, seeds VPAVerificationActivityViewModel and starts its countdown
 * timer. That model's LiveData then drives the header, description, instruction and timer text,
 * the progress bar and the image. A final status of 0 or 1 ends in finishWithResult, which returns
 * the comm model to the caller.
 */
package payments.zomato.paymentkit.upicollect.view

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.discovery.CaseDispatchFunction
import com.zomato.android.zcommons.genericformbottomsheet.SheetLifecycleObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.InsetsProvider
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.ui.TextViewStyler
import payments.zomato.paymentkit.ui.multiimagetext.MultiImageTextSnippetView
import payments.zomato.paymentkit.common.ViewModelFactory
import payments.zomato.paymentkit.upicollect.dto.model.PollingData
import payments.zomato.paymentkit.upicollect.viewmodel.PollingCountDownTimer
import payments.zomato.paymentkit.upicollect.viewmodel.VPAVerificationActivityViewModel
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.data.PaymentStatusFetcherImpl
import payments.zomato.paymentkit.verification.data.PaymentVerificationPoller
import payments.zomato.paymentkit.verification.view.PaymentVerificationActivity
import payments.zomato.paymentkit.verification.viewmodel.PaymentVerificationViewModel
import ticketnew.android.ui.R

class VPAVerificationActivity: PaymentVerificationActivity() {

    /**
     * This stays null when the polling_data extra is absent or of another type; the view model is
     * then never seeded and no page title is set.
     */
    var pollingData: PollingData? = null
    var description1Text: ZTextView? = null
    var description2Text: ZTextView? = null
    var headerText: ZTextView? = null
    var imageView: ZRoundedImageView? = null
    var instructionsText: ZTextView? = null
    var progressBar: ProgressBar? = null
    var timerText: ZTextView? = null
    var viewModel: VPAVerificationActivityViewModel? = null
    var multiImageTextSnippet: MultiImageTextSnippetView? = null

    // Observers
    val statusObserver = Observer<Any?> { resolveStatus(it) }
    /**
     * Observing happens only in the init_model branch of onCreate; action items posted there are
     * routed to handleError.
     */
    val errorObserver = Observer<Any?> { handleError(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be inflated before the findViewById calls below, or every view field
        // stays null.
        setContentView(R.layout.renamedactivity_vpa_verification)
        progressBar = findViewById(R.id.VPAProgressBar)
        timerText = findViewById(R.id.VPAVerificationTimer)
        description1Text = findViewById(R.id.VPADescription1)
        headerText = findViewById(R.id.VPAHeader)
        instructionsText = findViewById(R.id.VPAInstructionsMessage)
        imageView = findViewById(R.id.VPAImageView)
        description2Text = findViewById(R.id.VPADescription2)
        multiImageTextSnippet = findViewById(R.id.SnippetMultiImageTextVPA)



        // The is check guards the cast, so a missing extras bundle skips the block; a null title
        // becomes an empty page title.
        if (intent.extras?.get("polling_data") is PollingData) {
            pollingData = intent.extras?.get("polling_data") as PollingData
            setPageTitle(pollingData?.title ?: "")
        }

        if (intent.extras?.get("init_model") is InitModel) {
            val initModel = intent.extras?.get("init_model") as InitModel
            val fetcher = PaymentStatusFetcherImpl()
            repository = PaymentVerificationPoller(fetcher, initModel)
            // The factory lambda runs only when no instance is stored for this activity, so after
            // recreation the retained view model keeps the poller and InitModel it was first built
            // with.
            verificationViewModel =
                ViewModelProvider(this, ViewModelFactory { PaymentVerificationViewModel(repository, initModel, resources) }).get(PaymentVerificationViewModel::class.java)
            observeWithOwner(verificationViewModel.getPollingStatus(), this, statusObserver)
            observeWithOwner(verificationViewModel.getActionItems(), this, errorObserver)
        }

        // The same retained-instance rule applies, so seeding below can run again on an existing
        // instance.
        viewModel = ViewModelProvider(this, ViewModelFactory { VPAVerificationActivityViewModel() }).get(VPAVerificationActivityViewModel::class.java)

        pollingData?.also { pollData ->
            viewModel?.apply {
                pollingInterval.setValue(pollData.pollingInterval)
                val interval = pollData.pollingInterval
                val message = pollData.message ?: ""
                // These mutable holders are passed by reference into the timer, which can read and
                // change them between ticks.
                val loadingString = Ref.ObjectRef<String>()

                val count = Ref.IntRef()
                // Any earlier timer on a retained view model is cancelled first, so only one is
                // left running.
                this.countDownTimer?.cancel()
                // The interval is multiplied by 1000 as a Long; an interval of 30 gives 30000L.
                this.countDownTimer = PollingCountDownTimer(loadingString, this, message, count, interval * 1000L).apply {
                    start()
                }
                // Null fields become empty strings or an empty list, so observers see non-null
                // values; multiImageTextData is passed through and may be null.
                header.setValue(pollData.header ?: "")
                instructions.setValue(pollData.instructions ?: arrayListOf())
                description1.setValue(pollData.description1 ?: "")
                description2.setValue(pollData.description2 ?: "")
                imageUrl.setValue(pollData.image_url ?: "")
                multiImageTextData.setValue(pollData.multiImageTextSnippetData)
            }
        }

        // pollingInterval sets the progress bar maximum and dialogAction sets its progress; with
        // max 30 and progress 15 the bar shows half full.
        viewModel?.apply {
            dialogCallback?.let { liveData ->
                observeWithOwner(liveData, this@VPAVerificationActivity, Observer { timerText?.text = it })
            }
            pollingInterval?.let { liveData ->
                observeWithOwner(liveData, this@VPAVerificationActivity, Observer { progressBar?.max = it })
            }
            dialogAction?.let { liveData ->
                observeWithOwner(liveData, this@VPAVerificationActivity, Observer { progressBar?.progress = it })
            }
        }

        viewModel?.apply {
            header?.let { liveData ->
                observeWithOwner(liveData, this@VPAVerificationActivity, Observer {
                    headerText?.text = it
                })
            }
            description1?.let { liveData ->
                observeWithOwner(liveData, this@VPAVerificationActivity, Observer {
                    description1Text?.text = it
                })
            }
            description2?.let { liveData ->
                observeWithOwner(liveData, this@VPAVerificationActivity, Observer {
                    description2Text?.text = it
                })
            }
            instructions?.let { liveData ->
                observeWithOwner(liveData, this@VPAVerificationActivity, Observer {
                    // Instructions are joined with newlines: ["a","b"] shows two lines, and an
                    // empty list shows empty text.
                    instructionsText?.text = it?.joinToString("\n")
                })
            }

            imageUrl?.let { liveData ->
                observeWithOwner(liveData, this@VPAVerificationActivity, Observer {
                    // Only a null URL is skipped; the empty string from seeding still reaches
                    // loadImage.
                    it?.let {
                        imageView?.let { view -> TextViewStyler.loadImage(view, it) }
                    }
                })
            }

            multiImageTextData?.let { liveData ->
                observeWithOwner(liveData, this@VPAVerificationActivity, SheetLifecycleObserver(this@VPAVerificationActivity, 9))
            }
        }

        // The insets are laid onto the toolbar by the shared callback's VPA case.
        InsetsProvider.setInsetsListener(this, window.decorView, null, null, 0, 0, CaseDispatchFunction(this, 14)::invoke)
    }


    /**
     * Polling status 0 or 1 is final: polling stops and the screen returns its result, as in the
     * UPI and bank transfer verification screens.
     */
    fun resolveStatus(status: Any?) {
        // Equality on Any? matches only a boxed Int 0 or 1; a Long 0L or the string "0" does not
        // end polling.
        if (status == 0 || status == 1) handleVerificationStatus()
    }

    /** An action the verification view model posts is resolved by the payment click handler. */
    fun handleError(action: Any?) {
        // The safe cast hands null to the handler when the posted value is not an ActionItemData.
        ClickActionHandler.handleClickAction(this, action as? ActionItemData)
    }

    /**
     * The init_model extra is read again on each access, and the value is empty when the extra is
     * missing or of another type.
     */
    override val trackId: String
        get() = (intent.extras?.get("init_model") as? InitModel)?.trackId ?: ""


    override fun finishWithResult() {
        val resultIntent = Intent()
        // verificationViewModel is assigned in this class only in the init_model branch of
        // onCreate.
        resultIntent.putExtra("comm_model", verificationViewModel.getCommModel())
        setResult(RESULT_OK, resultIntent)
        // setResult comes before finish so the caller receives RESULT_OK with the comm_model
        // extra.
        finish()
    }

    companion object {
    }
}

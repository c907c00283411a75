/*
 * Shows bank transfer details for a pending payment and lets the user copy the account number or
 * open transfer instructions. The host activity must implement ActivityCommunicator, which
 * onAttach checks, because onActivityCreated builds VerificationStatusViewModel from its
 * verificationRepository. The root view saved in onCreateView is reused by every later lookup, so
 * setup depends on the usual order: onAttach, onCreateView, onViewCreated, then onActivityCreated.
 * Most labels come from the view model, and the titles fall back to string resources when the
 * supplied text is blank after trimming.
 */
package payments.zomato.paymentkit.verification.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetEventObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.zimageloader.ZImageLoader
import payments.zomato.paymentkit.common.ViewModelFactory
import payments.zomato.paymentkit.ui.mvvm.util.ImageLoadCallback
import payments.zomato.paymentkit.verification.data.PaymentVerificationPoller
import payments.zomato.paymentkit.verification.viewmodel.VerificationStatusViewModel
import ticketnew.android.ui.R

class BankTransferVerificationFrag : Fragment() {
    lateinit var viewModel: VerificationStatusViewModel
    lateinit var activityCommunicator: ActivityCommunicator
    lateinit var fragmentView : View
    /**
     * Stays null until onViewCreated runs.
     */
    var accExpiryView: ZTextView? = null
    /**
     * Created when the fragment is constructed, but only attached to the view model's
     * mappedLiveData in onActivityCreated.
     */
    val observer = BottomSheetEventObserver(this, 12)

    interface ActivityCommunicator{
        fun onVerificationDismissed()
        val verificationRepository: PaymentVerificationPoller
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.renamedfragment_bank_transfer_verification, container, false)
        fragmentView = v
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accExpiryView = fragmentView.findViewById<ZTextView>(R.id.renamedacc_expiry)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The factory lambda reads activityCommunicator lazily, so onAttach must already have
        // assigned it. ViewModelProvider reuses an existing instance for this fragment instead of
        // calling the factory again.
        val factory = ViewModelFactory { VerificationStatusViewModel(activityCommunicator.verificationRepository, resources) }
        viewModel = ViewModelProvider(this, factory).get(VerificationStatusViewModel::class.java)
        val bankImage = fragmentView.findViewById<ZRoundedImageView>(R.id.renamedbank_image)
        // A null or empty image URL hides the image view entirely rather than leaving an empty
        // slot.
        if (!TextUtils.isEmpty(viewModel.bankImageUrl2)) {
            bankImage.visibility = View.VISIBLE
            ZImageLoader.loadImage(bankImage, null, viewModel.bankImageUrl2, 0, ImageLoadCallback(bankImage),
                    -2147483647, -2147483647, null, null, null, true)
        } else {
            bankImage.visibility = View.GONE
        }
        fragmentView.findViewById<ZTextView>(R.id.renamedtransfer_title)
                .setText(viewModel.resources.getString(R.string.renamedpayments_transfer))
        fragmentView.findViewById<ZTextView>(R.id.renamedtransfer_amount)
                .setText(viewModel.transferAmountText2)

        // Trimming first means a title made only of spaces, such as "  ", becomes empty, so the
        // default account name label is used.
        val accNameTitle = viewModel.accNameTitle.trim()
        fragmentView.findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.renamedacc_name_title)
                .setText(if (accNameTitle.length > 0) accNameTitle else viewModel.resources.getString(R.string.renamedpayments_account_name))
        fragmentView.findViewById<ZTextView>(R.id.renamedacc_name)
                .setText(viewModel.accName2)

        val accNumberTitle = viewModel.accNumberTitle.trim()
        fragmentView.findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.renamedacc_number_title)
                .setText(if (accNumberTitle.length > 0) accNumberTitle else viewModel.resources.getString(R.string.renamedpayments_account_number))
        fragmentView.findViewById<ZTextView>(R.id.renamedacc_number)
                .setText(viewModel.accNumber2)

        fragmentView.findViewById<ZButton>(R.id.renamedcopy_button)
                .setText(viewModel.resources.getString(R.string.renamedorder_tap_to_copy))
        fragmentView.findViewById<ZButton>(R.id.renamedcopy_button).setOnClickListener {
            // The safe calls make the click do nothing when the fragment has no context or the
            // service is unavailable. The copied text is the same accNumber2 shown on screen.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("account number", viewModel.accNumber2)
            clipboard?.setPrimaryClip(clip)
        }

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed, even if the
        // fragment instance lives on.
        observeWithOwner(viewModel.mappedLiveData, viewLifecycleOwner, observer)

        val instructionText = viewModel.transferInstructionText.trim()
        fragmentView.findViewById<ZButton>(R.id.renamedinstruction_button)
                .setText(if (instructionText.length > 0) instructionText else viewModel.resources.getString(R.string.renamedpayments_bank_transfer_instruction))
        fragmentView.findViewById<ZButton>(R.id.renamedinstruction_button).setOnClickListener{ view ->
            val instructionUrl = viewModel.instructionUrl
            if(instructionUrl != null){
                val bundle = Bundle()
                bundle.putSerializable(WebViewActivity.MODEL, GenericWebViewFragment.InstructionIM(instructionUrl))
                val intentInstruction = Intent(context, WebViewActivity::class.java)
                intentInstruction.putExtras(bundle)
                startActivity(intentInstruction)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ActivityCommunicator fails here, before the view model
        // lookup that depends on it.
        if (context is ActivityCommunicator) {
            activityCommunicator = context
        } else {
            throw RuntimeException("Context must be ActivityCommunicator")
        }
    }

    companion object {

    }
}

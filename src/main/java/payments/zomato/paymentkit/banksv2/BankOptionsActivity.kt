/*
 * Shows a searchable five-column grid of banks for either netbanking or bank transfer, chosen by
 * the "bank_type" intent extra. onCreate must read that extra before building
 * BankOptionsViewModel, because the view model factory captures bankType. The view model fetches
 * the data, and its adapterItems feed BankOptionsAdapter. Typing in the search box filters the
 * loaded response into viewModel.searchResults. Picking a bank from either a list row or an image
 * tile calls viewModel.onBankSelected, and a selectionResult with dismissSheet set returns its
 * result code and extras and closes the screen.
 */
package payments.zomato.paymentkit.banksv2

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.InsetsProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.common.ViewModelFactory
import payments.zomato.paymentkit.databinding.SearchListBinding
import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageOnlyData
import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionType
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderData
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderViewHolder
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.banksv2.recyclerview.BankOptionsAdapter
import payments.zomato.paymentkit.banksv2.recyclerview.BankOptionsFilter
import ticketnew.android.ui.R

class BankOptionsActivity : PaymentsBaseActivity() {

    /**
     * Assigned at the start of onCreate, so it must not be read before then.
     */
    lateinit var binding: SearchListBinding
    lateinit var viewModel: BankOptionsViewModel

    companion object {
        const val DEFAULT_FLAG2: Int = 0
    }

    /**
     * Read from the intent in onCreate and used again by the search listener to decide which part
     * of the response to filter.
     */
    lateinit var bankType: BankTypes

    /**
     * Reads view types from the same adapter that is set on the recycler view. With the
     * five-column manager, a header followed by seven type-4 items gives a header row, a row of
     * five and a row of two.
     */
    class BankSpanSizeLookup(private val adapter: BankOptionsAdapter) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Items of view type 4 fill one of the five grid columns, all others span the full row
            return if (adapter.getItemViewType(position) == 4) {
                1
            }
            else {
                5
            }
        }
    }

    /**
     * Only selection does anything here: the ZBank carried in optionObject goes to the view model.
     */
    class PaymentOptionListener(private val activity: BankOptionsActivity) : PaymentOptionViewHolder.PaymentOptionListener {
        override fun onOptionSelected(item: PaymentOption) {
            // as? yields null for any other payload type, so such rows are ignored.
            val bank = item.optionObject as? ZBank
            bank?.let {
                activity.viewModel.onBankSelected(bank)
            }
        }

        /**
         * Plain clicks and detail clicks are deliberately no-ops.
         */
        override fun onOptionClicked(view: View, item: PaymentOption) = Unit

        override fun onOptionDetailClicked(view: View, item: PaymentOption) = Unit
    }

    /**
     * Header taps are ignored.
     */
    class TextHeaderListener : TextHeaderViewHolder.Listener {
        override fun onTextHeaderClicked(item: TextHeaderData) = Unit
    }

    /**
     * Image tiles reach the same onBankSelected path as list rows, using the ZBank in item.data.
     */
    class ImageOptionListener(private val activity: BankOptionsActivity) : ImageWithDescriptionViewHolder.Listener {
        override fun onItemClicked(item: ImageOnlyData) {
            val bank = item.data as? ZBank
            bank?.let {
                activity.viewModel.onBankSelected(bank)
            }
        }
    }

    override fun onBackPressed() {
        // Logged before the default back handling closes the screen.
        PaymentTracker.trackEvent("SDKBankOptionsBackPressed")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then installed as the content view, so binding views exist
        // for the setup below.
        binding = SearchListBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        InsetsProvider.InsetsHelper.applyInsets(this, binding.root, null, null, { })

        PaymentTracker.trackEvent(
            "SDKBankOptionsPageLoaded"
        )

        setPageTitle(getString(R.string.payments_bank_page_title))

        // A missing extra, or one that is not a BankTypes, throws and crashes the screen on
        // creation.
        bankType =
            intent.extras?.getSerializable("bank_type") as? BankTypes
                ?: throw RuntimeException("[CRASH] SDK could not figure out the request is for netbanking or bank transfer")

        // On recreation, ViewModelProvider returns the existing view model, so the factory runs
        // only once. fetchData below still runs on every onCreate.
        viewModel = ViewModelProvider(this, ViewModelFactory { BankOptionsViewModel(BankOptionsRepository(), bankType) }).get(BankOptionsViewModel::class.java)

        viewModel.fetchData()

        // Both bank listeners hold this activity so they can reach viewModel when tapped.
        val adapter = BankOptionsAdapter(object : BankOptionsListeners {
            override val paymentOptionListener: PaymentOptionListener = PaymentOptionListener(this@BankOptionsActivity)
            override val textHeaderListener: TextHeaderListener = TextHeaderListener()
            override val imageListener: ImageOptionListener = ImageOptionListener(this@BankOptionsActivity)
        })
        binding.recyclerView.adapter = adapter

        // Five columns, matching the 1 and 5 spans returned by BankSpanSizeLookup.
        val lm = GridLayoutManager(this@BankOptionsActivity, 5)
        lm.spanSizeLookup = BankSpanSizeLookup(adapter)

        binding.recyclerView.layoutManager = lm


        // A null list is shown as an empty grid.
        viewModel.adapterItems.observeWithOwner(this) { adapterData -> adapter.setItems(adapterData ?: listOf()) }

        viewModel.selectionResult.observeWithOwner(this) { splitPaymentSuccessData ->
            splitPaymentSuccessData?.let {
                // Without dismissSheet the result is ignored and the screen stays open.
                if (it.dismissSheet) {
                    setResult(splitPaymentSuccessData.resultCode, splitPaymentSuccessData.extras)
                    finish()
                }
            }

        }

        viewModel.showNoContent.observe(this, {
            // Null and false both hide the no-content view.
            binding.noContentView.visibility = if (it == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })

        viewModel.hideBanksList.observe(this) { isVisible ->
            isVisible?.let {
                // A null value leaves visibility unchanged, and true hides the list.
                binding.recyclerView.visibility =
                    if (it == false) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting adds nothing to the filtering done while typing; SearchView keeps its default.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            // Returning true marks every change as handled. A blank query also jumps back to the
            // first item.
            override fun onQueryTextChange(query: String?): Boolean {
                if (query.isNullOrBlank()) {
                    (binding.recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(0, 0)
                }
                val receivedData = viewModel.bankOptionsResource.value
                // Before any response has arrived there is nothing to filter, so typing has no
                // effect.
                if(receivedData != null){
                    val results = viewModel.searchResults
                    // run makes viewModel.filter the receiver, which is how mapToOptions is
                    // resolved below.
                    viewModel.filter.run {
                        val d = receivedData.data?.response
                        if (!query.isNullOrBlank()) {
                            // Only the banks matching the query are shown
                            var filteredOptions: ArrayList<AdapterData>? = null
                            // If the response body is missing, filteredOptions stays null and null
                            // is posted as the results.
                            if (d != null) {
                                val options = ArrayList<AdapterData>()
                                when (bankType) {
                                    BankTypes.NETBANKING -> {
                                        BankOptionsFilter.filterBanks(d.banks, options, query, PaymentOptionType.BANK)
                                    }
                                    BankTypes.BANK_TRANSFER -> {
                                        // Bank transfer entries wrap their bank. Entries without
                                        // one are skipped, so three options with one missing bank
                                        // leave two banks to match.
                                        val bankTypeList = d.bankTransferOptions
                                        val bankOptionZBankOptionList = ArrayList<ZBank>()

                                        bankTypeList?.apply {
                                            for (bankTransferOption in this) {
                                                bankTransferOption.bank?.let { zBank -> bankOptionZBankOptionList.add(zBank) }
                                            }
                                        }

                                        BankOptionsFilter.filterBanks(bankOptionZBankOptionList, options, query, PaymentOptionType.BANK_TRANSFER)
                                    }
                                }
                                filteredOptions = options
                            }
                            results.setValue(filteredOptions)
                        } else {
                            // An empty query shows the full list again
                            results.setValue(d?.let { mapToOptions(it) })
                        }
                    }
                }

                return true
            }
        })

        // Retry from the no-content view repeats the same fetch used at startup.
        binding.noContentView.setRetryClickListener(View.OnClickListener {
            viewModel.fetchData()
        })

        // Tints the SearchView's built-in close and magnifier icons. The ?. calls skip any icon
        // that the view does not contain.
        binding.searchView.findViewById<ImageView>(R.id.search_close_btn)?.setColorFilter(ViewUtils2.getColorFromToken(this, ColorToken.COLOR_TEXT_TERTIARY), android.graphics.PorterDuff.Mode.SRC_IN)
        binding.searchView.findViewById<ImageView>(R.id.search_mag_icon)?.setColorFilter(ViewUtils2.getColorFromToken(this, ColorToken.COLOR_TEXT_TERTIARY), android.graphics.PorterDuff.Mode.SRC_IN)
        // Hint text uses the tertiary colour and typed text the default colour.
        val searchText = binding.searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
        searchText?.setHintTextColor(ViewUtils2.getColorFromToken(this, ColorToken.COLOR_TEXT_TERTIARY))
        searchText?.setTextColor(ViewUtils2.getColorFromToken(this, ColorToken.COLOR_TEXT_DEFAULT))
    }
}

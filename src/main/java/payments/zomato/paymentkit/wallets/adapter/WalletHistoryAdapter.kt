/*
 * Builds a wallet screen as one RecyclerView list: a description line, an optional balance block,
 * a credits history section and blank spacer rows. The constructor stores the wallet and
 * transactions, then buildItems turns them into CustomRecyclerViewData rows in display order and
 * replaces the adapter's items. Each row's viewType picks the view holder in createItemViewHolder
 * and the cast and binding in onBindViewHolder. A row's data class and its viewType must therefore
 * agree, or the casts fail.
 */
package payments.zomato.paymentkit.wallets.adapter

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import payments.zomato.paymentkit.ui.mvvm.data.HeaderRvData
import payments.zomato.paymentkit.ui.mvvm.viewholder.HeaderViewHolder
import payments.zomato.paymentkit.ui.sexyadapter.CustomRecyclerViewData
import payments.zomato.paymentkit.ui.sexyadapter.SexyAdapter
import payments.zomato.paymentkit.wallets.ZTransaction
import payments.zomato.paymentkit.wallets.ZWallet
import payments.zomato.paymentkit.wallets.model.BalanceData
import payments.zomato.paymentkit.wallets.model.EarnCreditsData
import payments.zomato.paymentkit.wallets.model.PageDescription
import payments.zomato.paymentkit.wallets.model.TransactionData
import payments.zomato.paymentkit.wallets.viewholder.CreditsAmountViewHolder
import payments.zomato.paymentkit.wallets.viewholder.LinkWalletViewHolder
import payments.zomato.paymentkit.wallets.viewholder.WalletTransactionViewHolder

import ticketnew.android.ui.R

class WalletHistoryAdapter(
    val context: Context,
    transactions: List<ZTransaction>?,
    ignoreZeroAmount: Boolean,
    wallet: ZWallet?,
    showEarnCredits: Boolean
) : SexyAdapter(context) {

    val transactions: List<ZTransaction>?
    val showEarnCredits : Boolean
    val wallet: ZWallet?

    init {
        // The fields are assigned before buildItems runs because buildItems reads them; calling it
        // earlier would see them unset.
        this.transactions = transactions
        this.wallet = wallet
        this.showEarnCredits = showEarnCredits
        val list = buildItems()
        // items comes from SexyAdapter and may start out null, so a list is created before it is
        // filled.
        if (items == null) {
            items = ArrayList<Any?>()
        }
        // Clearing first makes the built list the whole content, and notifyDataSetChanged then
        // redraws every row.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Base spacing is used as the left, top and right padding of header rows; no bottom
        // padding is added.
        val spance : Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        // Each viewType gets a newly inflated or created view, and any type not listed falls to an
        // empty View.
        return when (viewType) {
            // page description
            1 ->
                LinkWalletViewHolder.newInstance(parent)
            // header
            2 -> {
                val headerView : View = LayoutInflater.from(context).inflate(
                    R.layout.renameditem_header_layout_renamed,
                    parent,
                    false
                )
                headerView.setPadding(spance, spance, spance, 0)
                val params : RecyclerView.LayoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                headerView.layoutParams = params
                return HeaderViewHolder(headerView)
            }
            // balance
            3 -> {
                val creditsView: View = LayoutInflater.from(context).inflate(
                    R.layout.renamedbalance_layout_renamed,
                    parent,
                    false
                )
                return CreditsAmountViewHolder(creditsView)
            }
            // transaction
            4 -> {
                val transactionView: View = LayoutInflater.from(context).inflate(
                    R.layout.renamedwallet_item_history,
                    parent,
                    false
                )
                return WalletTransactionViewHolder(transactionView)
            }
            // spacing
            6 -> {
                // Spacer rows are a plain full-width View of dimen_10 height, and onBindViewHolder
                // binds nothing to them.
                val spacingView = View(context)
                val height: Int = context.resources.getDimensionPixelOffset(R.dimen.dimen_10)
                val spaceParams: RecyclerView.LayoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
                spacingView.layoutParams = spaceParams
                return LoaderViewHolder(spacingView)
            }
            else -> {
                // This is the fallback for any other viewType: an empty View with no layout params
                // set.
                val spaceView = View(context)
                return LoaderViewHolder(spaceView)
            }
        }
    }

    /**
     * Rows are built in display order. For example, a wallet with a non-empty balance_display,
     * showEarnCredits false and two non-null transactions gives 11 rows: description, spacer,
     * balance header, balance, three spacers, history header, two transactions and a closing
     * spacer.
     */
    fun buildItems(): ArrayList<CustomRecyclerViewData> {
        val items = ArrayList<CustomRecyclerViewData>()
        items.add(PageDescription(context.resources.getString(R.string.renamedpayments_zomato_credits_as_cash)))

        items.add(CustomRecyclerViewData().apply { viewType = 6 })

        // The balance header and amount appear only when a wallet exists and its balance_display
        // is non-empty, and the earn-credits row is added only inside this block.
        if (wallet != null && !TextUtils.isEmpty(wallet.balance_display)) {
            val headerRvData = HeaderRvData(context.resources.getString(R.string.renamedpayments_credit_balance),"")
            headerRvData.viewType = 2
            // Only the balance header sets showView; the history header leaves it at the class
            // default.
            headerRvData.showView = true
            items.add(headerRvData)
            items.add(BalanceData(wallet.balance_display))
            if (showEarnCredits) items.add(EarnCreditsData(
                context.resources.getString(R.string.renamedpayment_want_more_credits),
                context.resources.getString(R.string.renamedpayments_earn_credits_by_referring))
            )
        }

        items.add(CustomRecyclerViewData().apply { viewType = 6 })
        items.add(CustomRecyclerViewData().apply { viewType = 6 })

        items.add(CustomRecyclerViewData().apply { viewType = 6 })

        // The history section, including its header, is skipped for a null or empty list.
        if (!ListUtils.isNullOrEmpty(transactions)) {
            val headerRvData = HeaderRvData(context.resources.getString(R.string.renamedpayment_credits_history),"")
            headerRvData.viewType = 2
            items.add(headerRvData)
            // map is used only to add rows; null entries are skipped by let, and every added row
            // asks for a separator.
            transactions?.map {
                it?.let {
                    items.add(
                        TransactionData(
                            it.added_on,
                            it.display_text,
                            it.display_amount,
                            it.transaction_type,
                            it.displayAmountColor,
                            true
                        )
                    )
                }
            }
        }

        items.add(CustomRecyclerViewData().apply { viewType = 6 })

        return items
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row is expected to be CustomRecyclerViewData, and its viewType decides which
        // concrete class and holder it is cast to; types not handled below, such as spacers, bind
        // nothing.
        val rvData = items[position] as CustomRecyclerViewData
        when (rvData.viewType) {
            3 -> {
                val creditsHolder: CreditsAmountViewHolder = holder as CreditsAmountViewHolder
                val balanceData: BalanceData = rvData as BalanceData
                val balance = balanceData.balance
                // An empty balance hides the amount view instead of showing blank text.
                if (TextUtils.isEmpty(balance)) {
                    creditsHolder.amountView.visibility = View.GONE
                } else {
                    creditsHolder.amountView.text = balanceData.balance
                    creditsHolder.amountView.visibility = View.VISIBLE
                }
            }

            4 -> {
                val transactionHolder: WalletTransactionViewHolder = holder as WalletTransactionViewHolder
                val transactionData: TransactionData = rvData as TransactionData
                val res = transactionHolder.dateView.context.resources
                val cal = Calendar.getInstance(Locale.getDefault())
                // addedOn is read as seconds and converted to Long before multiplying by 1000, so
                // the millisecond value is computed in Long; for example, 1,500 becomes 1,500,000
                // ms.
                cal.timeInMillis = transactionData.addedOn.toLong() * 1000
                val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                // Entries dated today show the localized today string; all others use the
                // month-day-year pattern in the default locale.
                WalletTransactionViewHolder.setTextOrHide(
                    transactionHolder.dateView,
                    if (DateUtils.isToday(cal.timeInMillis)) res.getString(R.string.renamedpayment_today) else dateFormat.format(cal.time)
                )
                // The match ignores case, so purchase or PURCHASE also count; purchases default to
                // red and every other type defaults to green.
                val purchase = transactionData.transactionType.equals("Purchase", ignoreCase = true)
                val amount: CharSequence = transactionData.displayAmount
                val amountColor = transactionData.displayAmountColor
                // -2147483647 means no colour was given, so the default one is used
                if (purchase) {
                    transactionHolder.amountView.setTextColor(
                        if (amountColor != -2147483647) amountColor else ResourceUtils.getColorFromContext(
                            transactionHolder.amountView.context,
                            R.color.sushi_zred
                        )
                    )
                    WalletTransactionViewHolder.setTextOrHide(transactionHolder.amountView, amount)
                } else {
                    transactionHolder.amountView.setTextColor(
                        if (amountColor != -2147483647) amountColor else ResourceUtils.getColorFromContext(
                            transactionHolder.amountView.context,
                            R.color.sushi_color_green
                        )
                    )
                    WalletTransactionViewHolder.setTextOrHide(transactionHolder.amountView, amount)
                }
                WalletTransactionViewHolder.setTextOrHide(
                    transactionHolder.descriptionView,
                    transactionData.displayText
                )
                transactionHolder.separatorView.visibility =
                    if (transactionData.showSeparator) View.VISIBLE else View.GONE
            }
            2 -> {
                val headerData = rvData as HeaderRvData
                val headerHolder = holder as HeaderViewHolder
                headerHolder.titleView.text = headerData.title
                val subtitle = headerData.subtitle
                if (TextUtils.isEmpty(subtitle)) {
                    headerHolder.subtitleView.visibility = View.GONE
                } else {
                    headerHolder.subtitleView.visibility = View.VISIBLE
                    headerHolder.subtitleView.text = subtitle
                }
                headerHolder.dividerView.visibility = if (headerData.showView) View.VISIBLE else View.GONE
            }
            1 -> {
                val pageData: PageDescription = rvData as PageDescription
                (holder as LinkWalletViewHolder).view.let {
                    // The holder's view is configured only when it is a ZTextView; otherwise the
                    // row is left as it was created.
                    if (it is ZTextView) {
                        it.text = pageData.text
                        // This applies dimen_12 padding on the left and right, no vertical
                        // padding, and grey_600 text.
                        it.setPadding(it.resources.getDimensionPixelOffset(R.dimen.dimen_12),
                            0,
                            it.resources.getDimensionPixelOffset(R.dimen.dimen_12) ,
                            0)
                        it.setTextColor(it.resources.getColor(R.color.sushi_grey_600))
                    }
                }
            }
        }
    }
}

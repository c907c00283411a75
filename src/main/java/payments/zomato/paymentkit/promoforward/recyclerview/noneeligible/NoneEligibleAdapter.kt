package payments.zomato.paymentkit.promoforward.recyclerview.noneeligible

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import payments.zomato.paymentkit.paymentmethodsv2.response.BannerData
import payments.zomato.paymentkit.paymentmethodsv2.response.BannerDataV2
import payments.zomato.paymentkit.paymentmethodsv2.response.SectionDataItem
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentViewHolder
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder
import ticketnew.android.ui.R

/**
 * The rows of the sheet shown when no saved method is eligible for the promo. The sheet's list
 * builds it with its [NoneEligibleFragment.NoneEligibleListeners] and is handed the rows through
 * [setItems]; the sheet's view model builds it from the one offered section ([SectionDataItem] with
 * the "add_card" or "link_wallet" action) and reads the rows from [items].
 *
 * A wallet to link shows as a row that expands into a phone number input (filled with [phone]),
 * except Amazon Pay and Amazon Pay Later, which link without one; adding a card is a plain row.
 */
class NoneEligibleAdapter private constructor(
    private val listeners: NoneEligibleFragment.NoneEligibleListeners?,
    private val sectionData: SectionDataItem?,
    private val res: Resources?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(listeners: NoneEligibleFragment.NoneEligibleListeners) : this(listeners, null, null)

    constructor(sectionData: SectionDataItem, res: Resources) : this(null, sectionData, res)

    /** The user's phone number, filled into a wallet's input row. */
    var phone: String? = null

    /** The big message's banner data, set from the sheet's big-message answer. */
    var bannerData: BannerDataV2? = null

    /** The big message's banner, set from the sheet's big-message answer. */
    var banner: BannerData? = null

    private val rows = ArrayList<NoneEligibleItem>()

    /** The row built from the section (with the current [phone]), or the rows last set. */
    val items: List<NoneEligibleItem>
        get() = sectionData?.let { listOf(toRow(it)) } ?: rows.toList()

    /** Replaces every row. */
    fun setItems(list: List<NoneEligibleItem>?) {
        rows.clear()
        list?.let { rows.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            NoneEligibleItem.TYPE_EXPANDABLE -> ExpandablePaymentViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.payments_expandable_payment_option_item, parent, false)
            )
            else -> PaymentOptionViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = rows[position]) {
            is NoneEligibleItem.Option ->
                (holder as PaymentOptionViewHolder).bind(item.option, listeners?.paymentOptionListener())
            is NoneEligibleItem.Expandable ->
                (holder as ExpandablePaymentViewHolder).bind(item.option, listeners?.expandListener())
        }
    }

    private fun toRow(section: SectionDataItem): NoneEligibleItem {
        val method = section.paymentMethodObject
        val linksWithPhone = section.action == "link_wallet" &&
            method?.type != "amazon_pay" && method?.type != "amazon_pay_later"
        if (!linksWithPhone) {
            return NoneEligibleItem.Option(
                PaymentOption(
                    optionObject = method,
                    type = method?.type,
                    action = section.action,
                    title = method?.displayText,
                    subtitle = method?.subtitle,
                    subtitleColour = method?.subtitleColor,
                    description = method?.description,
                    descriptionColour = method?.descriptionColor,
                    imageUrl = method?.imageUrl,
                )
            )
        }
        val linking = method?.walletLinkingData
        return NoneEligibleItem.Expandable(
            ExpandablePaymentOption(
                type = method?.type,
                paymentCategory = method?.paymentCategory,
                action = section.action,
                title = method?.displayText,
                imageUrl = method?.imageUrl,
                parentSubtitle = method?.subtitle,
                parentSubtitleColor = method?.subtitleColor,
                parentDescription = method?.description,
                parentDescriptionColor = method?.descriptionColor,
                expandableSubtitle = linking?.subtitle,
                inputHint = linking?.inputHint,
                regex = linking?.regex,
                errorMessage = linking?.errorMesssage,
                submitText = res?.getString(R.string.payments_proceed),
                inputText = phone,
            )
        )
    }
}

package payments.zomato.paymentkit.promoforward.recyclerview.multieligible

import android.app.Application
import payments.zomato.paymentkit.paymentmethodsv2.response.BottomSheetData
import payments.zomato.paymentkit.paymentmethodsv2.response.SectionDataItem
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import ticketnew.android.ui.R

/**
 * Turns the sections of the multi-eligible promo sheet into its rows: one row per section, for the
 * saved method it holds (card, wallet, bank, UPI, UPI collect, bank transfer or pay on delivery) or
 * the method it offers to add ("add_card", "link_wallet"). Each saved method's row carries the
 * sheet's promo eligible or ineligible subtext, by the section's "promo_eligibility".
 */
class MultiEligibleAdapter(
    private val sectionData: List<SectionDataItem>?,
    private val data: BottomSheetData?,
    private val app: Application,
) {

    /** The rows of every section, in the sections' order. */
    val items: List<MultiEligibleItem>
        get() = sectionData.orEmpty().mapNotNull { toRow(it) }

    private fun toRow(section: SectionDataItem): MultiEligibleItem? {
        val eligible = section.isPromoEligible == "1" || section.isPromoEligible.equals("true", ignoreCase = true)
        val promoText = if (eligible) data?.promoEligibleSubtext else data?.promoInEligibleSubtext
        val promoColour = if (eligible) data?.promoEligibleSubtextColor else data?.promoEnEligibleSubtextColor
        fun option(optionObject: Any, type: String?, title: String?, subtitle: String?, subtitleColour: String?, imageUrl: String?) =
            MultiEligibleItem.Option(
                PaymentOption(
                    optionObject = optionObject,
                    type = type,
                    action = section.action,
                    title = title,
                    subtitle = subtitle,
                    subtitleColour = subtitleColour,
                    description = promoText,
                    descriptionColour = promoColour,
                    imageUrl = imageUrl,
                )
            )
        section.card?.let { return option(it, "card", it.cardName, it.subtitle, it.subtitleColor, it.imageUrl) }
        section.wallet?.let { return option(it, it.type, it.displayText, it.subtitle, it.subtitleColor, it.walletImage) }
        section.bank?.let { return option(it, "bank", it.name, it.subtitle, it.subtitleColor, it.imageUrl) }
        section.upi?.let { return option(it, "upi", it.displayName, it.getSubtitle(), it.getSubtitleColor(), it.getImageUrl()) }
        section.upiCollect?.let { return option(it, "upi_collect", it.name, it.subtitle, it.subtitleColor, it.imageUrl) }
        section.bankTransfer?.let { return option(it, "bank_transfer", it.name, it.subtitle, it.subtitleColor, it.imageUrl) }
        section.payOnDelivery?.let {
            return option(it, "pay_on_delivery", it.displayName, it.subtitle, it.subtitleColor, it.imageUrl)
        }
        val method = section.paymentMethodObject ?: return null
        // A wallet to link asks for the phone number in an expanding row, except Amazon Pay and
        // Amazon Pay Later, which link without one.
        if (section.action == "link_wallet" && method.type != "amazon_pay" && method.type != "amazon_pay_later") {
            val linking = method.walletLinkingData
            return MultiEligibleItem.Expandable(
                ExpandablePaymentOption(
                    type = method.type,
                    paymentCategory = method.paymentCategory,
                    action = section.action,
                    title = method.displayText,
                    imageUrl = method.imageUrl,
                    parentSubtitle = method.subtitle,
                    parentSubtitleColor = method.subtitleColor,
                    parentDescription = method.description,
                    parentDescriptionColor = method.descriptionColor,
                    expandableSubtitle = linking?.subtitle,
                    inputHint = linking?.inputHint,
                    regex = linking?.regex,
                    errorMessage = linking?.errorMesssage,
                    submitText = app.getString(R.string.payments_proceed),
                )
            )
        }
        return MultiEligibleItem.Option(
            PaymentOption(
                optionObject = method,
                type = method.type,
                action = section.action,
                title = method.displayText,
                subtitle = method.subtitle,
                subtitleColour = method.subtitleColor,
                description = method.description,
                descriptionColour = method.descriptionColor,
                imageUrl = method.imageUrl,
            )
        )
    }
}

package payments.zomato.paymentkit.banksv2.recyclerview

import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.banksv2.AdapterData
import payments.zomato.paymentkit.banksv2.BankTypes
import payments.zomato.paymentkit.banksv2.response.BankOptionsResponse
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionType

/**
 * Turns the banks of one [bankType] list into rows of the bank options page: all of them, or
 * (through [filterBanks]) those whose name contains the search query.
 */
class BankOptionsFilter(private val bankType: BankTypes) {

    /** Rows of every bank of this filter's list. */
    fun mapToOptions(data: BankOptionsResponse.BankOptionsData): List<AdapterData> =
        when (bankType) {
            BankTypes.NETBANKING -> data.banks.orEmpty().map { toRow(it, PaymentOptionType.BANK) }
            BankTypes.BANK_TRANSFER -> data.bankTransferOptions.orEmpty().mapNotNull { it.bank }
                .map { toRow(it, PaymentOptionType.BANK_TRANSFER) }
        }

    companion object {
        /** Adds a row to [options] for each of [banks] whose name contains [query], ignoring case. */
        @JvmStatic
        fun filterBanks(banks: List<ZBank>?, options: ArrayList<AdapterData>, query: String, type: PaymentOptionType) {
            banks?.filter { it.name?.contains(query.trim(), ignoreCase = true) == true }
                ?.forEach { options.add(toRow(it, type)) }
        }

        private fun toRow(bank: ZBank, type: PaymentOptionType): AdapterData =
            AdapterData.Option(
                PaymentOption(
                    optionObject = bank,
                    type = type.name,
                    action = "select",
                    title = bank.name,
                    subtitle = bank.subtitle,
                    subtitleColour = bank.subtitleColor,
                    imageUrl = bank.imageUrl,
                    shouldShowDivider = true,
                )
            )
    }
}

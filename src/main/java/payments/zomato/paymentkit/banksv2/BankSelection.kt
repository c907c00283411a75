package payments.zomato.paymentkit.banksv2

import payments.zomato.paymentkit.banks.ZBank

/**
 * The bank the user picked on the bank options page, with the key it is returned to the caller
 * under ("saved_bank" for net banking, "bank_transfer" for bank transfer).
 */
data class BankSelection(val key: String, val bank: ZBank)

package payments.zomato.paymentkit.promoforward.views

import payments.zomato.paymentkit.banks.ZBank
import java.io.Serializable

/** The bank a card was being added with on the promo sheet. */
data class CurrentBankInput(val bank: ZBank?) : Serializable

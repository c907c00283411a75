package payments.zomato.paymentkit.verification.data

/**
 * What a bank transfer verification screen shows: the account to transfer to, its titles, the
 * amount and instruction texts, the bank's image, and how long the account stays valid.
 */
interface BankVerificationData {
    val accNameTitle: String
    val accNumberTitle: String
    val accName2: String
    val accNumber2: String
    val transferAmountText2: String
    val transferInstructionText: String
    /** Seconds the account stays valid. */
    val accountExpiryTime: Int
    val accountExpiryText2: String
    val bankImageUrl2: String
}

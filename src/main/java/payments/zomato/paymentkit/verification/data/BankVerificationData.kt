package payments.zomato.paymentkit.verification.data

/**
 * What a bank transfer verification screen shows: the account to transfer to, its titles, the
 * amount and instruction texts and page, the bank's image, and how long the account stays valid;
 * besides the verification it follows (the status screens and the bank details fragment read both
 * through one repository).
 */
interface BankVerificationData : VerificationDataListener {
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
    /** The page with the transfer instructions; null when the model names none. */
    val instructionUrl: String?

    /** Stops the status polling (a poll already under way still answers). */
    fun stopPolling()
}

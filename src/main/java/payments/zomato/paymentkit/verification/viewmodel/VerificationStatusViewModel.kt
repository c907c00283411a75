/*
 * Gives a bank transfer screen its details: bank image, amount, account titles and values, and
 * instructions. Each value is read from the repository on every access. The repository's
 * remaining-seconds stream is mapped into display values for the countdown.
 */
package payments.zomato.paymentkit.verification.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.zomato.lifecycle.LiveDataTransforms
import payments.zomato.paymentkit.verification.data.BankVerificationData

class VerificationStatusViewModel(@JvmField val repository: BankVerificationData, val resources: Resources) : ViewModel() {
    /**
     * Each countdown tick passes through PlaceholderSpanFormatter, which gets this view model so
     * it can reach the repository and resources.
     */
    val mappedLiveData = LiveDataTransforms.map(repository.remainingSecondsLiveData, PlaceholderSpanFormatter(this))

    /**
     * These are getters rather than stored fields, so each read returns the repository's current
     * value.
     */
    val bankImageUrl2: String get() = repository.bankImageUrl2
    val transferAmountText2: String get() = repository.transferAmountText2
    val accNameTitle: String get() = repository.accNameTitle
    val accName2: String get() = repository.accName2
    val accNumberTitle: String get() = repository.accNumberTitle
    val accNumber2: String get() = repository.accNumber2
    val transferInstructionText: String get() = repository.transferInstructionText
    val instructionUrl: String? get() = repository.instructionUrl
}

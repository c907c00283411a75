/*
 * Supplies PaymentVerificationViewModel as a no-argument function, so it can be handed to
 * ViewModelFactory. The activity's repository must be assigned before it is invoked.
 */
package payments.zomato.paymentkit.verification.view

import payments.zomato.paymentkit.verification.data.BankVerificationIM
import payments.zomato.paymentkit.verification.viewmodel.PaymentVerificationViewModel

class BankTransferViewModelFactory (private val activity: BankTransferVerificationActivity,
                                    private val model:BankVerificationIM) : () -> Any {
    override fun invoke(): Any = PaymentVerificationViewModel(
                        activity.repository, model,
                        activity.application.resources)
}

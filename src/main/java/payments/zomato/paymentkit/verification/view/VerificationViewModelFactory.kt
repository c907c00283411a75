/*
 * Each invoke returns a new PaymentVerificationViewModel built from the activity's repository, the
 * given InitModel and the application's resources.
 */
package payments.zomato.paymentkit.verification.view

import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.viewmodel.PaymentVerificationViewModel

class VerificationViewModelFactory(private val activity: UPIVerificationActivity, private val initModel: InitModel) : () -> Any {
    override fun invoke(): Any = PaymentVerificationViewModel(activity.repository, initModel, activity.application.resources)
}

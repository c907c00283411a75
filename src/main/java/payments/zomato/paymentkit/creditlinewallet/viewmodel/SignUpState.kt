/*
 * Sign-up UI states: loading, success carrying the sign-up data, or error.
 */
package payments.zomato.paymentkit.creditlinewallet.viewmodel

import payments.zomato.paymentkit.creditlinewallet.models.CreditLineSignUpData

sealed class SignUpState {
    object SignUpLoadingState : SignUpState()
    class SignUpSuccessState(val creditLineSignUpData: CreditLineSignUpData) : SignUpState()
    object SignUpErrorState : SignUpState()
}

/*
 * Maps a sign-up Resource's status onto SignUpState. Each status gives exactly one state, and only
 * SUCCESS carries data through.
 */
package payments.zomato.paymentkit.creditlinewallet.viewmodel

import androidx.arch.core.util.Function
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.creditlinewallet.models.CreditLineSignUpData

class SignUpStateMapper : Function<Resource<*>, SignUpState> {
    override fun apply(resource: Resource<*>): SignUpState {
        return when (resource.status) {
            Resource.Status.LOADING -> SignUpState.SignUpLoadingState
            // Precondition: a SUCCESS resource must hold a non-null CreditLineSignUpData. The !!
            // or the cast throws otherwise.
            Resource.Status.SUCCESS -> SignUpState.SignUpSuccessState(resource.data!! as CreditLineSignUpData)
            Resource.Status.ERROR -> SignUpState.SignUpErrorState
        }
    }
}

package payments.zomato.paymentkit.creditlinewallet.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import okhttp3.RequestBody
import payments.zomato.paymentkit.creditlinewallet.models.CreditLineSignUpData
import payments.zomato.paymentkit.paymentmethods.repository.PaymentApi
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse

/**
 * State of the credit line wallet calls: the sign-up offer and adding the wallet. Callbacks write
 * the LiveData; the view model reads the results.
 */
class CreditLineWalletRepository(private val api: PaymentApi?) {

    val signUpLiveData = MutableLiveData<Resource<CreditLineSignUpData>>()
    val signUpResult: LiveData<Resource<CreditLineSignUpData>> = signUpLiveData

    val addWalletLiveData = MutableLiveData<Resource<GSONGenericAddWalletResponse>>()
    val addWalletResult: LiveData<Resource<GSONGenericAddWalletResponse>> = addWalletLiveData

    /** Posts loading, then the sign-up result; without an API the result is an error at once. */
    fun requestSignUp(body: RequestBody) {
        signUpLiveData.value = Resource.loading()
        val call = api?.getCreditLineSignupData(body)
        if (call == null) {
            signUpLiveData.value = Resource.error()
            return
        }
        call.enqueue(SignUpCallback(this))
    }

    /** Posts loading, then the add-wallet result (through AddWalletCallback); without an API the result is an error at once. */
    fun addWallet(body: RequestBody) {
        addWalletLiveData.value = Resource.loading()
        val call = api?.addWallet(body, HashMap())
        if (call == null) {
            addWalletLiveData.value = Resource.error()
            return
        }
        call.enqueue(AddWalletCallback(this))
    }
}

/*
 * Exposes the repository's sign-up and add-wallet results as UI states and starts the sign-up
 * request. Each LiveData from the repository is mapped through its own mapper. Resources are
 * passed only to the wallet mapper, which uses them for its default error text.
 */
package payments.zomato.paymentkit.creditlinewallet.viewmodel

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zomato.lifecycle.LiveDataTransforms
import okhttp3.FormBody
import payments.zomato.paymentkit.creditlinewallet.repository.CreditLineWalletRepository

class CreditLineWalletViewModel(val repository: CreditLineWalletRepository, res: Resources) : ViewModel() {
    /**
     * Each incoming Resource is converted by SignUpStateMapper.
     */
    val signUpState: MediatorLiveData<SignUpState> = LiveDataTransforms.map(repository.signUpResult, SignUpStateMapper())
    /**
     * WalletResultMapper falls back to a localized string when an error carries no message.
     */
    val walletState: MediatorLiveData<WalletResultState> = LiveDataTransforms.map(repository.addWalletResult, WalletResultMapper(res))

    fun requestSignUp() {
        // The request carries an empty form body; the repository is expected to fill LiveData that
        // signUpState maps.
        val requestBody = FormBody.Builder().build()
        repository.requestSignUp(requestBody)
    }
}

package payments.zomato.paymentkit.promoforward.repository

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.initializesdk.InitializeSdkModels
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse

/**
 * Results of the calls the promo page makes when no payment method is eligible: the country
 * details, adding a wallet and linking one. Each result has two names for one LiveData, so a
 * write through either reaches every observer.
 */
class NoneEligibleRepository {

    val initSdkData = MutableLiveData<Resource<InitializeSdkModels.CountryDetails>>()
    val initSdkResult: MutableLiveData<Resource<InitializeSdkModels.CountryDetails>> = initSdkData

    val addWalletData = MutableLiveData<Resource<GSONGenericAddWalletResponse>>()
    val addWalletResult: MutableLiveData<Resource<GSONGenericAddWalletResponse>> = addWalletData

    val linkWalletData = MutableLiveData<Resource<GsonGenericLinkWalletResponse>>()
    val linkWalletResult: MutableLiveData<Resource<GsonGenericLinkWalletResponse>> = linkWalletData
    val linkWalletResponse: MutableLiveData<Resource<GsonGenericLinkWalletResponse>> = linkWalletData
}

package payments.zomato.paymentkit.topupwallet.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.paymentmethods.repository.PaymentApi
import payments.zomato.paymentkit.topupwallet.model.RechargeOrderData

/**
 * State of the wallet top-up calls: starting the recharge order and completing it. The callbacks
 * write through the getters; the view model reads the LiveData.
 */
class TopUpRepository(val paymentsService: PaymentApi?) {

    val mutableRechargeIdResult = MutableLiveData<Resource<RechargeOrderData>>()
    val rechargeIdResult: LiveData<Resource<RechargeOrderData>> = mutableRechargeIdResult

    val mutableRechargeResult = MutableLiveData<Resource<GSONGenericResponseObject>>()
    val rechargeResult: LiveData<Resource<GSONGenericResponseObject>> = mutableRechargeResult

    fun getWalletResult(): MutableLiveData<Resource<RechargeOrderData>> = mutableRechargeIdResult

    fun getGenericResult(): MutableLiveData<Resource<GSONGenericResponseObject>> = mutableRechargeResult
}

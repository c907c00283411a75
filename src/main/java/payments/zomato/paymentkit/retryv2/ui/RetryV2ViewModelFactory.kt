package payments.zomato.paymentkit.retryv2.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.retrofit.RetrofitHelper
import payments.zomato.paymentkit.retryv2.api.RetryV2Api
import payments.zomato.paymentkit.retryv2.viewmodel.RetryV2RepositoryImpl
import payments.zomato.paymentkit.retryv2.viewmodel.RetryV2ViewModelImpl

/**
 * Builds the retry sheet's view model: the retry service for the "payments" base, and the init
 * model the sheet read from its arguments (with the request headers it added).
 */
internal class RetryV2ViewModelFactory(private val fragment: RetryV2BottomSheetFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val service = RetrofitHelper.createService(RetryV2Api::class.java, "payments")
        @Suppress("UNCHECKED_CAST")
        return RetryV2ViewModelImpl(RetryV2RepositoryImpl(service), fragment.initModel) as T
    }
}

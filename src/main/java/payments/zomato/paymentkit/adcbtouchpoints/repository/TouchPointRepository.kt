package payments.zomato.paymentkit.adcbtouchpoints.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import okhttp3.RequestBody
import payments.zomato.paymentkit.adcbtouchpoints.models.TouchPointData
import payments.zomato.paymentkit.paymentmethods.repository.PaymentApi

/** Fetches the bank points page and keeps its latest state in [result]. */
class TouchPointRepository(private val api: PaymentApi?) {

    val result = MutableLiveData<Resource<TouchPointData>>()

    /** The same LiveData as [result], read-only. */
    val resourceLiveData: LiveData<Resource<TouchPointData>> = result

    /** Posts loading, then the page or an error; without an API the result is an error at once. */
    fun fetchTouchPoints(body: RequestBody) {
        result.value = Resource.loading()
        val call = api?.getTouchpointsData(body)
        if (call == null) {
            result.value = Resource.error()
            return
        }
        call.enqueue(TouchPointCallback(this))
    }
}

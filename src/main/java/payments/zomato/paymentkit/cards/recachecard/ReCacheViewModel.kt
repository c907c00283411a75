/*
 * Holds the LiveData that the recache and verify callbacks write to and the mapper reads. Each
 * Result property refers to the same object as its Data counterpart, so a value posted through one
 * is seen through the other.
 */
package payments.zomato.paymentkit.cards.recachecard

import androidx.lifecycle.MutableLiveData

import com.zomato.commons.network.Resource

import payments.zomato.paymentkit.cards.response.CardRecacheResponse
import payments.zomato.paymentkit.cards.winecellar.wincellarservices.WineCellarCardApi
import payments.zomato.paymentkit.models.Response.MakePaymentResponse

class ReCacheViewModel(val service: WineCellarCardApi) {
    val cardRecacheData = MutableLiveData<Resource<CardRecacheResponse>>()
    val cardRecacheResult: MutableLiveData<Resource<CardRecacheResponse>> = cardRecacheData

    val makePaymentData = MutableLiveData<Resource<MakePaymentResponse>>()
    val makePaymentResult: MutableLiveData<Resource<MakePaymentResponse>> = makePaymentData
}

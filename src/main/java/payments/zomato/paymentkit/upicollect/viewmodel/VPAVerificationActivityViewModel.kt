package payments.zomato.paymentkit.upicollect.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import payments.zomato.paymentkit.ui.multiimagetext.MultiImageTextSnippetData

/**
 * State of the UPI collect waiting screen: its texts, and the countdown while the user approves
 * the request ([dialogCallback] is the timer text, [dialogAction] the seconds left, out of
 * [pollingInterval]). The timer is stopped when the screen goes away.
 */
class VPAVerificationActivityViewModel : ViewModel() {
    val pollingInterval = MutableLiveData<Int>()
    val header = MutableLiveData<String>()
    val description1 = MutableLiveData<String>()
    val description2 = MutableLiveData<String>()
    val instructions = MutableLiveData<List<String>?>()
    val imageUrl = MutableLiveData<String?>()
    val multiImageTextData = MutableLiveData<MultiImageTextSnippetData>()
    val dialogCallback = MutableLiveData<String>()
    val dialogAction = MutableLiveData<Int>()

    var countDownTimer: CountDownTimer? = null

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }
}

package payments.zomato.paymentkit.verification.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.zomato.lifecycle.LiveDataTransforms
import payments.zomato.paymentkit.verification.data.VerificationDataListener

class VerificationStatusViewModel(val repository: VerificationDataListener, val resources: Resources) : ViewModel() {
    /**
     * Each status value passes through VerificationStatusMapperImpl, which gets this view model so
     * it can reach the repository and resources.
     */
    val mappedLiveData = LiveDataTransforms.map(repository.getStatusData(), VerificationStatusMapperImpl(this))
}

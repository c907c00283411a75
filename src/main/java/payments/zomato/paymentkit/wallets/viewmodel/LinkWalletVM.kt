package payments.zomato.paymentkit.wallets.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * What the link-wallet screen reads from its view model: the click action to resolve, a toast
 * message, and the signal to finish.
 */
interface LinkWalletVM {
    val resolveClickAction: LiveData<ActionItemData>?
    val showToastLD: LiveData<String>?
    val finishLD: LiveData<Unit>?

    fun fetchLinkWalletStatus()

    fun showToast(value: String?)

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}

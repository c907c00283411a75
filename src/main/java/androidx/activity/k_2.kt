package androidx.activity

import androidx.lifecycle.lifecycleScope
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.notifyCompletelyVisibleItemEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs one posted step on [target], chosen by [kind]. */
class k_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // After the form list's layout pass its rows are snapped into their animation state,
            // launched as BaseGenericBottomSheet.notifyCompletelyVisibleItems does.
            7 -> {
                val sheet = target as GenericFormBottomSheet
                sheet.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.Default) {
                    sheet.notifyCompletelyVisibleItemEvent()
                }
            }
        }
    }
}

package payments.zomato.paymentkit.genericsheet

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProviderImpl
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetData
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetInitModel

/**
 * State of the generic payment bottom sheet: the page data it was opened with, replaced by each
 * refresh, split into what the sheet shows. The page load action is resolved once per page data,
 * and the auto-dismiss data is posted once its time has passed.
 */
class PaymentGenericBottomSheetViewModel(
    initModel: PaymentGenericBottomSheetInitModel,
    val interactionProvider: PaymentsSnippetInteractionProviderImpl
) : ViewModel() {

    var currentData: PaymentGenericBottomSheetData? = null
        private set

    private val pageBgColorLD = MutableLiveData<Int?>()
    val pageBgColor: LiveData<Int?> = pageBgColorLD

    private val headerDataLD = MutableLiveData<PaymentGenericBottomSheetData.HeaderData?>()
    val headerData: LiveData<PaymentGenericBottomSheetData.HeaderData?> = headerDataLD

    private val rvItemsLD = MutableLiveData<List<UniversalRvData>?>()
    val rvItems: LiveData<List<UniversalRvData>?> = rvItemsLD

    private val bottomContainerDataLD = MutableLiveData<PaymentGenericBottomSheetData.BottomContainerData?>()
    val bottomContainerData: LiveData<PaymentGenericBottomSheetData.BottomContainerData?> = bottomContainerDataLD

    private val crossIconVisibilityLD = MutableLiveData<Boolean?>()
    val crossIconVisibility: LiveData<Boolean?> = crossIconVisibilityLD

    private val actionItemResolverLD = MutableLiveData<ActionItemData?>()
    val actionItemResolver: LiveData<ActionItemData?> = actionItemResolverLD

    private val autoDismissDataLD = MutableLiveData<PaymentGenericBottomSheetData.AutoDismissData?>()
    val autoDismissData: LiveData<PaymentGenericBottomSheetData.AutoDismissData?> = autoDismissDataLD

    private val autoDismissHandler = Handler(Looper.getMainLooper())

    init {
        initModel.pageData?.let { refreshSheet(it) }
    }

    /** Shows the new page data in place of the current one. */
    fun refreshSheet(data: PaymentGenericBottomSheetData) {
        currentData = data
        pageBgColorLD.value = ViewUtils2.getColorFromData(AtomicContextHolder.context, data.pageBgColor)
        headerDataLD.value = data.headerData
        rvItemsLD.value = data.results?.mapNotNull { it.snippetData as? UniversalRvData }
        bottomContainerDataLD.value = data.bottomContainer
        crossIconVisibilityLD.value = data.shouldShowDismissIcon
        data.pageLoadAction?.let { actionItemResolverLD.value = it }
        // A newer page data replaces the auto-dismiss of the one before.
        autoDismissHandler.removeCallbacksAndMessages(null)
        data.autoDismissData?.let { autoDismiss ->
            autoDismissHandler.postDelayed({ autoDismissDataLD.value = autoDismiss }, autoDismiss.time ?: 0L)
        }
    }

    override fun onCleared() {
        super.onCleared()
        autoDismissHandler.removeCallbacksAndMessages(null)
    }
}

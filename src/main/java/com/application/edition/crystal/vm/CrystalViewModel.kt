package com.application.edition.crystal.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.edition.crystal.repo.CrystalRepository
import com.application.zomato.eduikit.navigation.type1.LaunchMode
import com.quavaren.snippetregistrykt.protos.CrystalResponse
import com.quavaren.snippetregistrykt.protos.FloatingActionContainer
import com.quavaren.snippetregistrykt.protos.OverlayContainer
import com.quavaren.snippetregistrykt.protos.PollingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CrystalViewModel(val repository: CrystalRepository) : ViewModel() {

    /** Page state the crystal fragment sets from its init model. */
    var deeplinkParams: HashMap<String, String>? = null
    var orderType: String? = null
    var launchMode: LaunchMode = LaunchMode.PUSH

    /** The overlay header last emitted, so a recreated view does not replay the same header. */
    var _headerData: OverlayContainer? = null
    var mCollapsing: Boolean = false
    val headerState = MutableLiveData<HeaderState2>()

    /** The last page response; pageData is the name the fragment and its handlers read it under. */
    var crystalResponse: CrystalResponse? = null
    val pageData: CrystalResponse?
        get() = crystalResponse

    var showBottomContainer: Boolean = false
    var compressedHeader: Boolean = false

    /** Set to true to scroll the list to the top on its next update; cleared once done. */
    var shouldScrollToTop: Boolean? = null

    /** Observed by the fragment: the page's snippets, its page config, floating button and bottom container. */
    val aerobarData = MutableLiveData<List<UniversalRvData>?>()
    val headerAnimationEvent = MutableLiveData<CrystalResponse.PageConfig?>()
    val floatingActionContainer = MutableLiveData<FloatingActionContainer?>()
    val uiEvent = MutableLiveData<CrystalResponse.BottomContainer?>()
    val cartActionEvent = MutableLiveData<Boolean>()
    val actionEvent = MutableLiveData<Any?>()

    suspend fun postPollingRequest(pollingData: PollingData?) {
        // A null polling payload or an interval of zero means no follow-up load is scheduled.
        pollingData?.let { it ->
            if (it.`interval` != 0L) {
                delay(it.`interval`)
                // Polling data is passed as null here, so each call waits at most once.
                loadMoreData(pollingData = null)
            }
        }

    }


    class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Every exception reaching this handler is swallowed, so a failing coroutine leaves no
         * trace.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures are ignored.
        }
    }

}

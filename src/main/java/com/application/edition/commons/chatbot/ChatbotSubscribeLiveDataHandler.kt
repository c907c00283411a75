/*
 * Handles each list the chatbot view model publishes. It shows the list and stops any running
 * loop. Initial requests replace the items directly, while the other request types feed the list
 * through a new loop. Initial and refresh requests clear old rows first.
 */
package com.application.edition.commons.chatbot

import androidx.lifecycle.lifecycleScope
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.application.edition.commons.crashlogger.CrashLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatbotSubscribeLiveDataHandler(val fragment: EdChatbotFragment) : (Any?) -> Any? {
    override fun invoke(o1: Any?): Any? {
        val list = o1 as List<UniversalRvData>?
        fragment.apply {
            binding?.run {
                ViewUtils3.showView(recyclerView)
            }
            // Cancelling first keeps an earlier loop from still adding rows.
            job?.cancel(null)

            if (viewModel.requestType == RequestType.REQUEST_TYPE_INITIAL
                    || viewModel.requestType == RequestType.REQUEST_TYPE_REFRESH)
                adapter.clear()

            if (viewModel.requestType == RequestType.REQUEST_TYPE_INITIAL) {
                adapter.setItems(list!!)
            } else {
                // Errors go to ChatbotResultHandler kind 0. On any completion, ChatbotDataCallback
                // kind 0 receives the cause, or null after a normal end.
                job = lifecycleScope.launch(
                    CrashLogger.createExceptionHandler(ChatbotResultHandler(this, 0))
                            + Dispatchers.Main
                ) {
                    subscribeLiveDataLoop(list!!)
                }
                    .apply {
                        invokeOnCompletion { ChatbotDataCallback(fragment, 0)(it) }
                    }
            }
        }
        return Unit
    }
}

/*
 * Feeds the account-settings listing a fixed toolbar header, no list items and an empty request.
 * It also holds the state the deletion flow shares: the repository, a nullable deletion-result
 * LiveData and a coroutine exception handler. DeleteDialogListener reads these members to start
 * the request and to write its outcome. DeleteResultObserver holds the handler for that Boolean?
 * outcome.
 */
package com.application.zomato.gooutandroid.accountSettings

import androidx.lifecycle.MutableLiveData
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.genericListing.GenericListingViewModel2
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetDataType1
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.VerifyAccountDeletionOtpRequest
import com.quavaren.snippetregistrykt.protos.VerifyAccountDeletionResponse
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ticketnew.android.ui.R

class AccountSettingsViewModel(repository: AccountSettingsRepository) : GenericListingViewModel2(repository) {
    val accountSettingsRepository: AccountSettingsRepository = repository

    /**
     * Null means no result yet. It is set to true after a successful deletion call and to false
     * after any failure. accountDeletedLiveData refers to this same object.
     */
    val accountDeleted = MutableLiveData<Boolean?>(null)
    val accountDeletedLiveData = accountDeleted

    override fun buildHeaderData(response: Any?): GenericHeaderData {
        return buildToolbarHeader()
    }

    /**
     * The screen shows no list rows, whatever the response holds.
     */
    override fun buildItems(response: Any?): List<UniversalRvData> {
        return emptyList()
    }

    /**
     * requestMap is ignored, even when it is null, so every call sends an identical default
     * request.
     */
    override fun buildRequest(requestMap: Map<String, String>?): VerifyAccountDeletionOtpRequest {
        return VerifyAccountDeletionOtpRequest()
    }

    fun buildToolbarHeader(): GenericHeaderData {
        val headerSnippetData = EdNavigationHeaderSnippetDataType1(
            showToolbar = true,
            titleData = Text("Account Settings").toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_2)
        )
        // The spacing is applied only when the toolbar data implements SpacingProvider. Otherwise
        // the safe cast yields null and the header is left unchanged.
        return GenericHeaderData(headerSnippetData).apply {
            (toolbarSnippetData as? SpacingProvider)?.apply {
                outerSpacing = ItemSpacing(AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_extra),
                    AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_extra))
            }
        }
    }

    /**
     * Passed to launch under the CoroutineExceptionHandler key, this element receives the uncaught
     * exceptions of that coroutine and reports them to CrashLogger.
     */
    class ExceptionLogger(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CrashLogger.logException(exception)
        }
    }
    val exceptionHandler2 = ExceptionLogger(CoroutineExceptionHandler)
}

/*
 * Backs the FnF support screen: fetchData loads a support-center response through the repository
 * and fans it out into state flows for title, header, tabs, bottom container and result snippets,
 * while shareFeedback posts a feedback request and reports the outcome through LiveData. Results
 * are kept whole in allSnippets, and filterResults derives the shown list from them and
 * searchQuery. The caller sets tabId, initModel, requestType and the feedback fields before
 * calling these methods. The no-content state moves from Shimmer to Loading, then to Empty on
 * success or TypeError on failure.
 */
package com.application.zomato.gooutandroid.profile.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetData
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetDataType3
import com.application.zomato.eduikit.tabsnippet.type3.TabSnippetConverter
import com.application.zomato.eduikit.tabsnippet.type4.DTTabSnippetDataType4
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ColorToken
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.HeaderData
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.NavigationHeaderSnippet
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.ShareFeedbackRequest
import com.quavaren.snippetregistrykt.protos.ShareFeedbackResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.SupportCenterRequest
import com.quavaren.snippetregistrykt.protos.SupportCenterResponse
import com.quavaren.snippetregistrykt.protos.Text
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import ticketnew.android.ui.R

class FnfViewModel(private val repository: FnfRepository) : ViewModel() {

    /**
     * Passed to the fetch coroutine so an uncaught exception there is logged through CrashLogger
     * by this handler.
     */
    private val exceptionHandler = ErrorLogHandler()

    private inner class ErrorLogHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CrashLogger.logException(exception)
        }
    }

    /**
     * Holds the running fetch so the next fetchData call can cancel it; only the latest request's
     * response is applied.
     */
    private var fetchJob: Job? = null

    // All snippets from API before filtering
    var allSnippets: ArrayList<UniversalRvData>? = null

    /**
     * Null until the first fetch or filter; holds the list the screen shows, which may include a
     * search header and a trailing spacer snippet.
     */
    private val _searchResults = MutableStateFlow<List<UniversalRvData>?>(null)
    val searchResults = _searchResults

    private val _ncvState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer)
    val ncvStateView = _ncvState

    private val _headerData = MutableStateFlow<HeaderData?>(null)
    val headerData = _headerData

    private val _pageTitle = MutableStateFlow<ZTextData?>(null)
    val pageTitle = _pageTitle

    private val _footer = MutableStateFlow<ActionItemData?>(null)
    val footer = _footer

    /** Hands an action to the footer flow, which the fragment performs like a tap. */
    class FooterActionEvent(private val footer: MutableStateFlow<ActionItemData?>) {
        /**
         * Replaces the footer flow's value, so observers of footer receive this action; a null
         * action clears it.
         */
        fun dispatch(source: Any?, action: ActionItemData?) {
            footer.value = action
        }
    }

    /** The feedback form's secondary action (a low rating with text), performed through the footer flow. */
    val secondaryActionEvent = FooterActionEvent(_footer)

    private val _loading = MutableStateFlow(false)
    val loading = _loading

    private val _bottomContainer = MutableStateFlow<SupportCenterResponse.BottomContainer?>(null)
    val bottomContainer = _bottomContainer

    private val _snippetData = MutableStateFlow<UniversalRvData?>(null)
    val snippetData = _snippetData.asStateFlow()

    // Tab state
    var tabId: String? = null

    // Feedback submission state
    private val _shareFeedbackResult = MutableLiveData<Resource<ShareFeedbackResponse>?>(null)
    /**
     * Set with postValue from the IO coroutine, since LiveData's setValue must run on the main
     * thread.
     */
    val shareFeedbackResult = _shareFeedbackResult

    var initModel: FnfInitModel? = null

    var searchQuery: String? = null

    var userDetailsFetcher: UserDetailsFetcherHelper? = null

    // Bottom text from the initial response
    var bottomText: ZTextData? = null

    // Feedback submission fields
    var feedbackText: String = ""
    var feedbackRating: Int = 0
    /**
     * Only the "email" key is read, by shareFeedback.
     */
    var formFields: HashMap<String, String> = HashMap()

    /**
     * Selects which branch handles the next successful response; fetchData resets it to
     * REQUEST_TYPE_DEFAULT after each success, so callers must set it again before a fetch that
     * needs INITIAL or FETCH_FNF.
     */
    var requestType = RequestType.REQUEST_TYPE_INITIAL

    fun filterResults() {
        val query = searchQuery.orEmpty()
        if (query.isEmpty()) {
            // With no query, shows every snippet plus the trailing spacer; if allSnippets is null
            // the shown list becomes null.
            _searchResults.update { allSnippets?.plus(createEmptySnippets()) }
            return
        }
        // Keeps the snippets whose field values contain the query
        val results = allSnippets?.filter { snippet ->
            snippet.javaClass.declaredFields.any { field ->
                field.isAccessible = true
                // Reflection reads only fields declared on the snippet's own class, not inherited
                // ones; null fields never match and the rest are compared by toString, so query
                // "refund" matches a String field holding "Refund policy".
                val value = field.get(snippet)?.toString() ?: return@any false
                val matched = value.contains(query, ignoreCase = true)
                matched
            }
        }
        // No matches, or no snippets at all, leaves just the "No results found" header with no
        // spacer.
        if (results.isNullOrEmpty()) {
            _searchResults.update {
                buildSearchResultSnippets(query, hasResults = false)
            }
        } else {
            _searchResults.update {
                buildSearchResultSnippets(query, hasResults = true) +
                    results + createEmptySnippets()
            }
        }
    }

    fun shareFeedback() {
        _loading.update { true }
        // The email comes from formFields and is an empty string when the form has none.
        val request = ShareFeedbackRequest(
            rating = feedbackRating,
            text = feedbackText,
            email = formFields["email"] ?: "",
        )
        // The network call runs on the IO dispatcher; the result is posted and loading cleared
        // only after it returns.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.shareFeedback(request)
            _shareFeedbackResult.postValue(result)
            _loading.update { false }
        }
    }

    fun fetchData() {
        // Cancelling the earlier job stops an older, slower response from overwriting state set by
        // this one.
        fetchJob?.cancel()
        val localRequestType = requestType
        // tab_id prefers the tab chosen so far, then the tab from initModel, then an empty string.
        val customRequest = SupportCenterRequest(
            tab_id = tabId ?: initModel?.tabId ?: "",
            request_type = localRequestType,
        )
        fetchJob = viewModelScope.launch(exceptionHandler) {
            _ncvState.update { NoContentView.NCVState.Loading }
            val result = repository.fetchResults(initModel?.url, customRequest)
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // Success moves the no-content state to Empty before any branch runs, whatever
                    // the request type.
                    _ncvState.update { NoContentView.NCVState.Empty }
                    // This reads localRequestType, so the branch matches the type that was sent
                    // even if requestType changes before the response arrives.
                    when (localRequestType) {
                        RequestType.REQUEST_TYPE_INITIAL -> {
                            val body = result.data as SupportCenterResponse?
                            _pageTitle.update {
                                body?.page_header_title.toZTextData(
                                    defaultToken = Font.Token.TOKEN_TYPE_TITLE_3,
                                )
                            }
                            bottomText = toZTextData(body?.bottom_text)
                            // The tab snippet registry is tried first; only when it yields null is
                            // tabs_data converted instead.
                            val tabData = SnippetCurator.getInstance().createTabSnippetData(
                                body?.tab_snippet
                            ) ?: body?.tabs_data?.let { TabSnippetConverter.toTabSnippetData(it, null) }
                            _snippetData.update { tabData }
                            (tabData as? DTTabSnippetDataType4)?.tabs?.forEach {
                                if (it.isSelected == true) tabId = it.id ?: ""
                            }
                            (tabData as? DTTabSnippetDataType3)?.tabs?.forEach {
                                if (it.isSelected == true) tabId = it.id ?: ""
                            }
                            val header = body?.header_data
                            // Without header_data from the server, a bare navigation header of
                            // type 1 is supplied instead.
                            _headerData.update {
                                if (header != null) {
                                    header
                                } else {
                                    HeaderData(
                                        navigation_header_snippet = NavigationHeaderSnippet(
                                            layout_config = LayoutConfig(
                                                snippet_type = SnippetType.SNIPPET_TYPE_NAVIGATION_HEADER_TYPE_1,
                                            )
                                        )
                                    )
                                }
                            }
                            val container = body?.bottom_container
                            _bottomContainer.update { container }
                            val results = SnippetCurator.getInstance()
                                .buildSnippets(
                                    body?.results,
                                )
                            allSnippets = results
                            // The share-feedback flow shows the built snippets as they are, with
                            // no search header or spacer; other flows pass them through
                            // filterResults so the current searchQuery applies.
                            if (initModel?.flowType == FnfFlowType.SHARE_FEEDBACK) {
                                _searchResults.update { results }
                            } else {
                                filterResults()
                            }
                        }
                        // This refresh only replaces the results and bottom container; title,
                        // header, tabs and bottomText keep their earlier values.
                        RequestType.REQUEST_TYPE_FETCH_FNF -> {
                            val body = result.data as SupportCenterResponse?
                            val results = SnippetCurator.getInstance()
                                .buildSnippets(
                                    body?.results,
                                )
                            val container = body?.bottom_container
                            _bottomContainer.update { container }
                            allSnippets = results
                            if (initModel?.flowType == FnfFlowType.SHARE_FEEDBACK) {
                                _searchResults.update { results }
                            } else {
                                filterResults()
                            }
                        }
                        else -> {}
                    }
                    // Reached only on success; a failed fetch keeps the request type, so a retry
                    // sends the same type again.
                    requestType = RequestType.REQUEST_TYPE_DEFAULT
                }
                // Errors show the TypeError view, whose retry calls fetchData again; a status
                // other than SUCCESS or ERROR leaves the state at Loading.
                Resource.Status.ERROR -> {
                    _ncvState.update { NoContentView.NCVState.TypeError() }
                }
                else -> {}
            }
        }
    }

    private fun buildSearchResultSnippets(query: String, hasResults: Boolean): List<UniversalRvData> {
        // For query "pay" with matches the header reads Search results for "pay"; without matches,
        // No results found for "pay".
        val headerText = if (hasResults) "Search results for \"$query\"" else "No results found for \"$query\""
        val headerSnippet = EdHeaderSnippetDataType1(
            titleData = toZTextData(
                Text(
                    text = headerText,
                    font = Font(token = Font.Token.TOKEN_TYPE_TITLE_4),
                    color = Color(token = ColorToken.COLOR_TEXT_TERTIARY),
                    alignment = Text.Alignment.ALIGNMENT_TYPE_LEFT,
                )
            ),
        ).apply {
            // Only the first three spacing values are given, each the dimen_16 resource.
            outerSpacing = ItemSpacing(
                ResourceUtils.dimen(R.dimen.dimen_16),
                ResourceUtils.dimen(R.dimen.dimen_16),
                ResourceUtils.dimen(R.dimen.dimen_16),
            )
        }
        return listOf(headerSnippet)
    }

    private fun createEmptySnippets(): List<UniversalRvData> =
        listOf(
            EdEmptySnippetData().apply {
                // Only the third spacing value is set, to size_80, for the spacer snippet appended
                // after results.
                outerSpacing = ItemSpacing(null, null, ResourceUtils.dimen(R.dimen.size_80))
            }
        )
}

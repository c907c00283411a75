package com.zomato.dining.experiences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.commons.network.Resource
import com.zomato.dining.commons.ui.SnippetLayoutHelper
import com.zomato.dining.resPageV2.HeaderConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Loads the experience page through [loader] and hands its parts to the screen: the header, the
 * snippet list, the bottom bar, the toggle button and the action to run once the page is loaded.
 */
class ExperiencePageViewModelImpl(
    private val loader: ExperiencePageLoader? = null,
) : ViewModel() {

    val headerData = MutableLiveData<ExperiencePageHeader?>()
    val snippetItems = MutableLiveData<List<UniversalRvData>>()
    val bottomButtonData = MutableLiveData<BottomContainer?>()
    val actionEvent = MutableLiveData<ActionItemData?>()
    val toggleButtonEvent = MutableLiveData<ToggleButtonData?>()
    val pageLoading = MutableLiveData<Boolean>()

    /** The header's look while expanded and collapsed, from the last loaded page. */
    var headerConfig: HeaderConfig? = null

    /** The page's background colour and top corner radius, from the last loaded page. */
    var pageUIConfig: PageUIConfig? = null

    /** Loads the page; null params send only the params of the page's init model. */
    fun fetchPageData(params: HashMap<String, String>?) {
        fetchExperiencePage(params ?: HashMap<String, String>())
    }

    fun fetchExperiencePage(params: Map<*, *>) {
        val currentLoader = loader ?: return
        pageLoading.value = true
        viewModelScope.launch {
            val response = try {
                when (val result = currentLoader.fetchExperiencePage(HashMap(params))) {
                    is Response<*> -> result.body()
                    is Resource<*> -> result.data
                    else -> result
                } as? ExperiencePageResponse
            } catch (e: Exception) {
                AtomicContextHolder.logException(e)
                null
            }
            pageLoading.value = false
            response?.let { onPageLoaded(it) }
        }
    }

    private fun onPageLoaded(response: ExperiencePageResponse) {
        headerConfig = response.headerConfig
        pageUIConfig = response.pageConfig
        headerData.value = response.header
        snippetItems.value = SnippetLayoutHelper.convertSnippetList(response.results)
        bottomButtonData.value = response.bottomContainer
        toggleButtonEvent.value = response.toggleButton
        response.pageLoadAction?.let { actionEvent.value = it }
    }

    class Factory(private val loader: ExperiencePageLoader) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ExperiencePageViewModelImpl(loader) as T
    }
}

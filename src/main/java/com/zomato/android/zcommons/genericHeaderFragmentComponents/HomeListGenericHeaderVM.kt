package com.zomato.android.zcommons.genericHeaderFragmentComponents

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonParser
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.BottomButtonContainer
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponseConfig
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.LiveDataTransforms
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data

/**
 * The view model of a header page: it loads the page through the repository and hands the list
 * items, the header snippet, the bottom button and the page config to the page. The snippets of
 * the page call it back, and it passes their callbacks on to the interaction provider.
 */
open class HomeListGenericHeaderVM(
    private val repo: HomeListGenericRepoImpl,
    interactionProvider: IBaseCommonSnippetInteractionProvider,
    private val curator: HomeListGenericSnippetCurator,
) : ViewModel(), IBaseCommonSnippetInteractionProvider by interactionProvider {

    class ViewModelFactory(
        private val repo: HomeListGenericRepoImpl,
        private val interactionProvider: IBaseCommonSnippetInteractionProvider,
        private val curator: HomeListGenericSnippetCurator,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            HomeListGenericHeaderVM(repo, interactionProvider, curator) as T
    }

    /** The list items, with the state of the load that gave them. */
    val rvData = MediatorLiveData<Resource<List<UniversalRvData>>>().apply {
        addSource(repo.pageLiveData) { resource ->
            if (resource.status == Resource.Status.SUCCESS) shouldShowFullPageLoader = false
            value = Resource(resource.status, curator.curate(resource.data), resource.message)
        }
    }

    /** The header snippet as list items; null once a load failed or brought no header. */
    val headerData = MediatorLiveData<List<UniversalRvData>?>().also { mediator ->
        mediator.addSource(repo.pageLiveData) { handleHeaderResource(mediator, this, it) }
    }

    val bottomStickyButtonData: LiveData<ButtonData?> =
        LiveDataTransforms.map(repo.pageLiveData, BottomButtonMapper()) as LiveData<ButtonData?>

    val bottomStickyButtonContainerData: LiveData<BottomButtonContainer?> =
        LiveDataTransforms.map(repo.pageLiveData, BottomContainerMapper()) as LiveData<BottomButtonContainer?>

    val pageConfigData: LiveData<HomeListGenericResponseConfig?> =
        LiveDataTransforms.map(repo.pageLiveData, PageConfigMapper()) as LiveData<HomeListGenericResponseConfig?>

    /** True until the first load succeeds: the page shows a full page loader rather than a list shimmer. */
    var shouldShowFullPageLoader: Boolean = true
        private set

    fun fetchData(params: Map<String, Any?>?) {
        repo.fetchData(viewModelScope, params)
    }

    /** Loads the page once; later calls keep what was loaded. */
    fun fetchInitialData() {
        if (repo.pageLiveData.value == null) fetchData(null)
    }

    fun refreshPage() {
        fetchData(null)
    }

    /** Reloads the page with the post body entries the refresh brings. */
    fun onRefreshPage(refreshGenericData: GenericRefreshData?) {
        val params = HashMap<String, Any?>()
        refreshGenericData?.postBody?.takeIf { it.isNotBlank() }?.let {
            val json = JsonParser.parseString(it)
            if (json.isJsonObject) json.asJsonObject.entrySet().forEach { (key, value) -> params[key] = value }
        }
        refreshGenericData?.queryParams?.let { params.putAll(it) }
        fetchData(params)
    }

    /** How far the page's app bar is collapsed; the offset listener below keeps it. */
    val headerHelper = HomeListHeaderHelperImpl()

    /**
     * The app bar listener of the header page: [onCollapsed] runs when the bar becomes fully
     * collapsed and [onExpanded] when it leaves that state; [expandedCheck] tells whether the page
     * still shows its expanded look.
     */
    fun getAppBarLayoutOffsetListener(
        onCollapsed: () -> Any?,
        onExpanded: () -> Any?,
        expandedCheck: () -> Boolean,
    ): AppBarLayout.OnOffsetChangedListener =
        AppBarOffsetListener(expandedCheck, headerHelper, { onCollapsed(); Unit }, { onExpanded(); Unit })

    /**
     * Binds the page's type-1 header snippet: a tap on the header root hands the header data to
     * [onHeaderClick], which runs its click action.
     */
    fun setupHeaderData(
        vm: HomeListGenericHeaderVM,
        root: CoordinatorLayout,
        data: HeaderSnippetType1Data,
        onHeaderClick: (HeaderSnippetType1Data) -> Unit,
    ) {
        root.setOnClickListener { onHeaderClick(data) }
    }

    companion object {
        /** A loaded header shows as list items; a failed load or no header clears it; loading keeps it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun handleHeaderResource(
            mediator: MediatorLiveData<*>,
            vm: HomeListGenericHeaderVM,
            resource: Resource<*>?,
        ) {
            val target = mediator as MediatorLiveData<List<UniversalRvData>?>
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    val header = (resource.data as? HomeListGenericResponse)?.header
                    target.value = header?.let { vm.curator.curate(HomeListGenericResponse(results = listOf(it))) }
                }
                Resource.Status.ERROR -> target.value = null
                else -> Unit
            }
        }
    }
}

/*
 * Shows a searchable list of countries and returns the picked country's calling code and flag URL
 * to the host activity as its result. On view creation the fragment fetches countries through the
 * view model's repository in a coroutine, records the response on the view model, and drives two
 * streams: a load state shown by the no-content view and a list of CountryData rows pushed through
 * LiveData into the adapter. A tap on a row comes back through onCountryClicked, which sets
 * RESULT_OK and finishes the activity. The binding is built by hand in onCreateView and must exist
 * before onViewCreated wires up listeners.
 */
package com.application.edition.login.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.application.edition.commons.base.BaseCallbackHolder
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.filters.ValueSupplier
import com.application.edition.commons.utils.collectWhenStarted
import com.application.edition.login.databinding.LoginSearchListBinding
import com.application.edition.login.ui.models.CountryData
import com.application.edition.login.ui.views.CountryView
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.ncv.NoContentView.NCVState
import com.application.zomato.eduikit.searchbar.DTSearchBar
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

class CountrySelectorFragment :
    Hilt_CountrySelectorFragment(),
    CountryView.CountryInteraction {

    /**
     * Scoped to this fragment, so it survives configuration changes and carries both the fetched
     * response and the load state between view recreations.
     */
    val viewModel: CountrySelectorViewModel by viewModels()
    /**
     * Stays null until onCreateView finds every required child, so the later safe calls do nothing
     * if inflation failed.
     */
    var binding: LoginSearchListBinding? = null
    /**
     * Built once on first use and shared by onCreateView, the load-state collector and
     * setLoadedList, so all of them work on the same adapter.
     */
    @get:JvmName("getAdapterValue") val adapter: UniversalAdapter by lazy {
        ValueSupplier(this, 1).invoke() as UniversalAdapter
    }

    fun getAdapter(): UniversalAdapter = adapter

    /**
     * A null row still sends RESULT_OK, with both extras null.
     */
    override fun onCountryClicked(data: CountryData?) {
        val countryCode = data?.mCountryIsdCode
        val countryFlagUrl = data?.countryFlagUrl
        val intent = Intent()
        intent.putExtra("country_code", countryCode)
        intent.putExtra("country_flag_url", countryFlagUrl)
        // The result must be set before finish, or the caller would receive no data.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        this.activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = layoutInflater.inflate(
            R.layout.fragment_country_selector, container, false
        )
        // Id of the first required child view that is missing
        var missingId = R.id.header_container
        // Each nested check first moves missingId to the next view, so on failure the exception
        // names exactly the view that could not be found.
        if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.header_container) != null) {
            missingId = R.id.icon
            val iconToClose = ViewBindings.findChildViewById<ZIconFontTextView>(root, R.id.icon)
            if (iconToClose != null) {
                missingId = R.id.ncv
                val ncv = ViewBindings.findChildViewById<NoContentView>(root, R.id.ncv)
                if (ncv != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById<ZTouchInterceptRecyclerView>(root, R.id.recyclerView)
                    if (recyclerView != null) {
                        missingId = R.id.search_bar
                        val searchBar = ViewBindings.findChildViewById<DTSearchBar>(root, R.id.search_bar)
                        if (searchBar != null) {
                            missingId = R.id.title
                            // The title is only checked for presence; it is not passed into the
                            // binding.
                            if (ViewBindings.findChildViewById<StaticTextView>(root, R.id.title) != null) {
                                binding = LoginSearchListBinding(
                                    root as ConstraintLayout,
                                    iconToClose,
                                    ncv,
                                    recyclerView,
                                    searchBar
                                )
                                // Adds a 16dp-dimension top padding to the root, with 0 as the
                                // second argument.
                                ViewUtils2.setTopPadding(
                                    AtomicContextHolder.getDimenSize(R.dimen.dimen_16),
                                    0,
                                    binding?.rootView as ConstraintLayout
                                )
                                // Without an item animator, rows swap in directly when the
                                // filtered list changes.
                                binding?.recyclerView?.itemAnimator = null
                                binding?.apply {
                                    setupRecyclerView(recyclerView, context, getAdapter())
                                }
                                return binding?.rootView
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the resource name makes the crash
        // message readable.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the keyboard the search bar may have opened before the screen goes away.
        KeyboardHelper.hideKeyboard(requireActivity())
        // Dismiss is tracked only if a response with common data was loaded.
        viewModel.countriesResponse?.api_common_data?.let {
            TrackingHelper.trackPageDismiss(it)
        }
    }

    /** The back icon of the search screen leaves it as the system back does. */
    private fun onGoBackPress(view: View) {
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window insets are handled by ViewCallbacks, which receives this fragment.
        ViewCompat.setOnApplyWindowInsetsListener(view, ViewCallbacks(this))
        binding?.iconText?.setOnClickListener(::onGoBackPress)
        binding?.searchBar?.setSearchBarData(
            DTSearchBarData(
                false,
                ResourceUtils.getString(R.string.select_country_code)
            )
        )
        // The search bar reports its events to this fragment through a BaseCallbackHolder.
        binding?.searchBar?.setDtSearchBarListener(
            BaseCallbackHolder(this))
        // Observed with the view lifecycle, so rows stop arriving once the view is destroyed.
        viewModel.itemsObservable.observe(
            viewLifecycleOwner,
            ::setLoadedList
        )
        // Each state reaches the no-content view together with the adapter, so that view can
        // consider the current rows.
        collectWhenStarted(
            viewModel.uiStateFlow
        ) { state: NCVState ->
            binding?.emptyView?.updateState(
                state,
                getAdapter()
            )
        }
        // Launched in the view model's scope, so the fetch is not cancelled with the view; each
        // time onViewCreated runs, a new fetch starts.
        viewModel.viewModelScope.launch(CrashLogger.loggingHandler + Dispatchers.IO) {
            val initialPageLoadState = NCVState.Loading
            viewModel.uiState.value = initialPageLoadState
            val response = viewModel.repository.getCountries()
            // Stored before the status check, so onDestroy can track dismiss even if a later step
            // fails.
            viewModel.countriesResponse = response.data
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    // Success sets Empty before the rows are posted; for example, three countries
                    // give a three-row list, and no countries give an empty list.
                    viewModel.uiState.value = NCVState.Empty
                    ArrayList<UniversalRvData>().apply {
                        response.data?.api_common_data?.let {
                            TrackingHelper.trackPageLoaded(it)
                        }
                        // A null list of countries adds nothing here.
                        response.data?.countries?.forEach {
                            val countryData = CountryData(
                                mCountryName = it.name,
                                mCountryIsdCode = it.isd_code,
                                countryFlagUrl = it.flag_url,
                                mSearchKeywords = it.search_keywords
                            )
                            this.add(countryData)
                        }
                        // postValue is used because this block runs on an IO thread.
                        viewModel.itemsLiveData.postValue(this)
                    }
                }

                // An error replaces Loading with an error state; any other status leaves Loading
                // in place.
                Resource.Status.ERROR -> viewModel.uiState.value = NCVState.TypeError()
                else -> {}
            }
        }
    }

    /**
     * Replaces the adapter's whole data set with each emitted list.
     */
    private fun setLoadedList(items: List<UniversalRvData>) {
        getAdapter().setData(items)
    }

}

/*
 * Maps a prefetched dining result to a Resource holding the built search list. It feeds the
 * prefetched search response into the view model, sets the view model's filter info, then builds
 * the result list from the response and the prefetched results. An empty list becomes an error
 * Resource.
 */
package com.zomato.dining.search.viewmodels;

import androidx.arch.core.util.Function;

import com.zomato.android.zcommons.filters.data.SearchData;
import com.zomato.commons.network.Resource;
import com.zomato.dining.home.prefetch.DiningPrefetchedResultModel;
import com.zomato.dining.search.data.DiningSearchAPIResponse;

import java.util.ArrayList;

public final class DiningSearchResultMapper implements Function {
    public final DiningSearchViewModel viewModel;

    public DiningSearchResultMapper(DiningSearchViewModel diningSearchViewModel) {
        this.viewModel = diningSearchViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        DiningPrefetchedResultModel diningPrefetchedResultModel = (DiningPrefetchedResultModel) obj;
        DiningSearchViewModel.Companion companion = DiningSearchViewModel.Companion;
        DiningSearchAPIResponse searchResponse = diningPrefetchedResultModel.getSearchResponse();
        DiningSearchViewModel diningSearchViewModel = this.viewModel;
        // The response is processed before filter info is set and results are built, so those
        // later steps run after the view model has handled it.
        diningSearchViewModel.processSearchResponse(searchResponse);
        DiningSearchAPIResponse searchResponse3 = diningPrefetchedResultModel.getSearchResponse();
        SearchData.FilterInfo filterInfo3;
        // Filter info from the response wins; if the response or its filter info is null, the
        // prefetched model's own filter info is used, for example a null response with model
        // filter F gives F.
        if (searchResponse3 == null || (filterInfo3 = searchResponse3.getFilterInfo()) == null) {
            filterInfo3 = diningPrefetchedResultModel.getFilterInfo();
        }
        diningSearchViewModel.setFilterInfo(filterInfo3);
        DiningSearchAPIResponse searchResponse2 = diningPrefetchedResultModel.getSearchResponse();
        SearchData.FilterInfo filterInfo5;
        if (searchResponse2 == null || (filterInfo5 = searchResponse2.getFilterInfo()) == null) {
            filterInfo5 = diningPrefetchedResultModel.getFilterInfo();
        }
        diningSearchViewModel.setFilterInfo(filterInfo5);
        ArrayList searchResults = diningSearchViewModel.buildSearchResults(diningPrefetchedResultModel.getSearchResponse(), diningPrefetchedResultModel.getResults());
        // A non-empty list is wrapped as success; an empty one yields an error carrying a null
        // argument instead of an empty success.
        return !searchResults.isEmpty() ? Resource.Companion.success(searchResults) : Resource.Companion.error(null);
    }
}

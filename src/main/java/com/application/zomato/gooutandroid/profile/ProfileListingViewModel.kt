/*
 * Builds the profile screen from a ProfileResponse by overriding the hooks of
 * GenericListingViewModel2. Every request is empty, the header comes from header_data, list items
 * come from results, and common data comes from api_common_data. Each hook takes an untyped
 * response and casts it with as?, so a null or non-profile response yields null sections instead
 * of throwing.
 */
package com.application.zomato.gooutandroid.profile

import com.application.edition.commons.genericListing.GenericListingViewModel2
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.shimmer.side_menu.EdSideMenuShimmerData
import com.application.zomato.eduikit.shimmer.typegeneric.EdImageTextSnippetTypeGShimmerData
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.ProfileRequest
import com.quavaren.snippetregistrykt.protos.ProfileResponse
import com.quavaren.snippetregistrykt.protos.Text
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ProfileListingViewModel(repository: ProfileNetworkRepository) :
    GenericListingViewModel2(repository) {

    /**
     * Calls refreshData once at construction, before any caller can hold this view model.
     */
    init {
        refreshData()
    }

    override fun buildHeaderData(response: Any?): GenericHeaderData {
        val profileResponse2 = response as? ProfileResponse
        // Each of the three header parts receives a possibly null section of header_data, so a
        // missing response passes null into the curator and toolbar builders; the search toolbar
        // gets the whole header_data rather than a single snippet.
        val curator = SnippetCurator.getInstance()
        val billboardData = curator.buildBillboardData(profileResponse2?.header_data?.billboard_snippet)
        val curator2 = SnippetCurator.getInstance()
        val navigationHeaderData = curator2.buildNavigationHeaderData(profileResponse2?.header_data?.navigation_header_snippet)
        val searchToolbarData = SearchToolbarData.fromHeaderWithBackButton(profileResponse2?.header_data)
        return GenericHeaderData(navigationHeaderData, billboardData, searchToolbarData)
    }

    /** The title the profile's own toolbar shows: the header title of the last response, null before it loads. */
    fun getProfileTitle(): Text? = (lastResponse as? ProfileResponse)?.header_data?.title

    override fun buildItems(response: Any?): List<UniversalRvData> {
        // A null or non-profile response passes null results into buildSnippets.
        return SnippetCurator.getInstance().buildSnippets((response as? ProfileResponse)?.results)
    }

    override fun extractCommonData(response: Any?): ApiCommonData? {
        val profileResponse2 = response as? ProfileResponse
        if (profileResponse2 != null) {
            return profileResponse2.api_common_data
        }
        return null
    }

    /**
     * optionalParams are ignored, so every load sends a fresh, empty ProfileRequest.
     */
    override fun buildRequest(optionalParams: Map<String, String>?): ProfileRequest {
        return ProfileRequest()
    }

    // Shimmer placeholders shown while the profile loads.
    override fun getSavedItems(): List<UniversalRvData> {
        // One side-menu shimmer followed by seven type-G image-text shimmers; this count fixes how
        // many placeholder rows appear.
        val arrayList = ArrayList<UniversalRvData>()
        arrayList.add(EdSideMenuShimmerData())
        arrayList.add(EdImageTextSnippetTypeGShimmerData())
        arrayList.add(EdImageTextSnippetTypeGShimmerData())
        arrayList.add(EdImageTextSnippetTypeGShimmerData())
        arrayList.add(EdImageTextSnippetTypeGShimmerData())
        arrayList.add(EdImageTextSnippetTypeGShimmerData())
        arrayList.add(EdImageTextSnippetTypeGShimmerData())
        arrayList.add(EdImageTextSnippetTypeGShimmerData())
        return arrayList
    }
}

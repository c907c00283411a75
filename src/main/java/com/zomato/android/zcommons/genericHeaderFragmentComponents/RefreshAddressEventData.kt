package com.zomato.android.zcommons.genericHeaderFragmentComponents

/** Posted when the saved address may have changed; [redirectUrl] is where to go afterwards. */
data class RefreshAddressEventData(
    val shouldRefresh: Boolean,
    val redirectUrl: String? = null,
    val referalSource: String? = null,
)

/** The query parameter of a page refresh that names where to go after the address refresh. */
const val PAGE_REFRESH_REDIRECTION_URL = "page_refresh_redirection_url"

/** The referral source of an address refresh that no page asked for. */
const val NO_REFERRAL_PAGE = "no_referral_page"

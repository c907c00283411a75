package com.zomato.android.zcommons.baseClasses

/** Why a page's data is being fetched; callers pick the loader and how the result is merged from it. */
enum class RequestType {
    NORMAL,
    INITIAL,
    INITIAL_LOAD,
    LOAD_MORE,
    NEXT_PAGE,
    PULL_TO_REFRESH,
    TAB_REFRESH,
    REFRESH,
    FILTERS,
    UPDATE,
    RESUME,
    KILL_LOADER,
    PRE_FETCH,
    INIT_COMMONS_GET_PAGINATION_DATA,
    COMMONS_ZOMSCRATCH_GET_SCRATCH_CARDS
}

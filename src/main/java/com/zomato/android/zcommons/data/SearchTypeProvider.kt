package com.zomato.android.zcommons.data

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.data.page.SearchPageThemeSwitchUpdateData

/** Keeps the payload type of a "search" page update for Gson. */
class SearchTypeProvider : TypeToken<SearchPageThemeSwitchUpdateData>()

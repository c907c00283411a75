package com.zomato.android.zcommons.search.data

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Gson type of a delivery or dining search-bar tab's payload. Nothing in the app reads the
 * payload's fields, so it is kept as the JSON object it came as.
 */
class TabItemTypeToken : TypeToken<JsonObject>()

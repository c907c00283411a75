package com.application.zomato.tabbed.home

import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

/** The type of the cached tab icon map ("icons_cache"), kept at runtime for Gson. */
class IconCacheTypeToken : TypeToken<ConcurrentHashMap<String, Array<String>>>()

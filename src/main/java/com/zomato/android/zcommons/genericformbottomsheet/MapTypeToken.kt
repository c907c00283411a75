/*
 * Gson type token for Map<String, Any?>, which keeps the generic type for deserializing a JSON
 * object.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, Any?>>()

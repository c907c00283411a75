/*
 * Gson type token for a nullable HashMap with nullable String keys and values.
 */
package com.zomato.android.zcommons.utils

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringMapTypeToken : TypeToken<HashMap<String?, String?>?>()

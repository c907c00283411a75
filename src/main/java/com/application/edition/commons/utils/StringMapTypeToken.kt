/*
 * Captures Map<String, String> for Gson, which erasure hides from a plain class literal.
 */
package com.application.edition.commons.utils

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()

/*
 * Gson TypeToken that keeps the Map<String, Int?> type through erasure for parsing.
 */
package com.application.edition.commons.ab_test

import com.google.gson.reflect.TypeToken

class AbTestVariantMapType : TypeToken<Map<String, Int?>>()

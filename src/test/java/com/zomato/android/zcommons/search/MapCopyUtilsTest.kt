/*
 * Checks that copyNonEmptyEntries writes each entry of the extra map into the post body,
 * overwriting keys already there. It also checks that an empty key, a null source map and a null
 * target are each skipped without throwing.
 */
package com.zomato.android.zcommons.search

import org.junit.Assert.assertEquals
import org.junit.Test

class MapCopyUtilsTest {

    @Test
    fun extraQueryParamsAreAddedToTheFilterPostBody() {
        val postBody = hashMapOf<String, Any>("filters" to "[]", "sort" to "rating")
        // sort goes from rating to distance, city_id is added and filters is left as it was.
        MapCopyUtils.copyNonEmptyEntries(postBody, mapOf("sort" to "distance", "city_id" to 4))
        assertEquals(mapOf("filters" to "[]", "sort" to "distance", "city_id" to 4), postBody)
    }

    @Test
    fun emptyKeysAndMissingMapsAreSkipped() {
        val postBody = hashMapOf<String, Any>("filters" to "[]")
        MapCopyUtils.copyNonEmptyEntries(postBody, mapOf("" to "x", "q" to "pizza"))
        MapCopyUtils.copyNonEmptyEntries(postBody, null)
        // A null target leaves nothing to write into, and the call must not throw.
        MapCopyUtils.copyNonEmptyEntries(null, mapOf("q" to "pasta"))
        assertEquals(mapOf("filters" to "[]", "q" to "pizza"), postBody)
    }
}

/*
 * Untyped suspending variant of the page fetch: any map in, any result or null out.
 */
package com.zomato.dining.experiences

interface ExperiencePageLoader {
    suspend fun fetchExperiencePage(params: HashMap<*,*>): Any?
}

package com.zomato.dining.experiences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExperiencePageRepoImpl(val initModel:ExperiencePageInitModel?,val fetcher:ExperiencePageFetcher):ExperiencePageLoader{
   /**
    * Moves the network fetch off the caller's thread onto the IO dispatcher.
    */
   override suspend fun fetchExperiencePage(params: HashMap<*, *>): Any?{
        return withContext(Dispatchers.IO) {
            // The unchecked cast assumes every key and value in params is a String; other types
            // fail later, when the map is read.
            fetcher.fetchExperiencePage(params as HashMap<String, String>)
        }
    }
}

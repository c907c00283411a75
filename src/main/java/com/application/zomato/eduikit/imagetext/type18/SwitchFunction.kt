package com.application.zomato.eduikit.imagetext.type18

import com.application.edition.network.createService
import com.jalmevel.dining.stories.EdStoriesFragment
import com.jalmevel.dining.stories.fetcher.StoriesFetcherImpl
import com.jalmevel.dining.stories.service.StoriesService
import com.zomato.dining.search.view.DiningSearchV14Fragment

/**
 * Supplies one value on demand, picked by [kind]; [target] must be the type that case casts to.
 * The value type is the one the caller asks for (a fetcher for a lazy, Unit for a binding run).
 */
class SwitchFunction<T>(val target: Any?, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (kind) {
            2 -> {
                target as EdStoriesFragment
                // The stories screen fetches over the stories service, as the view model's
                // default repository does.
                StoriesFetcherImpl(createService(StoriesService::class.java))
            }
            // Kind 4: a sticky type 6 tab row is bound to the page's current type 6 tab data. Any
            // other kind lands here too.
            else -> {
                val fragment = target as DiningSearchV14Fragment
                fragment.stickyTabType6View?.setData(fragment.getTabSnippetType6Data())
                Unit
            }
        } as T
    }
}

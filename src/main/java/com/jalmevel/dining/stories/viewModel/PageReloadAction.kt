/*
 * Retry callback that refetches stories using the view model's current request params.
 */
package com.jalmevel.dining.stories.viewModel

class PageReloadAction(private val model: EdStoriesViewModel) : () -> Unit {
    override fun invoke() {
        model.fetchStories(model.requestParams)
    }
}

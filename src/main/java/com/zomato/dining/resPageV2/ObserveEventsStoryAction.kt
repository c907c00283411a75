/*
 * Handles each state of a stories request for the fragment's story snippet. LOADING marks the
 * snippet as loading. SUCCESS and ERROR both reset it to CLICKED or UNCLICKED, depending on its
 * loading state. SUCCESS then also opens the stories screen with the snippet's open-story action
 * and the first returned collection. A null resource or any other status does nothing.
 */
package com.zomato.dining.resPageV2

import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesPiggybackWrapper
import com.zomato.android.zcommons.zStories.ZStoriesUpdater
import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView

internal fun observeEventsStoryAction(
    resource: Resource<ZStoriesResponseData>?,
    fragment: ResPageV2Fragment
) {
    when (resource?.status) {
        Resource.Status.LOADING -> {
            // This guard runs in every branch and yields null when the fragment is detached or its
            // activity is finishing or destroyed, so nothing touches the adapter or starts an
            // activity then.
            fragment.takeIf { fragment.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                ZStoriesUpdater.updateStoryStatus(
                    fragment.adapter,
                    ProgressiveImageView.Status.LOADING,
                    fragment.storySnippetData?.id
                )
            }
        }

        Resource.Status.SUCCESS -> {
            fragment.takeIf { fragment.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?.let { activity ->

                    if (fragment.storySnippetData?.progressiveImageData?.loadingState
                        == ProgressiveImageView.Status.LOADING_CLICKED
                    ) {
                        ZStoriesUpdater.updateStoryStatus(
                            fragment.adapter,
                            ProgressiveImageView.Status.CLICKED,
                            fragment.storySnippetData?.id
                        )
                    } else {
                        ZStoriesUpdater.updateStoryStatus(
                            fragment.adapter,
                            ProgressiveImageView.Status.UNCLICKED,
                            fragment.storySnippetData?.id
                        )
                    }

                    // The list always holds exactly one piggyback entry.
                    val piggyBackDataArrayList = ArrayList<ZStoryPiggybackData>()
                    // When the click action data is not an OpenStoryClickActionData, the post body
                    // and the click action field are both null. Only the response's collection at
                    // index 0 is used, read through getListItemOrNull.
                    val data = ZStoryPiggybackData(
                        0,
                        openStoryPostBody = (fragment.storySnippetData?.progressiveImageData?.clickAction?.actionData as? OpenStoryClickActionData)?.postBody,
                        storyCollectionData = ViewUtils3.getListItemOrNull(
                            index = 0,
                            list = resource?.data?.storyCollections
                        ),
                        openStoryClickActionData = fragment.storySnippetData?.progressiveImageData?.clickAction?.actionData as? OpenStoryClickActionData
                    )
                    piggyBackDataArrayList.add(data)

                    val wrapper =
                        ZStoriesPiggybackWrapper(storieCollectionDataList = piggyBackDataArrayList)
                    // The guarded activity is the launch context, so the stories screen opens only
                    // while that activity is alive.
                    ZStoriesActivity.start(activity, wrapper, "DiningSdk")
                }

        }

        Resource.Status.ERROR -> {
            fragment.takeIf { fragment.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                // This is the same status reset as on success, but no screen is opened.
                if (fragment.storySnippetData?.progressiveImageData?.loadingState == ProgressiveImageView.Status.LOADING_CLICKED) {
                    ZStoriesUpdater.updateStoryStatus(
                        fragment.adapter,
                        ProgressiveImageView.Status.CLICKED,
                        fragment.storySnippetData?.id
                    )
                } else {
                    ZStoriesUpdater.updateStoryStatus(
                        fragment.adapter,
                        ProgressiveImageView.Status.UNCLICKED,
                        fragment.storySnippetData?.id
                    )
                }
            }
        }

        else -> {}
    }
}

/*
 * Turns one emitted value into an update of a MediatorLiveData, and type chooses between two
 * unrelated jobs. Type 0 reads a story-page Resource, picks the requested collection, starts image
 * prefetches for its stories, and publishes a loading, success or error Resource of
 * ZStoryTypePiggybackData. Any other type treats the value as request parameters for a cart view
 * model: it clears the live data, merges the parameters and asks for a cart refresh. The class is
 * itself a one-argument function, so it can be passed wherever an (Any?) -> Unit callback is
 * expected.
 */
package com.zomato.android.zcommons.zStories

import android.text.TextUtils
import android.widget.ImageView
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.refreshAction.data.ZomatoPayRefreshCartActionData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModelImpl
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class ZStoriesLiveDataObserver constructor(
    @JvmField val type: Int,
    val liveData: MediatorLiveData<*>,
    val viewModel: ViewModel
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // These bare casts smart-cast viewModel, liveData and data for the rest of the
                // branch. Only the class part is checked at run time, so a view model or payload
                // of the wrong class fails here, while the generic arguments go unchecked.
                viewModel as ZStoriesViewModel
                liveData as MediatorLiveData<Resource<ZStoryTypePiggybackData>>
                data as Resource<ZStoriesResponseData>
                when (data.status) {
                    Resource.Status.SUCCESS -> {
                        (data.data)?.let { responseData ->

                            // An empty collection id matches the first collection
                            (responseData.storyCollections?.firstOrNull {
                                // With a null collectionId, only collections whose id is also null
                                // match, because the emptiness check then yields false. Example:
                                // collectionId "c2" skips collection "c1" and takes "c2".
                                it.id == viewModel.collectionId || viewModel.collectionId?.isEmpty() == true
                            })?.let { storyCollection ->
                                if ((storyCollection.stories?.size
                                        ?: 0) > 0
                                ) {
                                    // A collection with a null or empty story list is turned into
                                    // null here, so it ends in the error branch below instead of a
                                    // success with no stories.
                                    storyCollection
                                } else {
                                    null
                                }
                            }?.let { collection ->
                                collection.stories?.forEach { storyData ->
                                    if (storyData.storyPageData is ZStoryType2Data && !TextUtils.isEmpty(storyData.storyPageData?.image?.url)
                                    ) {
                                        // Type 2 pages are prefetched only when their image URL is
                                        // non-empty: first the page image, then any image URL the
                                        // view model extracts from a deeplink click action on the
                                        // bottom container.
                                        ZImageLoader.prefetchImage(
                                            storyData.storyPageData?.image?.url,
                                            7,
                                            ImageView.ScaleType.FIT_CENTER,
                                            null
                                        )
                                        val actionData =
                                            storyData.storyPageData?.bottomContainer?.clickAction?.actionData
                                        // getImageUrlFromDeeplink runs once for this check and
                                        // again for the value that is passed on.
                                        if (actionData is DeeplinkActionData && !TextUtils.isEmpty(
                                                viewModel.getImageUrlFromDeeplink(
                                                    actionData.url
                                                )
                                            )
                                        ) {
                                            ZImageLoader.prefetchImage(
                                                viewModel.getImageUrlFromDeeplink(
                                                    actionData?.url
                                                ),
                                                7,
                                                ImageView.ScaleType.FIT_CENTER,
                                                null
                                            )
                                        }
                                    }

                                    // Type 3 pages are prefetched only when their media is an
                                    // ImageData with a non-null URL. Other media types are
                                    // skipped.
                                    if (storyData.storyPageData is ZStoryType3Data && (storyData.storyPageData as ZStoryType3Data).media?.mediaData is ImageData
                                        && ((storyData.storyPageData as ZStoryType3Data).media?.mediaData as ImageData).url != null
                                    ) {
                                        ZImageLoader.prefetchImage(
                                            ((storyData.storyPageData as ZStoryType3Data).media?.mediaData as ImageData).url,
                                            7,
                                            ImageView.ScaleType.FIT_CENTER,
                                            null
                                        )
                                    }
                                }


                                // setValue is synchronous and must run on the main thread. A null
                                // disableAutoDismiss becomes false, and a missing collection id is
                                // replaced. All other fields come unchanged from the collection or
                                // the response.
                                liveData.setValue(Resource.success(
                                    ZStoryTypePiggybackData(
                                        collection.id ?: "",
                                        collection.stories,
                                        if (collection.disableAutoDismiss == true) true else false,
                                        responseData.progressBgColor,
                                        responseData.progressColor,
                                        collection.activeIndex,
                                        collection,
                                        responseData.shouldShowAnimationSettings,
                                        collection.topContainer,
                                        collection.shouldUseCommonStory,
                                        responseData.audioControlSettings
                                    )
                                )
                                )
                            } ?: kotlin.run {
                                // Reached when no collection matches or the match has no stories.
                                // The response message is used first, and the localized no-data
                                // string only when it is null.
                                liveData.setValue(Resource.error(
                                    data.message ?: ResourceUtils.getString(R.string.story_no_data_available)
                                ))
                            }

                        } ?: kotlin.run {
                            // Reached when a successful Resource carries no data.
                            liveData.setValue(Resource.error(
                                data.message ?: ResourceUtils.getString(R.string.story_no_data_available)
                            ))
                        }
                    }

                    Resource.Status.LOADING -> {
                        liveData.setValue(Resource.loading())
                    }
                    else -> {
                        // Any other status publishes an error whose message may be null.
                        liveData.setValue(Resource.error(
                            data.message
                        ))
                    }
                }
            }
            else -> {
                // Non-zero types expect a ZomatoPayV3CartViewModelImpl and a map of string
                // parameters.
                viewModel as ZomatoPayV3CartViewModelImpl
                liveData as MediatorLiveData<Map<String, Any>>
                data as Map<String, String>
                // postValue is asynchronous, so observers see the cleared value only when the main
                // thread runs the posted task. It can land after values set synchronously in the
                // meantime.
                liveData.postValue(null)
                // putAll merges into the existing parameters: keys in data replace old values, and
                // other keys are kept.
                viewModel.requestParams.putAll(data)
                // Placed after the merge so the new parameters are already in requestParams when
                // the refresh is dispatched.
                viewModel.dispatchRefresh(ZomatoPayRefreshCartActionData())
            }
        }
    }
}

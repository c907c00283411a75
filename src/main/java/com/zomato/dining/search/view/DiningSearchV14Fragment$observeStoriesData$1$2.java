/*
 * Turns one stories resource into two effects on the search fragment: it resets the story tile
 * through ZStoriesUpdater on the fragment's adapter, then, on success, opens the stories screen
 * with a one-entry piggyback wrapper. The fragment supplies the tile data, the adapter and
 * openStories, and the resource supplies the response. The tile's loading state is read before it
 * is overwritten, so a tile that was loading after a tap ends clicked.
 */
package com.zomato.dining.search.view;

import androidx.fragment.app.FragmentActivity;

import com.zomato.android.zcommons.zStories.ZStoriesPiggybackWrapper;
import com.zomato.android.zcommons.zStories.ZStoriesUpdater;
import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData;
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData;
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData;
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData;
import com.zomato.commons.network.Resource;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// The coroutine StoriesDataObserver launches for each stories resource, as the res page does for
// its own: on success or error the story tile leaves its loading state (back to clicked when it was
// loading after a click, else unclicked), and on success the stories screen opens with the first
// story collection of the response. Nothing happens while the fragment is detached or its activity
// is going away.
public final class DiningSearchV14Fragment$observeStoriesData$1$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DiningSearchV14Fragment fragment;
    public final Resource resource;

    public DiningSearchV14Fragment$observeStoriesData$1$2(DiningSearchV14Fragment fragment, Resource resource, Continuation<? super DiningSearchV14Fragment$observeStoriesData$1$2> continuation) {
        this.fragment = fragment;
        this.resource = resource;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A null resource gives a null status, so it returns early, just as LOADING does.
        Resource.Status status = resource != null ? resource.status : null;
        if (status != Resource.Status.SUCCESS && status != Resource.Status.ERROR) {
            return Unit.INSTANCE;
        }
        // A detached fragment, or an activity that is finishing or destroyed, ends the step before
        // the tile or the stories are touched.
        FragmentActivity activity = fragment.isAdded() ? fragment.getActivity() : null;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        V2ImageTextSnippetDataType17 storyData = fragment.getStoryData();
        ProgressiveImageData imageData = storyData != null ? storyData.getProgressiveImageData() : null;
        String storyId = storyData != null ? storyData.getId() : null;
        // Only LOADING_CLICKED becomes CLICKED; any other state, or a tile with no image data,
        // becomes UNCLICKED, and a null story id is passed on as it is.
        if (imageData != null && imageData.getLoadingState() == ProgressiveImageView.Status.LOADING_CLICKED) {
            ZStoriesUpdater.updateStoryStatus(fragment.getAdapter(), ProgressiveImageView.Status.CLICKED, storyId);
        } else {
            ZStoriesUpdater.updateStoryStatus(fragment.getAdapter(), ProgressiveImageView.Status.UNCLICKED, storyId);
        }
        if (status == Resource.Status.SUCCESS) {
            // A null response leaves the collection null, yet the stories screen still opens.
            ZStoriesResponseData response = (ZStoriesResponseData) resource.data;
            ActionItemData clickAction = imageData != null ? imageData.getClickAction() : null;
            // Action data of any other type gives a null post body and a null open-story entry.
            OpenStoryClickActionData openStoryData = clickAction != null && clickAction.getActionData() instanceof OpenStoryClickActionData
                    ? (OpenStoryClickActionData) clickAction.getActionData() : null;
            // Only the first story collection of the response is passed on.
            ZStoriesCollectionData collection = response != null
                    ? (ZStoriesCollectionData) ViewUtils3.getListItemOrNull(0, response.getStoryCollections()) : null;
            // The one entry carries the click action's post body, that collection and the action
            // data itself; its other fields stay null.
            ArrayList<ZStoryPiggybackData> piggybacks = new ArrayList<>();
            piggybacks.add(new ZStoryPiggybackData(0, null, null, null, null,
                    openStoryData != null ? openStoryData.getPostBody() : null, collection, openStoryData));
            fragment.openStories(new ZStoriesPiggybackWrapper(piggybacks, 0));
        }
        return Unit.INSTANCE;
    }
}

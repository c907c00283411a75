/*
 * Runnable that reloads the owner's image with Glide, but only while the view belongs to a live
 * Activity. It clears the current drawable and takes the first image URL from the owner's current
 * snippet data. It then loads that URL into an ImageLoadTarget built from the data, owner,
 * position, activity and index passed in here. If the view, context or Activity is null, or the
 * Activity is gone, it skips the load silently.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type40;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.RequestBuilder;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.ViewUtils3;
import com.zomato.zimageloader.GlideRequests;

import java.util.List;

public final class ImageTextType40ImageLoader implements Runnable {

    public final ZV2ImageTextSnippetType40 owner;
    public final V2ImageTextSnippetDataType40 data;
    public final int position;
    public final int index;

    public ImageTextType40ImageLoader(
            ZV2ImageTextSnippetType40 owner, V2ImageTextSnippetDataType40 data, int position, int index) {
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.index = index;
    }

    @Override
    public final void run() {
        View view = owner.imageView;
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                Activity activity = ViewUtils2.getActivityFromContext(context);
                if (activity != null && !ViewUtils3.isActivityGone(activity)) {
                    // Clearing first keeps the previous image from showing while the new request
                    // is in flight.
                    owner.imageView.setImageDrawable(null);

                    // Glide is given the application context rather than the Activity, and the
                    // returned manager is cast to GlideRequests.
                    GlideRequests imageLoader =
                            (GlideRequests)com.bumptech.glide.Glide.with(activity.getApplicationContext());

                    // The URL comes from the owner's snippet data at run time, not from the data
                    // field, which is only handed on to the target.
                    V2ImageTextSnippetDataType40 snippetData = owner.getSnippetData();
                    V2ImageTextSnippetDataType40.TopContainerData topContainer;
                    List<ImageData> images = null;

                    if (snippetData != null && (topContainer = snippetData.getTopContainer()) != null) {
                        images = topContainer.getImages();
                    }
                    // getListItemOrNull yields null for a null list or a missing first item, so a
                    // missing image leads to a request with a null URL rather than an exception
                    // here.
                    ImageData imageData = (ImageData)ViewUtils3.getListItemOrNull(0, images);
                    String imageUrl = (imageData != null) ? imageData.getUrl() : null;

                    RequestBuilder<Drawable> requestBuilder =
                            imageLoader.load(imageUrl);

                    // The completion target gets the constructor's data, position and index
                    // unchanged, along with the resolved Activity.
                    requestBuilder.into(
                            new ZV2ImageTextSnippetType40.ImageLoadTarget(data, owner, position, activity, index));
                }
            }
        }
    }
}

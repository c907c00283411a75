/*
 * Binds the album row layout, whose root is an AlbumItemView holding two text views and an image.
 * inflate adds the layout into a given parent and then runs bind on that parent. bind finds the
 * three children by ID and throws an exception naming the first one that is absent.
 */
package com.zomato.android.zmediakit.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.android.zmediakit.photos.photos.view.AlbumItemView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class PhotoItemBinding implements ViewBinding {

    @NonNull

    private final AlbumItemView rootView;

    @NonNull
    public final ZTextView albumPhotoCount;

    @NonNull
    public final ZTextView albumName;

    @NonNull
    public final ImageView imageView;

    /**
     * subtitleText becomes albumPhotoCount, titleText becomes albumName and thumbnail becomes
     * imageView; bind passes them in that order from the subtitle_text, title_text and thumbnail
     * IDs.
     */
    public PhotoItemBinding(

            @NonNull AlbumItemView rootView,

            @NonNull ZTextView subtitleText,

            @NonNull ZTextView titleText,

            @NonNull ImageView thumbnail) {

        this.rootView = rootView;

        this.albumPhotoCount = subtitleText;

        this.albumName = titleText;

        this.imageView = thumbnail;
    }

    @NonNull
    @Override
    public AlbumItemView getRoot() {

        return rootView;
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected up front with a NullPointerException whose message is
        // "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the layout to parent, so the
        // lookups run under parent, and parent itself must be an AlbumItemView for the cast in
        // bind.
        inflater.inflate(R.layout.item_select_album, parent);
        return bind(parent);
    }

    @NonNull
    public static PhotoItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the exception names the first view not found; for
        // example, title_text is named when subtitle_text exists but title_text does not.
        int id;
        missingId: {
            id = R.id.subtitle_text;
            ZTextView v_subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleText == null) {
                break missingId;
            }
            id = R.id.title_text;
            ZTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView v_thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (v_thumbnail == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not an AlbumItemView.
            return new PhotoItemBinding((AlbumItemView) rootView, v_subtitleText, v_titleText, v_thumbnail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

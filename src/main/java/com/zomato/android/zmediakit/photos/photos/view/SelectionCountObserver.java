/*
 * Observer that reacts to the number of selected items on the SelectMediaActivity screen. It
 * enables the action button only for a non-zero count, and it writes a counter label whose wording
 * depends on the media type read from the view model's extras.
 */
package com.zomato.android.zmediakit.photos.photos.view;

import android.widget.TextView;

import com.zomato.android.zmediakit.photos.photos.MediaUtils;
import com.zomato.android.zmediakit.photos.photos.model.MediaType;
import com.zomato.android.zmediakit.photos.photos.viewmodel.SelectMediaViewModel;
import com.zomato.lifecycle.TypedObserver;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;

import ticketnew.android.ui.R;

public final class SelectionCountObserver implements TypedObserver {

    public final SelectMediaActivity activity;

    public SelectionCountObserver(SelectMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Integer count = (Integer) value;
        SelectMediaActivity activity = this.activity;
        // value must be a non-null Integer because it is unboxed. Any non-zero count, negative
        // included, enables the button.
        activity.binding.actionButton.setEnabled(count.intValue() != 0);
        TextView countText = activity.binding.counter;
        SelectMediaViewModel viewModel = activity.getViewModel();
        int intValue = count;
        // The type is parsed from the extras on every change. VIDEOS and IMAGES_AND_VIDEOS get
        // their own wording, and any other type falls back to photo wording.
        MediaType type = MediaUtils.parseMediaType(viewModel.extras.getString("media_type"));
        String text;
        if (intValue == 0) {
            // A zero count clears the counter text.
            text = null;
        } else if (intValue == 1) {
            switch (type) {
                case VIDEOS:
                    text = AtomicContextHolder.getString(R.string.one_video_selected);
                    break;
                case IMAGES_AND_VIDEOS:
                    text = AtomicContextHolder.getString(R.string.one_media_selected);
                    break;
                default:
                    text = AtomicContextHolder.getString(R.string.one_photo_selected);
                    break;
            }
        } else {
            // Counts other than 0 and 1 reach this branch and are passed as the format argument.
            // For example, 3 with VIDEOS formats multiple_videos_selected with 3.
            switch (type) {
                case VIDEOS:
                    text = AtomicContextHolder.getFormattedString(R.string.multiple_videos_selected, intValue);
                    break;
                case IMAGES_AND_VIDEOS:
                    text = AtomicContextHolder.getFormattedString(R.string.multiple_media_selected, intValue);
                    break;
                default:
                    text = AtomicContextHolder.getFormattedString(R.string.multiple_photos_selected, intValue);
                    break;
            }
        }
        countText.setText(text);
    }

}

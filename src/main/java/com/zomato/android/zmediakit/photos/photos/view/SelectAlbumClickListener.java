/*
 * Opens SelectAlbumActivity when its view is clicked. It forwards the media_type string from the
 * SelectMediaActivity view model's extras, so the album screen parses the same media type.
 */
package com.zomato.android.zmediakit.photos.photos.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zomato.android.zmediakit.photos.photos.viewmodel.SelectMediaViewModel;

public final class SelectAlbumClickListener implements View.OnClickListener {

    public final SelectMediaActivity context;

    public SelectAlbumClickListener(SelectMediaActivity context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        SelectMediaViewModel viewModel = this.context.getViewModel();
        // The launch uses the clicked view's context, while the media type comes from the stored
        // activity's view model.
        Context context = view.getContext();
        Intent intent = new Intent(context, SelectAlbumActivity.class);
        intent.putExtra("media_type", viewModel.extras.getString("media_type"));
        context.startActivity(intent);
    }

}

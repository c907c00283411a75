/*
 * Observer that reshapes the SelectMediaActivity screen whenever the storage permission status
 * changes, switching between the media grid, an empty-state view and a partial-access notice.
 */
package com.zomato.android.zmediakit.photos.photos.view;

import android.view.View;

import com.zomato.android.zcommons.permissions.StoragePermissionStatus;
import com.zomato.lifecycle.TypedObserver;

public final class PermissionStatusObserver implements TypedObserver {

    public final SelectMediaActivity activity;

    public PermissionStatusObserver(SelectMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        StoragePermissionStatus status = (StoragePermissionStatus) value;
        SelectMediaActivity activity = this.activity;
        // Media is shown unless access was denied; the partial-access notice only for partial access
        boolean allowed = status != StoragePermissionStatus.DENIED;
        activity.binding.recyclerView.setVisibility(allowed ? View.VISIBLE : View.GONE);
        activity.binding.noContentView.setVisibility(allowed ? View.GONE : View.VISIBLE);
        View partialAccessContainer = activity.binding.subtitle;
        // For example, PARTIAL shows the grid and the notice. DENIED hides the grid, shows the
        // no-content view and hides the notice. Any other status shows only the grid.
        partialAccessContainer.setVisibility(status != StoragePermissionStatus.PARTIAL ? View.GONE : View.VISIBLE);
    }

}

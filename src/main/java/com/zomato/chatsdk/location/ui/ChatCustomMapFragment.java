/*
 * Hosts a ChatCustomMapView inflated from a layout and forwards the fragment's lifecycle callbacks
 * to it, as a MapView requires. The bundle from onCreate is kept until onCreateView passes it to
 * the map view's onCreate. onDestroy releases the map and clears the reference, while onPause,
 * onResume and onStop call the view without a null check, so they rely on onCreateView having run.
 */
package com.zomato.chatsdk.location.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ticketnew.android.ui.R;

public class ChatCustomMapFragment extends Fragment {
  public ChatCustomMapView mapView;
  public Bundle savedMapState;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Kept because the map view does not exist yet; onCreateView needs this bundle later.
    savedMapState = savedInstanceState;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout
            .chat_order_fragment_map, container,
        false);
    mapView = view.findViewById(R.id.mapview);
    mapView.onCreate(savedMapState);
    return view;
  }

  @Override
  public final void onDestroy() {
    if (mapView != null) {
      mapView.onDestroy();
    }
    super.onDestroy();
    // Cleared after destroy so the null checks in the other callbacks skip the released view.
    mapView = null;
  }

  @Override
  public final void onDestroyView() {
    // Only the map's child views are removed here; the map itself is destroyed later in onDestroy.
    if (mapView != null && mapView.getChildCount() > 0) {
      mapView.removeAllViews();
    }
    super.onDestroyView();
  }

  @Override
  public final void onLowMemory() {
    super.onLowMemory();
    if (mapView != null) {
      mapView.onLowMemory();
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    mapView.onResume();
    // Restores automatic accessibility importance each time the fragment resumes.
    mapView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
  }

  @Override
  public final void onStop() {
    super.onStop();
    mapView.onStop();
  }
}

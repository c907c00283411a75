/*
 * When the map is ready, gives the fragment's map view a scale detector, a gesture detector and
 * the GoogleMap, initializes the maps SDK with the fragment's activity, then passes the map to the
 * given callback. It reads the fragment's mapView directly, so it must run after the fragment's
 * onCreateView has created that view.
 */
package com.zomato.chatsdk.location.ui;

import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.zomato.chatsdk.activities.ShareLocationMapCallback;

public final class MapReadyForwarder implements OnMapReadyCallback {
  public final ChatCustomMapFragment fragment;
  public final ShareLocationMapCallback readyListener;
  @Override
  public final void onMapReady(GoogleMap googleMap) {
    ChatCustomMapView mapView = this.fragment.mapView;
    mapView.scaleDetector = new ScaleGestureDetector(mapView.getContext(), new ScaleListener(mapView));
    mapView.gestureDetector = new GestureDetector(mapView.getContext(), new GestureListener(mapView));
    // Once gestureDetector is non-null, dispatchTouchEvent starts counting pointers and uses this
    // map.
    mapView.googleMap = googleMap;
    MapsInitializer.initialize(this.fragment.getActivity());
    this.readyListener.onMapReady(googleMap);
  }

  public MapReadyForwarder(ChatCustomMapFragment fragment,ShareLocationMapCallback readyListener) {
    this.fragment = fragment;
    this.readyListener=readyListener;
  }

}

// View binding for res/layout/fragment_dining_maps.xml. DiningMapsFragment.getViewBinding checks
// each required child of the inflated layout itself and then builds this with no arguments, so it
// carries no views; the fragment keeps the inflated view.
package com.zomato.dining.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentDiningMapsBinding implements ViewBinding {
  public FragmentDiningMapsBinding() {
  }

  @Override
  @NonNull
  public View getRoot() {
    throw new IllegalStateException("FragmentDiningMapsBinding is built without its views");
  }
}

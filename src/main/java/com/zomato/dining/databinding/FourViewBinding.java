package com.zomato.dining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds four views with no shared root. All four are of type View, so the order of the constructor
 * arguments is the only thing that ties each view to its field.
 */
public final class FourViewBinding implements ViewBinding {

   @NonNull
   public final View topView;

   @NonNull
   public final View bottomView;

   @NonNull
   public final View startView;

   @NonNull
   public final View endView;

   public FourViewBinding(@NonNull View topView, @NonNull View bottomView, @NonNull View startView, @NonNull View endView) {
      this.topView = topView;
      this.bottomView = bottomView;
      this.startView = startView;
      this.endView = endView;
   }
}

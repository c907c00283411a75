/*
 * Checks a layout with an image and a title child under a LinearLayout root: bind looks for image
 * first, then title, and throws a NullPointerException naming the first one absent.
 */
package com.zomato.dining.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

import ticketnew.android.ui.R;

public final class ImageTitleBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   private ImageTitleBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * Returns nothing, so it only verifies the views; a root that is not a LinearLayout fails the
    * cast with ClassCastException.
    */
   @NonNull
   public static void bind(@NonNull View rootView) {
      if (((ZRoundedImageView)ViewBindings.findChildViewById(rootView, R.id.image)) != null) {
         if (((ZTextView)ViewBindings.findChildViewById(rootView, R.id.title)) != null) {
            LinearLayout rootLayout = (LinearLayout) rootView;
         } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
         }
      } else {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image)));
      }
   }
}

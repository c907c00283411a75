/*
 * Checks a tag-item view and wraps its LinearLayout root. bind requires custom_tag_dummy_space as
 * a Space, icon as a ZIconFontTextView and title as a ZTextView, checked in that order, and throws
 * a NullPointerException naming the first absent ID.
 */
package com.zomato.dining.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

import ticketnew.android.ui.R;

public final class TagItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * Private, so bind is the only way to get an instance here, and only after all three children
    * are found.
    */
   private TagItemBinding(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }


   @NonNull
   public static TagItemBinding bind(@NonNull View rootView) {
      if (((Space)ViewBindings.findChildViewById(rootView, R.id.custom_tag_dummy_space)) != null) {
         if (((ZIconFontTextView)ViewBindings.findChildViewById(rootView, R.id.icon)) != null) {
            if (((ZTextView)ViewBindings.findChildViewById(rootView, R.id.title)) != null) {
               // The cast throws ClassCastException unless the root is a LinearLayout; the
               // children are checked but not kept.
               LinearLayout rootLayout = (LinearLayout) rootView;
               return new TagItemBinding(rootLayout);
            } else {
               throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
            }
         } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.icon)));
         }
      } else {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.custom_tag_dummy_space)));
      }
   }
}

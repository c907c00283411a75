package com.zomato.dining.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding around a single FrameLayout; the rootView argument is not stored, only root is.
 */
public final class SingleFrameBinding implements ViewBinding {

   @NonNull
   public final FrameLayout root;

   public SingleFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
      this.root = root;
   }
}

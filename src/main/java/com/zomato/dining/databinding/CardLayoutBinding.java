package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * View binding for the card layout. Every field is set once from the constructor and declared
 * non-null, so callers pass views that were already found.
 */
public final class CardLayoutBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ZRoundedImageView imageView;

   @NonNull
   public final StaticTextView subtitleText;

   @NonNull
   public final StaticTextView titleText;

   @NonNull
   public final View topDivider;

   @NonNull
   public final FrameLayout imageContainer;

   @NonNull
   public final StaticTextView footerText;

   @NonNull
   public final View bottomDivider;

   @NonNull
   public final LinearLayout infoRow;

   @NonNull
   public final ZIconFontTextView iconView;

   @NonNull
   public final StaticTextView valueText;

   @NonNull
   public final View spacer;

   @NonNull
   public final PlayerView videoPlayer;

   @NonNull
   public final LinearLayout actionRow;

   @NonNull
   public final StaticTextView captionText;

   @NonNull
   public final StaticTextView badgeText;

   /**
    * The argument order must match the field assignments; several arguments share a type, so a
    * swapped pair of StaticTextView or View arguments still compiles but binds the wrong view.
    */
   public CardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ZRoundedImageView imageView, @NonNull StaticTextView subtitleText, @NonNull StaticTextView titleText, @NonNull View topDivider, @NonNull FrameLayout imageContainer, @NonNull StaticTextView footerText, @NonNull View bottomDivider, @NonNull LinearLayout infoRow, @NonNull ZIconFontTextView iconView, @NonNull StaticTextView valueText, @NonNull View spacer, @NonNull PlayerView videoPlayer, @NonNull LinearLayout actionRow, @NonNull StaticTextView captionText, @NonNull StaticTextView badgeText) {
      this.root = rootView;
      this.imageView = imageView;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
      this.topDivider = topDivider;
      this.imageContainer = imageContainer;
      this.footerText = footerText;
      this.bottomDivider = bottomDivider;
      this.infoRow = infoRow;
      this.iconView = iconView;
      this.valueText = valueText;
      this.spacer = spacer;
      this.videoPlayer = videoPlayer;
      this.actionRow = actionRow;
      this.captionText = captionText;
      this.badgeText = badgeText;
   }
}

/*
 * View binding for the card_layout layout. bind looks up 22 required children under a
 * ConstraintLayout root, throwing a NullPointerException that names the first missing ID, and the
 * constructor stores them in public final fields. Several fields carry names that differ from
 * their layout IDs, so anyone renaming IDs must follow the mapping in bind rather than the field
 * names. AppBarBinding builds two instances of this class from separate views.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class CardLayoutBinding implements ViewBinding {

   /**
    * The view passed to bind, cast to ConstraintLayout rather than found by ID.
    */
   @NonNull
   public final ConstraintLayout root;

   /**
    * Bound from the ID image_view, which reaches the constructor as imageView.
    */
   @NonNull
   public final ZRoundedImageView headerImage;

   /**
    * Bound from the ID subtitle_text.
    */
   @NonNull
   public final StaticTextView subtitle;

   /**
    * Bound from the ID title_text.
    */
   @NonNull
   public final StaticTextView title;

   /**
    * Typed as a plain View, so any view class under top_divider satisfies bind; bottomDivider,
    * spacer and contentBackground follow the same rule for their IDs.
    */
   @NonNull
   public final View topDivider;

   @NonNull
   public final FrameLayout imageContainer;

   @NonNull
   public final StaticTextView footerText;

   @NonNull
   public final View bottomDivider;

   /**
    * Bound from the ID info_row, constructor argument infoRow.
    */
   @NonNull
   public final LinearLayout infoContainer;

   /**
    * Bound from the ID icon_view, constructor argument iconView.
    */
   @NonNull
   public final ZIconFontTextView infoIcon;

   /**
    * Bound from the ID value_text, constructor argument valueText, not from an ID named after this
    * field.
    */
   @NonNull
   public final StaticTextView infoTitle;

   @NonNull
   public final View spacer;

   /**
    * Media3 PlayerView bound from the ID video_player.
    */
   @NonNull
   public final PlayerView playerView;

   @NonNull
   public final LinearLayout actionRow;

   @NonNull
   public final StaticTextView captionText;

   @NonNull
   public final StaticTextView badgeText;

   @NonNull
   public final ZRoundedImageView placeholderImage;

   /**
    * LinearLayout bound from right_block; flRightBlock is a separate FrameLayout bound from
    * fl_right_block.
    */
   @NonNull
   public final LinearLayout rightBlock;

   /**
    * Bound from fl_right_block; a view of another class under that ID fails the cast in bind.
    */
   @NonNull
   public final FrameLayout flRightBlock;

   @NonNull
   public final StaticTextView rightBlockTitle;

   @NonNull
   public final StaticTextView rightBlockSubtitle;

   @NonNull
   public final StaticTextView rightBlockBottomTitle;

   @NonNull
   public final View contentBackground;

   /**
    * Parameters follow the layout IDs while some fields use other names; assignment is positional,
    * so bind must pass the arguments in exactly this order.
    */
   public CardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ZRoundedImageView imageView, @NonNull StaticTextView subtitleText, @NonNull StaticTextView titleText, @NonNull View topDivider, @NonNull FrameLayout imageContainer, @NonNull StaticTextView footerText, @NonNull View bottomDivider, @NonNull LinearLayout infoRow, @NonNull ZIconFontTextView iconView, @NonNull StaticTextView valueText, @NonNull View spacer, @NonNull PlayerView videoPlayer, @NonNull LinearLayout actionRow, @NonNull StaticTextView captionText, @NonNull StaticTextView badgeText, @NonNull ZRoundedImageView placeholderImage, @NonNull LinearLayout rightBlock, @NonNull FrameLayout flRightBlock, @NonNull StaticTextView rightBlockTitle, @NonNull StaticTextView rightBlockSubtitle, @NonNull StaticTextView rightBlockBottomTitle, @NonNull View contentBackground) {
      this.root = rootView;
      this.headerImage = imageView;
      this.subtitle = subtitleText;
      this.title = titleText;
      this.topDivider = topDivider;
      this.imageContainer = imageContainer;
      this.footerText = footerText;
      this.bottomDivider = bottomDivider;
      this.infoContainer = infoRow;
      this.infoIcon = iconView;
      this.infoTitle = valueText;
      this.spacer = spacer;
      this.playerView = videoPlayer;
      this.actionRow = actionRow;
      this.captionText = captionText;
      this.badgeText = badgeText;
      this.placeholderImage = placeholderImage;
      this.rightBlock = rightBlock;
      this.flRightBlock = flRightBlock;
      this.rightBlockTitle = rightBlockTitle;
      this.rightBlockSubtitle = rightBlockSubtitle;
      this.rightBlockBottomTitle = rightBlockBottomTitle;
      this.contentBackground = contentBackground;
   }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand only when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block with id set to the ID it searched for,
        // which the code after the block reports.
        missingId: {
            // findChildViewById is unchecked, so a view of the wrong class under an ID throws
            // ClassCastException at its assignment rather than the missing-view
            // NullPointerException.
            id = R.id.image_view;
            ZRoundedImageView v_imageView = ViewBindings.findChildViewById(rootView, id);
            if (v_imageView == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            StaticTextView v_subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (v_subtitleText == null) {
                break missingId;
            }
            id = R.id.title_text;
            StaticTextView v_titleText = ViewBindings.findChildViewById(rootView, id);
            if (v_titleText == null) {
                break missingId;
            }
            id = R.id.top_divider;
            View v_topDivider = ViewBindings.findChildViewById(rootView, id);
            if (v_topDivider == null) {
                break missingId;
            }
            id = R.id.image_container;
            FrameLayout v_imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (v_imageContainer == null) {
                break missingId;
            }
            id = R.id.footer_text;
            StaticTextView v_footerText = ViewBindings.findChildViewById(rootView, id);
            if (v_footerText == null) {
                break missingId;
            }
            id = R.id.bottom_divider;
            View v_bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomDivider == null) {
                break missingId;
            }
            id = R.id.info_row;
            LinearLayout v_infoRow = ViewBindings.findChildViewById(rootView, id);
            if (v_infoRow == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ZIconFontTextView v_iconView = ViewBindings.findChildViewById(rootView, id);
            if (v_iconView == null) {
                break missingId;
            }
            id = R.id.value_text;
            StaticTextView v_valueText = ViewBindings.findChildViewById(rootView, id);
            if (v_valueText == null) {
                break missingId;
            }
            id = R.id.spacer;
            View v_spacer = ViewBindings.findChildViewById(rootView, id);
            if (v_spacer == null) {
                break missingId;
            }
            id = R.id.video_player;
            PlayerView v_videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (v_videoPlayer == null) {
                break missingId;
            }
            id = R.id.action_row;
            LinearLayout v_actionRow = ViewBindings.findChildViewById(rootView, id);
            if (v_actionRow == null) {
                break missingId;
            }
            id = R.id.caption_text;
            StaticTextView v_captionText = ViewBindings.findChildViewById(rootView, id);
            if (v_captionText == null) {
                break missingId;
            }
            id = R.id.badge_text;
            StaticTextView v_badgeText = ViewBindings.findChildViewById(rootView, id);
            if (v_badgeText == null) {
                break missingId;
            }
            id = R.id.placeholder_image;
            ZRoundedImageView v_placeholderImage = ViewBindings.findChildViewById(rootView, id);
            if (v_placeholderImage == null) {
                break missingId;
            }

            id = R.id.right_block;
            LinearLayout v_rightBlock = ViewBindings.findChildViewById(rootView, id);
            if (v_rightBlock == null) {
                break missingId;
            }

            id = R.id.fl_right_block;
            FrameLayout v_flRightBlock = ViewBindings.findChildViewById(rootView, id);
            if (v_flRightBlock == null) {
                break missingId;
            }

            id = R.id.right_block_title;
            StaticTextView v_rightBlockTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_rightBlockTitle == null) {
                break missingId;
            }

            id = R.id.right_block_subtitle;
            StaticTextView v_rightBlockSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (v_rightBlockSubtitle == null) {
                break missingId;
            }

            id = R.id.right_block_bottom_title;
            StaticTextView v_rightBlockBottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (v_rightBlockBottomTitle == null) {
                break missingId;
            }

            id = R.id.content_background;
            View v_contentBackground = ViewBindings.findChildViewById(rootView, id);
            if (v_contentBackground == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout root is a
            // ConstraintLayout.
            return new CardLayoutBinding((ConstraintLayout) rootView, v_imageView, v_subtitleText, v_titleText, v_topDivider, v_imageContainer, v_footerText, v_bottomDivider, v_infoRow, v_iconView, v_valueText, v_spacer, v_videoPlayer, v_actionRow, v_captionText, v_badgeText, v_placeholderImage, v_rightBlock, v_flRightBlock, v_rightBlockTitle, v_rightBlockSubtitle, v_rightBlockBottomTitle, v_contentBackground);
        }
        // Reached only through a break: if placeholder_image is absent, id still holds that ID and
        // the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received, not any child.
        return root;
    }
}

// View binding for res/layout/fragment_ed_chatbot.xml, in the form the view binding generator gives.
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.eduikit.custom.EdLottieImageView;
import com.application.zomato.eduikit.custom.SingleSnippetLayout;
import com.application.zomato.eduikit.ncv.NoContentView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.lottie.LottieImageView;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;
import ticketnew.android.ui.R;
import android.widget.EditText;

/**
 * Binds the chatbot layout: bind resolves twenty-one children of the ConstraintLayout root by id
 * and takes a twenty-second, inputEdit, from inputField. Only a fully resolved set yields an
 * instance, so each public field is non-null.
 */
public final class FragmentEdChatbotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SingleSnippetLayout bottomSingleSnippet;

  /**
   * header, bottomSingleSnippet, snippetLayout and secondSnippetLayout are four separate
   * SingleSnippetLayout slots, each under its own id.
   */
  @NonNull
  public final SingleSnippetLayout header;

  @NonNull
  public final ZTextInputField inputField;

  @NonNull
  public final FrameLayout inputTextContainer;

  @NonNull
  public final NoContentView ncv;

  /**
   * prefixImage is the atomic library's LottieImageView, a different class from the three
   * EdLottieImageView fields; bind requires this exact class under prefix_image.
   */
  @NonNull
  public final LottieImageView prefixImage;

  @NonNull
  public final ZTouchInterceptRecyclerView recyclerView;

  @NonNull
  public final ZIconFontTextView scrollToBottom;

  /**
   * Typed as plain View, so any kind of view under the separator id satisfies bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ZIconFontTextView suffixImage;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * containerLayout, inputTextContainer and secondContainer are separate FrameLayouts under their
   * own ids.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ZRoundedImageView roundedImage;

  /**
   * firstLottie, secondLottie and thirdLottie are three EdLottieImageView children, each under its
   * own id, and bind needs all three.
   */
  @NonNull
  public final EdLottieImageView thirdLottie;

  /**
   * Not found by id: bind takes it from inputField, so at bind time it is the same object that
   * inputField.getEditText() returns.
   */
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final FrameLayout secondContainer;

  @NonNull
  public final SingleSnippetLayout snippetLayout;

  @NonNull
  public final SingleSnippetLayout secondSnippetLayout;

  @NonNull
  public final EdLottieImageView firstLottie;

  @NonNull
  public final EdLottieImageView secondLottie;

  /**
   * Here icon_view is a StaticIconView, while the bottom sheet holder binding types its icon_view
   * as ZIconFontTextView; each binding follows its own layout.
   */
  @NonNull
  public final StaticIconView iconView;

  @NonNull
  public final CardView cardView;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentEdChatbotBinding(@NonNull ConstraintLayout rootView, @NonNull SingleSnippetLayout bottomSingleSnippet, @NonNull SingleSnippetLayout header, @NonNull ZTextInputField inputField, @NonNull FrameLayout inputTextContainer, @NonNull NoContentView ncv, @NonNull LottieImageView prefixImage, @NonNull ZTouchInterceptRecyclerView recyclerView, @NonNull ZIconFontTextView scrollToBottom, @NonNull View separator, @NonNull ZIconFontTextView suffixImage, @NonNull ConstraintLayout constraintContainer, @NonNull FrameLayout containerLayout, @NonNull ZRoundedImageView roundedImage, @NonNull EdLottieImageView thirdLottie, @NonNull EditText inputEdit, @NonNull FrameLayout secondContainer, @NonNull SingleSnippetLayout snippetLayout, @NonNull SingleSnippetLayout secondSnippetLayout, @NonNull EdLottieImageView firstLottie, @NonNull EdLottieImageView secondLottie, @NonNull StaticIconView iconView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.bottomSingleSnippet = bottomSingleSnippet;
    this.header = header;
    this.inputField = inputField;
    this.inputTextContainer = inputTextContainer;
    this.ncv = ncv;
    this.prefixImage = prefixImage;
    this.recyclerView = recyclerView;
    this.scrollToBottom = scrollToBottom;
    this.separator = separator;
    this.suffixImage = suffixImage;
    this.constraintContainer = constraintContainer;
    this.containerLayout = containerLayout;
    this.roundedImage = roundedImage;
    this.thirdLottie = thirdLottie;
    this.inputEdit = inputEdit;
    this.secondContainer = secondContainer;
    this.snippetLayout = snippetLayout;
    this.secondSnippetLayout = secondSnippetLayout;
    this.firstLottie = firstLottie;
    this.secondLottie = secondLottie;
    this.iconView = iconView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, the view to hand to setContentView or return from
    // onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentEdChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEdChatbotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand when asked; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ed_chatbot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEdChatbotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks to the single throw below with id naming what was missing. The order
    // decides which id is reported: if both header and card_view are absent, the message names
    // header.
    missingId: {
      id = R.id.bottom_single_snippet;
      SingleSnippetLayout bottomSingleSnippet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSingleSnippet == null) {
        break missingId;
      }

      id = R.id.header;
      SingleSnippetLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input_field;
      // Must stay before the inputEdit step, which reads from inputField and relies on it being
      // non-null.
      ZTextInputField inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_text_container;
      FrameLayout inputTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputTextContainer == null) {
        break missingId;
      }

      id = R.id.ncv;
      NoContentView ncv = ViewBindings.findChildViewById(rootView, id);
      if (ncv == null) {
        break missingId;
      }

      id = R.id.prefix_image;
      LottieImageView prefixImage = ViewBindings.findChildViewById(rootView, id);
      if (prefixImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ZTouchInterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_to_bottom;
      ZIconFontTextView scrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (scrollToBottom == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.suffix_image;
      ZIconFontTextView suffixImage = ViewBindings.findChildViewById(rootView, id);
      if (suffixImage == null) {
        break missingId;
      }

      // constraint_container is a child ConstraintLayout, distinct from the root that getRoot
      // returns.
      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.container_layout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.rounded_image;
      ZRoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = R.id.third_lottie;
      EdLottieImageView thirdLottie = ViewBindings.findChildViewById(rootView, id);
      if (thirdLottie == null) {
        break missingId;
      }

      // Set only so the error can name input_edit; no lookup by this id takes place.
      id = R.id.input_edit;
      // The text the user types: the input field's own edit text, which the fragment reads as inputField.
      EditText inputEdit = inputField.getEditText();
      // If the field has no edit text, the message still names input_edit, because it reports only
      // the id that was set last.
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.second_container;
      FrameLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.snippet_layout;
      SingleSnippetLayout snippetLayout = ViewBindings.findChildViewById(rootView, id);
      if (snippetLayout == null) {
        break missingId;
      }

      id = R.id.second_snippet_layout;
      SingleSnippetLayout secondSnippetLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSnippetLayout == null) {
        break missingId;
      }

      id = R.id.first_lottie;
      EdLottieImageView firstLottie = ViewBindings.findChildViewById(rootView, id);
      if (firstLottie == null) {
        break missingId;
      }

      id = R.id.second_lottie;
      EdLottieImageView secondLottie = ViewBindings.findChildViewById(rootView, id);
      if (secondLottie == null) {
        break missingId;
      }

      id = R.id.icon_view;
      StaticIconView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.card_view;
      // A different view class under card_view throws ClassCastException at this assignment, not
      // the missing-view error.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root cast holds only for a ConstraintLayout root; any other root type throws
      // ClassCastException.
      return new FragmentEdChatbotBinding((ConstraintLayout) rootView, bottomSingleSnippet, header, inputField, inputTextContainer, ncv, prefixImage, recyclerView, scrollToBottom, separator, suffixImage, constraintContainer, containerLayout, roundedImage, thirdLottie, inputEdit, secondContainer, snippetLayout, secondSnippetLayout, firstLottie, secondLottie, iconView, cardView);
    }
    // Reached only by a break; getResourceName turns the id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

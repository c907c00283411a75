// View binding for res/layout/payments_adcb_touchpoints_activity.xml, in the form the view binding generator gives.
package payments.zomato.paymentkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTextView;
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView;
import ticketnew.android.ui.R;

/**
 * Holds the root LinearLayout and fourteen child views of payments_adcb_touchpoints_activity, each
 * looked up once by bind so callers read fields instead of searching the tree. Every field is
 * non-null because bind refuses to build the object when any of these views is missing.
 */
public final class PaymentsAdcbTouchpointsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZButtonWithLoader proceedButton;

  /**
   * touchPointsProgress and seekBar are both SeekBars but come from different ids
   * (touch_points_progress and seek_bar), so they are two separate views and setting one does not
   * move the other.
   */
  @NonNull
  public final SeekBar touchPointsProgress;

  @NonNull
  public final ZButton actionButton;

  @NonNull
  public final ZTextView amountText;

  @NonNull
  public final PaymentsNoContentView contentState;

  @NonNull
  public final ZTextView footerText;

  @NonNull
  public final ZTextView headerText;

  @NonNull
  public final ZTextView hintText;

  @NonNull
  public final ZTextView labelText;

  @NonNull
  public final ZTextView paymentUrlText;

  @NonNull
  public final ZTextView pointsText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ZTextView termsText;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private PaymentsAdcbTouchpointsActivityBinding(@NonNull LinearLayout rootView, @NonNull ZButtonWithLoader proceedButton, @NonNull SeekBar touchPointsProgress, @NonNull ZButton actionButton, @NonNull ZTextView amountText, @NonNull PaymentsNoContentView contentState, @NonNull ZTextView footerText, @NonNull ZTextView headerText, @NonNull ZTextView hintText, @NonNull ZTextView labelText, @NonNull ZTextView paymentUrlText, @NonNull ZTextView pointsText, @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar, @NonNull ZTextView termsText) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
    this.touchPointsProgress = touchPointsProgress;
    this.actionButton = actionButton;
    this.amountText = amountText;
    this.contentState = contentState;
    this.footerText = footerText;
    this.headerText = headerText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.paymentUrlText = paymentUrlText;
    this.pointsText = pointsText;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that was passed to bind, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static PaymentsAdcbTouchpointsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_width and layout_height attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsAdcbTouchpointsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.payments_adcb_touchpoints_activity, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the view handed to bind, which must be this layout's
      // LinearLayout and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsAdcbTouchpointsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first view not found. Lookups run in field order, so when two views are missing only the
    // earlier one is reported.
    missingId: {
      id = R.id.proceed_button;
      ZButtonWithLoader proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.touch_points_progress;
      SeekBar touchPointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (touchPointsProgress == null) {
        break missingId;
      }

      id = R.id.action_button;
      ZButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.amount_text;
      ZTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // contentState is a PaymentsNoContentView; the generic lookup returns whatever type the
      // variable asks for, so a view of another class under content_state fails with
      // ClassCastException here, not with the missing-view error.
      id = R.id.content_state;
      PaymentsNoContentView contentState = ViewBindings.findChildViewById(rootView, id);
      if (contentState == null) {
        break missingId;
      }

      id = R.id.footer_text;
      ZTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.header_text;
      ZTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      ZTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.label_text;
      ZTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.payment_url_text;
      ZTextView paymentUrlText = ViewBindings.findChildViewById(rootView, id);
      if (paymentUrlText == null) {
        break missingId;
      }

      id = R.id.points_text;
      ZTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.terms_text;
      ZTextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout, even
      // if all fourteen children are found.
      return new PaymentsAdcbTouchpointsActivityBinding((LinearLayout) rootView, proceedButton, touchPointsProgress, actionButton, amountText, contentState, footerText, headerText, hintText, labelText, paymentUrlText, pointsText, progressBar, seekBar, termsText);
    }
    // Example: a layout lacking touch_points_progress passes the proceed_button lookup, breaks at
    // the second one, and getResourceName yields the full "package:id/touch_points_progress" name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

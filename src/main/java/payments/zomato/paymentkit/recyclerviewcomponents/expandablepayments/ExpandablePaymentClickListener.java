/*
 * Validates the text typed into an expandable payment option when submit is tapped: the input must
 * be non-empty and contain a match for the option's regex. On failure it flags the option to show
 * its error and shows the error container; on success it clears the flag, hides the container and
 * passes the option to the submit listener, if one is set.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import java.util.regex.Pattern;

import kotlin.Lazy;

public final class ExpandablePaymentClickListener implements View.OnClickListener {
  public final ExpandablePaymentViewHolder owner;
  public final ExpandablePaymentOption option;
  public final ExpandablePaymentViewHolder.OnSubmitListener listener;

  public ExpandablePaymentClickListener(ExpandablePaymentViewHolder expandablePaymentViewHolder, ExpandablePaymentOption expandablePaymentOption, ExpandablePaymentViewHolder.OnSubmitListener onSubmitListener) {
    this.owner = expandablePaymentViewHolder;
    this.option = expandablePaymentOption;
    this.listener = onSubmitListener;
  }

  @Override
  public final void onClick(View view) {
    boolean matches;
    ExpandablePaymentViewHolder.Companion companion = ExpandablePaymentViewHolder.Companion;
    Editable text = this.owner.getInputEditText().getValue().getText();
    // Empty input is turned into null so the single check below covers both empty and missing
    // text.
    if (TextUtils.isEmpty(this.owner.getInputEditText().getValue().getText())) {
      text = null;
    }
    Object errorContainer = this.owner.getErrorContainer();
    if (text != null) {
      CharSequence string = text.toString();
      String regex = this.option.getRegex();
      // find() accepts a match anywhere in the text unless the regex is anchored; for example
      // [0-9]{4} accepts "ab1234". A null regex fails every input.
      matches = regex == null ? false : Pattern.compile(regex).matcher(string).find();
    } else {
      matches = false;
    }
    // The error flag is stored on the option as well as shown in the view, so the model records
    // the error along with the view.
    if (text == null || !matches) {
      this.option.setShowErrorMessage(true);
      ((View) ((Lazy) errorContainer).getValue()).setVisibility(View.VISIBLE);
      return;
    }
    this.option.setShowErrorMessage(false);
    ((View) ((Lazy) errorContainer).getValue()).setVisibility(View.GONE);
    ExpandablePaymentViewHolder.OnSubmitListener onSubmitListener = this.listener;
    if (onSubmitListener != null) {
      onSubmitListener.onSubmit(this.option);
    }
  }
}

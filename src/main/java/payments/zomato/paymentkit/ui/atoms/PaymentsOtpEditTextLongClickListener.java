/*
 * On a long press over the OTP field, shows a small popup with a paste button instead of the
 * standard selection behaviour. The popup and its paste view are stored on the
 * PaymentsOtpEditText, and tapping paste copies a text clip into the inner input field, dismisses
 * the popup and re-enables the field.
 */
package payments.zomato.paymentkit.ui.atoms;

import android.content.ClipboardManager;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import ticketnew.android.ui.R;

public final class PaymentsOtpEditTextLongClickListener implements View.OnLongClickListener {
  public final PaymentsOtpEditText editText;

  public PaymentsOtpEditTextLongClickListener(PaymentsOtpEditText paymentsOtpEditText) {
    this.editText = paymentsOtpEditText;
  }

  @Override
  public final boolean onLongClick(View view) {
    PaymentsOtpEditText paymentsOtpEditText = this.editText;
    View inflate = ((LayoutInflater) paymentsOtpEditText.getContext().getSystemService("layout_inflater"))
        .inflate(R.layout.payments_edittext_selection_popup, null);
    paymentsOtpEditText.pasteView = (TextView) inflate.findViewById(R.id.paste);
    // Both sizes are -2, WRAP_CONTENT, so the window fits the inflated layout.
    paymentsOtpEditText.popupWindow = new PopupWindow(inflate, -2, -2, true);
    // An empty ColorDrawable gives the window a transparent background.
    paymentsOtpEditText.popupWindow.setBackgroundDrawable(new ColorDrawable());
    // This overrides the focusable true passed to the constructor, so the popup does not take
    // focus from the field.
    paymentsOtpEditText.popupWindow.setFocusable(false);
    paymentsOtpEditText.popupWindow.setOutsideTouchable(true);
    paymentsOtpEditText.pasteView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        PaymentsOtpEditText paymentsOtpEditText = PaymentsOtpEditTextLongClickListener.this.editText;
        ClipboardManager clipboardManager = (ClipboardManager) paymentsOtpEditText.getContext().getSystemService("clipboard");
        // Pastes only plain-text or HTML clips whose first item exists and has text.
        if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription() != null
            && (clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")
            || clipboardManager.getPrimaryClipDescription().hasMimeType("text/html"))
            && clipboardManager.getPrimaryClip() != null && clipboardManager.getPrimaryClip().getItemCount() > 0
            && clipboardManager.getPrimaryClip().getItemAt(0) != null
            && clipboardManager.getPrimaryClip().getItemAt(0).getText() != null) {
          String pastedText = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
          // Clearing before setText makes the clip replace the whole current OTP rather than merge
          // with it.
          paymentsOtpEditText.inputFieldEdiText.getEditTextView().getText().clear();
          paymentsOtpEditText.inputFieldEdiText.getEditTextView().setText(pastedText);
          // Puts the cursor after the pasted text; a 6-character clip puts it at position 6.
          paymentsOtpEditText.inputFieldEdiText.getEditTextView().setSelection(paymentsOtpEditText.inputFieldEdiText.getEditTextView().getText().toString().length());
        }
        PopupWindow popupWindow = PaymentsOtpEditTextLongClickListener.this.editText.popupWindow;
        if (popupWindow != null) {
          popupWindow.dismiss();
        }
        // Runs whether or not a paste happened, so the field is enabled and focusable again after
        // any tap on paste.
        PaymentsOtpEditTextLongClickListener.this.editText.inputFieldEdiText.setEnabled(true);
        PaymentsOtpEditTextLongClickListener.this.editText.inputFieldEdiText.setFocusable(true);
      }
    });
    // For an anchor 40 px tall the offset is -60, placing the popup's top 20 px above the anchor
    // instead of just below it.
    int yOffset = (int) -(paymentsOtpEditText.anchorViewArr[0].getHeight() * 1.5);
    paymentsOtpEditText.popupWindow.showAsDropDown(paymentsOtpEditText.anchorViewArr[0], -10, yOffset);
    // Returning true consumes the long click, so no other long-click handling runs.
    return true;
  }
}

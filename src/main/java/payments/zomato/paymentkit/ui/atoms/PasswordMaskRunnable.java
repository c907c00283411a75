/*
 * Masks an input field's text when run by setting the shared PasswordTransformationMethod instance
 * on its inner edit text, so typed characters are shown hidden.
 */
package payments.zomato.paymentkit.ui.atoms;

import android.text.method.PasswordTransformationMethod;

import com.zomato.ui.atomiclib.molecules.ZTextInputField;

public final class PasswordMaskRunnable implements Runnable {
  public final ZTextInputField inputField;

  public PasswordMaskRunnable(ZTextInputField zTextInputField) {
    this.inputField = zTextInputField;
  }

  @Override
  public final void run() {
    this.inputField.getEditTextView().setTransformationMethod(PasswordTransformationMethod.getInstance());
  }
}

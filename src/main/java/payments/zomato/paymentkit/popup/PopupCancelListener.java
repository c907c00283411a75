/*
 * Adapts an optional Kotlin Function1 to a dialog cancel listener: on cancel it passes the
 * cancelled DialogInterface to the function, and does nothing when the function is null.
 */
package payments.zomato.paymentkit.popup;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class PopupCancelListener implements DialogInterface.OnCancelListener {
  public final Function1 cancelAction;

  public PopupCancelListener(Function1 function1) {
    this.cancelAction = function1;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    Function1 function1 = this.cancelAction;
    if (function1 != null) {
      function1.invoke(dialogInterface);
    }
  }
}

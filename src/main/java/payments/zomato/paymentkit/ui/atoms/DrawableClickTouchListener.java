/*
 * Detects a finger lifted over an EditText's start or end compound drawable and reports it by
 * returning true, which consumes the event; any other touch returns false so the EditText handles
 * it as usual. Each drawable is taken from the relative start/end set first and, if that slot is
 * empty, from the absolute left/right set. The hit zones are mirrored for right-to-left layouts.
 */
package payments.zomato.paymentkit.ui.atoms;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class DrawableClickTouchListener implements View.OnTouchListener {
  public final EditText editText;
  public final PaymentsTextInputField textInputField;

  public DrawableClickTouchListener(EditText editText, PaymentsTextInputField paymentsTextInputField) {
    this.editText = editText;
    this.textInputField = paymentsTextInputField;
  }

  // Consumes the touch when it is released over the start or end compound drawable.
  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    EditText editText = this.editText;
    // Slot 2 is the end drawable, falling back to the right drawable when no relative one is set.
    Drawable compoundDrawablesRelative = editText.getCompoundDrawablesRelative()[2];
    if (compoundDrawablesRelative == null) {
      compoundDrawablesRelative = editText.getCompoundDrawables()[2];
    }
    Drawable[] relativeDrawables = editText.getCompoundDrawablesRelative();
    boolean handled = false;
    // Slot 0 is the start drawable, falling back to the left drawable.
    Drawable drawable = relativeDrawables[0];
    if (drawable == null) {
      drawable = editText.getCompoundDrawables()[0];
    }
    // Action 1 is ACTION_UP, so only the release is tested; down and move events are never
    // consumed.
    if (motionEvent.getAction() == 1) {
      PaymentsTextInputField paymentsTextInputField = this.textInputField;
      drawableHit: {
        if (drawable != null) {
          // Layout direction 0 is left-to-right, where the start drawable sits on the left edge.
          if (editText.getLayoutDirection() == 0) {
            if (motionEvent.getRawX() <= ((float) (drawable.getBounds().width() + editText.getLeft() + editText.getPaddingLeft()))) {
              paymentsTextInputField.getClass();
              break drawableHit;
            }
          } else if (motionEvent.getRawX() >= ((float) (editText.getRight() - drawable.getBounds().width()))) {
            paymentsTextInputField.getClass();
            break drawableHit;
          }
        }
        if (compoundDrawablesRelative == null) {
          return handled;
        }
        if (editText.getLayoutDirection() == 0) {
          // For example, with right at 1000 and an end drawable 48 wide, a release at rawX 952 or
          // more counts as a hit.
          if (!(motionEvent.getRawX() >= ((float) (editText.getRight() - compoundDrawablesRelative.getBounds().width())))) {
            return handled;
          }
          paymentsTextInputField.getClass();
        } else {
          if (!(motionEvent.getRawX() <= ((float) (compoundDrawablesRelative.getBounds().width() + editText.getLeft() + editText.getPaddingLeft())))) {
            return handled;
          }
          paymentsTextInputField.getClass();
        }
      }
      // Reached from either a start-drawable hit through the labelled break or an end-drawable
      // hit.
      handled = true;
    }
    return handled;
  }
}

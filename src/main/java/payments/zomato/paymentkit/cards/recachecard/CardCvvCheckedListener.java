/*
 * When the CVV screen's checkbox becomes checked, runs the bottom container's click action through
 * ClickActionHandler with the fragment's context; unchecking does nothing.
 */
package payments.zomato.paymentkit.cards.recachecard;

import android.widget.CompoundButton;

import payments.zomato.paymentkit.cards.response.cvvscreen.BottomContainer;
import payments.zomato.paymentkit.clickActions.ClickActionHandler;

/**
 * This class listens for the checked changes in the checkbox item in the CVVScreen.
 */
public final class CardCvvCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final CardCVVFragment fragment;
  public final BottomContainer bottomContainer;

  public CardCvvCheckedListener(CardCVVFragment fragment, BottomContainer bottomContainer) {
    this.fragment = fragment;
    this.bottomContainer = bottomContainer;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    CardCVVFragment.Companion companion = CardCVVFragment.Companion;
    if (isChecked) {
      // getContext() returns null once the fragment is detached, and that null is passed to the
      // handler as is.
      ClickActionHandler.INSTANCE.handleAction(fragment.getContext(), bottomContainer.getClickAction(), null,
              null, false);
    }
  }
}

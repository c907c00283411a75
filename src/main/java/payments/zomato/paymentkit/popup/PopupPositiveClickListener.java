/*
 * Handles a tap on a popup's positive button. It forwards the popup data's positive action to the
 * view holder's communicator as a primary-button click, then reports a click event for the button
 * data given at construction, unless tracking is turned off.
 */
package payments.zomato.paymentkit.popup;

import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicKitProviders;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;

public final class PopupPositiveClickListener implements View.OnClickListener {
  public final PopupViewHolder viewHolder;
  public final PaymentsPopupType1Data data;
  public final ButtonData buttonAction;

  public PopupPositiveClickListener(PopupViewHolder popupViewHolder, PaymentsPopupType1Data paymentsPopupType1Data, ButtonData buttonData) {
    this.viewHolder = popupViewHolder;
    this.data = paymentsPopupType1Data;
    this.buttonAction = buttonData;
  }

  @Override
  public final void onClick(View view) {
    PopupViewHolder popupViewHolder = this.viewHolder;
    // The action sent to the communicator comes from the popup data, not from buttonAction, which
    // is used only for tracking below.
    ButtonData positiveAction = this.data.getPositiveAction();
    // The communicator call comes first, so the click is handled even when tracking is skipped.
    popupViewHolder.getCommunicator().onPrimaryButtonClick(positiveAction);
    // ButtonData serves as BaseTrackingData here, so the button's own disableClickTracking setting
    // decides whether the click is reported.
    BaseTrackingData trackingData = this.buttonAction;
    // Tracking is skipped when the button opts out or when no tracking provider is set. The null
    // check is on AtomicContextHolder, but the call uses AtomicKitProviders.
    if (!trackingData.disableClickTracking() && AtomicContextHolder.INSTANCE.getTrackingProvider() != null) {
      TrackingProvider.TrackingProviderDefaults.trackClick(AtomicKitProviders.trackingProvider, trackingData, null, 14);
    }
  }
}

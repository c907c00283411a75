/*
 * Wraps thirteen deferred bodies as one Kotlin Function0. The constructor captures a target object
 * and a case number, and invoke() casts the target to the type that case expects, then either
 * reads a value from it or acts on it. Cases 0 to 11 each have their own branch, and every other
 * number runs the default, which opens the payment web view from the OTP screen. Value cases
 * return the object they read, which may be null, while action cases return Unit.INSTANCE. The
 * case number and target must match: each branch casts without checking, so a mismatch throws
 * ClassCastException when invoke() runs, not at construction.
 */
package com.application.edition.cart.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetView;
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSnippetDataType1;
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData;
import com.application.zomato.eduikit.base.wrapcontentgrid.WrapContentGridView;
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1;
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1;
import com.application.zomato.eduikit.fullPageAlert.EdBackgroundMediaData;
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction;
import com.application.zomato.eduikit.tabsnippet.type4.TabSnippetType4View;
import com.quavaren.snippetregistrykt.protos.ToggleButtonState;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zomato.android.zcommons.databinding.QrScanBinding;
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheet;
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheetViewModel;
import com.zomato.android.zcommons.qrscan.view.QRScanFragment;
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment;
import com.zomato.ui.atomiclib.molecules.ZStepperV2;
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type18.V4ImageTextSnippetDataType18;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type18.V4ImageTextSnippetType18View;
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity;
import payments.zomato.paymentkit.webview.PaymentWebviewActivity;

import ticketnew.android.ui.R;

public final class CartActionSupplier implements Function0 {

    /**
     * Chooses the branch in invoke(); it is final, so one instance runs the same body for its
     * whole life.
     */
    public final int caseId;

    /**
     * The branch casts this object and works on it; the supplier holds it strongly, so it stays
     * reachable as long as the supplier is.
     */
    public final Object target;

    public CartActionSupplier(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Stays null for the value cases whose chain of lookups reaches a missing object.
        Object result = null;
        Object target = this.target;
        // caseId selects which deferred body runs against the captured target
        switch (caseId) {
            case 0:
                GenericCartFragment.Companion companion = GenericCartFragment.Companion;
                // Reads the tracking event from the fragment's view model at call time, so each
                // invoke sees the current value rather than one captured at construction.
                return (UiTrackingEvent) ((GenericCartFragment) target).getViewModel().getTrackingEvent().getValue();
            case 1:
                AccordionSnippetView accordionSnippetView = (AccordionSnippetView) target;
                EdAccordionSnippetDataType1 ed = accordionSnippetView.data;
                EdToggleButtonData rightData = ed != null ? ed.getTopContainerRightButtonData() : null;
                ToggleButtonState currentState = rightData != null ? rightData.getCurrentState() : null;
                // Returns the data of the state opposite to the current one: a selected button
                // yields its unselected data, and any other state, including null from missing
                // data or a missing button, yields the selected data.
                if (currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                    EdAccordionSnippetDataType1 selectedData = accordionSnippetView.data;
                    if (selectedData != null) {
                        EdToggleButtonData selectedButton = selectedData.getTopContainerRightButtonData();
                        if (selectedButton != null) {
                            result = selectedButton.getStateUnselected();
                        }
                    }
                } else {
                    EdAccordionSnippetDataType1 unselectedData = accordionSnippetView.data;
                    if (unselectedData != null) {
                        EdToggleButtonData unselectedButton = unselectedData.getTopContainerRightButtonData();
                        if (unselectedButton != null) {
                            result = unselectedButton.getStateSelected();
                        }
                    }
                }
                return result;
            case 2:
                // Reads the grid's adapter when invoked, so the result is whatever adapter is set
                // at that moment.
                return ((WrapContentGridView) target).getRecyclerView().getAdapter();
            case 3:
                ContainerSnippetType1 container = (ContainerSnippetType1) target;
                ContainerSnippetDataType1 containerData = container.data;
                // Null when the container has no data; otherwise the toggle image data, which may
                // itself be null.
                return containerData != null ? containerData.getToggleImageData() : result;
            case 4:
                // Returns the captured media data unchanged; the cast only checks its type.
                return ((EdBackgroundMediaData) target);
            case 5:
                TabSnippetInteraction interaction = ((TabSnippetType4View) target).interaction;
                // The interaction listener is optional; without one the call does nothing but
                // still returns Unit.
                if (interaction != null) {
                    interaction.onSnippetInteraction();
                }
                return Unit.INSTANCE;
            case 6:
                FiltersBottomSheet.Companion companion2 = FiltersBottomSheet.Companion;
                FiltersBottomSheetViewModel.Companion.FilterQuickLinksViewModelProvider filterQuickLinksViewModelProvider = new FiltersBottomSheetViewModel.Companion.FilterQuickLinksViewModelProvider();
                FiltersBottomSheet bottomSheet = (FiltersBottomSheet) target;
                // ViewModelProvider keys the instance by class in the sheet's store, so repeated
                // invokes on the same sheet return one shared view model, and the factory only
                // matters on first creation.
                return (FiltersBottomSheetViewModel) new ViewModelProvider(bottomSheet, filterQuickLinksViewModelProvider).get(FiltersBottomSheetViewModel.class);
            case 7:
                ConstraintLayout constraintLayout;
                QrScanBinding binding = ((QRScanFragment) target).getBinding();
                // Yields null when the binding or its root layout is missing;
                // BottomSheetBehavior.from throws if that layout does not carry a
                // BottomSheetBehavior in CoordinatorLayout parameters.
                return binding != null && (constraintLayout = binding.rootLayout) != null
                        ? BottomSheetBehavior.from(constraintLayout)
                        : null;
            case 8:
                TrBookingFragment.Companion companion3 = TrBookingFragment.Companion;
                // Leaves view model creation to the fragment itself.
                return ((TrBookingFragment) target).createViewModel();
            case 9:
                int v2Height = ZStepperV2.INIT_MARKER;
                // The target must be a Context here; the dimension resource is resolved through it
                // to a pixel size.
                return androidx.core.text.DimensionLookup.pixelSize(R.dimen.v2_stepper_height_small_v2, (Context) target);
            case 10:
                V4ImageTextSnippetDataType18 imageTextSnippetDataType18 = ((V4ImageTextSnippetType18View) target).getSnippetData();
                // Null when the view has no snippet data.
                return imageTextSnippetDataType18 != null ? imageTextSnippetDataType18.getButton() : result;
            case 11:
                GiftCardBalanceViewModel giftCardBalanceViewModel = ((GiftCardBalanceViewModel) target);
                // Starts the view model's claim retry; returning Unit only satisfies Function0.
                giftCardBalanceViewModel.retryClaim();
                return Unit.INSTANCE;
            default:
                NativeOTPActivity.Companion companion4 = NativeOTPActivity.Companion;
                NativeOTPActivity nativeOTPActivity = (NativeOTPActivity) target;
                // The event is tracked before the new screen starts, so it is recorded even if
                // starting the activity throws.
                nativeOTPActivity.trackEvent("SDKNativeOtpRedirectionPressed");
                Intent intent = new Intent(nativeOTPActivity, PaymentWebviewActivity.class);
                // Extras are copied only when the init bundle exists; otherwise the intent carries
                // just the target component.
                Bundle bundle = nativeOTPActivity.getInitBundle();
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                // The result comes back to this activity's onActivityResult under request code
                // 910.
                nativeOTPActivity.startActivityForResult(intent, 910);
                return Unit.INSTANCE;
        }
    }
}

/*
 * An observer that routes each emitted value by kind. Kinds 0 to 5 pass the value unchanged to a
 * callback held as the target, typed as a MultiBranchLambda, ActionDispatcher or MultiCallback.
 * Any other kind treats the value as payment-page navigation header data and the target as the
 * payment options fragment. It then wires the back button, styles the page title, marks the title
 * as a heading and sets its content description. Unlike the click listener, the constructor takes
 * the target first and the kind second.
 */
package com.zomato.android.zcommons.referralScratchCard.view;

import android.view.View;

import com.application.edition.cart.base.MultiCallback;
import com.application.edition.commons.bottomsheet.app_theme.AppThemeClickListener;
import com.application.edition.commons.utils.MultiBranchLambda;
import com.application.zomato.eduikit.accordiansnippet.type4.ActionDispatcher;
import com.zomato.cartkit.genericcartV2.GenericCartFragment;
import com.zomato.dining.maps.view.DiningMapsFragment;
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment;
import com.zomato.lifecycle.TypedObserver;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.data.text.ZTextData;
import com.zomato.ui.atomiclib.utils.AccessibilityUtils;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Snippet;

import payments.zomato.paymentkit.paymentspagev5.data.PaymentsNavigationHeaderData;
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment;

import ticketnew.android.ui.R;

public final class DataObserver implements TypedObserver {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target, then kind, which is the reverse of the field order in the
     * other listeners here.
     */
    public DataObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.zomato.lifecycle.TypedObserver
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        // Kinds 1, 2, 3 and 5 behave the same way: each invokes an ActionDispatcher with the
        // emitted value.
        switch (kind) {
            case 0:
                DetailedScratchCardActivity.Companion companion = DetailedScratchCardActivity.Companion;
                ((MultiBranchLambda) obj2).invoke(obj);
                return;
            case 1:
                GenericCartFragment.Companion companion2 = GenericCartFragment.Companion;
                ((ActionDispatcher) obj2).invoke(obj);
                return;
            case 2:
                DiningMapsFragment.Companion companion3 = DiningMapsFragment.Companion;
                ((ActionDispatcher) obj2).invoke(obj);
                return;
            case 3:
                ZomatoPayV3CartFragment.Companion companion4 = ZomatoPayV3CartFragment.Companion;
                ((ActionDispatcher) obj2).invoke(obj);
                return;
            case 4:
                int i = InstructionsV4Snippet.instructionsTag;
                ((MultiCallback) obj2).invoke(obj);
                return;
            case 5:
                ((ActionDispatcher) obj2).invoke(obj);
                return;
            default:
                // The emitted header may be null, and the steps below still run. The back button
                // is wired, while the title text and content description come out null.
                PaymentsNavigationHeaderData paymentsNavigationHeaderData = (PaymentsNavigationHeaderData) obj;
                PaymentOptionsFragment paymentOptionsFragment = (PaymentOptionsFragment) obj2;
                View view = paymentOptionsFragment.getBackButton();
                if (view != null) {
                    // setOnClickListener replaces any earlier handler, so repeated emissions do
                    // not stack back-button listeners.
                    view.setOnClickListener(new AppThemeClickListener(paymentOptionsFragment, 23));
                }
                ZTextView zTextView = paymentOptionsFragment.getPageTitle();
                if (zTextView != null) {
                    TextData titleData = paymentsNavigationHeaderData != null ? paymentsNavigationHeaderData.getTitleData() : null;
                    // A null title is passed to the text factory as it is, and
                    // R.attr.color_text_default supplies the colour as a theme attribute.
                    ViewUtils2.setZTextData(zTextView, ZTextData.Factory.createFromTextData(ZTextData.Companion, 34, titleData, null, null, null, null, null, R.attr.color_text_default, 0, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, null, 134217596), 0, false, null, null, 30);
                }
                // The title view is fetched again before each step and null-checked each time, so
                // a missing title view skips only that step.
                ZTextView zTextView2 = paymentOptionsFragment.getPageTitle();
                if (zTextView2 != null) {
                    AccessibilityUtils.setHeading(zTextView2, true);
                }
                ZTextView zTextView3 = paymentOptionsFragment.getPageTitle();
                if (zTextView3 != null) {
                    TextData titleData2;
                    // The description is the title's plain text, or null when the header or its
                    // title data is missing.
                    AccessibilityUtils.setContentDescriptionWithState(zTextView3, (paymentsNavigationHeaderData == null || (titleData2 = paymentsNavigationHeaderData.getTitleData()) == null) ? null : titleData2.getText());
                    return;
                }
                return;
        }
    }
}

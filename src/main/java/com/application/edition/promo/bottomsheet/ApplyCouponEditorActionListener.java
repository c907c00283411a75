/*
 * Handles the keyboard editor action on the apply-coupon field. It converts the sheet data's
 * bottom-button click action with ActionItemMapper and passes the result to the sheet's
 * onActionItem.
 */
package com.application.edition.promo.bottomsheet;

import android.view.KeyEvent;
import android.widget.TextView;

import com.application.zomato.eduikit.utils.ActionItemMapper;
import com.quavaren.snippetregistrykt.protos.Button;
import com.quavaren.snippetregistrykt.protos.ClickAction;
import com.quavaren.snippetregistrykt.protos.TypedPromoBottomSheetData;

public final class ApplyCouponEditorActionListener implements TextView.OnEditorActionListener {
    public final ApplyCouponBottomSheet sheet;

    public ApplyCouponEditorActionListener(ApplyCouponBottomSheet applyCouponBottomSheet) {
        this.sheet = applyCouponBottomSheet;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        ClickAction click_action;
        // Action ids other than 6 return false, which leaves them to the default handling.
        if (i != 6) {
            ApplyCouponBottomSheet.Companion companion = ApplyCouponBottomSheet.Companion;
            return false;
        }
        ApplyCouponBottomSheet applyCouponBottomSheet = this.sheet;
        TypedPromoBottomSheetData typedPromoBottomSheetData = applyCouponBottomSheet.sheetData;
        // Missing sheet data, bottom button or click action makes the key do nothing, yet the
        // listener still reports the event as handled.
        if (typedPromoBottomSheetData != null) {
            Button bottom_button = typedPromoBottomSheetData.getBottom_button();
            if (bottom_button != null && (click_action = bottom_button.getClick_action()) != null) {
                applyCouponBottomSheet.onActionItem(ActionItemMapper.toActionItemData(click_action));
            }
        }
        return true;
    }
}

/*
 * Click listener that hands the GenericFormBottomSheet, together with a block built with argument
 * 1, to ViewUtils3.runWithFragment. The sheet is captured at construction, and each click creates
 * a new block instance rather than reusing one.
 */
package com.zomato.android.zcommons.permissions;

import android.view.View;

import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet;
import com.zomato.ui.atomiclib.utils.ViewUtils3;

public final class GenericFormSheetClickListener implements View.OnClickListener {
    public final GenericFormBottomSheet sheet;

    public GenericFormSheetClickListener(GenericFormBottomSheet genericFormBottomSheet) {
        this.sheet = genericFormBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        GenericFormBottomSheet genericFormBottomSheet = this.sheet;
        com.clevertap.android.sdk.inapp.images.b_2 block = new com.clevertap.android.sdk.inapp.images.b_2(1);
        ViewUtils3.runWithFragment(genericFormBottomSheet, block);
    }
}

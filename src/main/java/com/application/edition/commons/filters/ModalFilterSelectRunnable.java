/*
 * Runnable that marks the row at the stored position in the sheet's right-hand adapter as
 * selected.
 */
package com.application.edition.commons.filters;

import com.application.zomato.eduikit.filters.modal.ModalFilterRadioRenderer;

public final class ModalFilterSelectRunnable implements Runnable {

    public final ModalFilterBottomSheet sheet;

    /**
     * Adapter position of the row to mark; it must still be valid when run executes.
     */
    public final int position;

    public ModalFilterSelectRunnable(ModalFilterBottomSheet sheet, int position) {
        this.sheet = sheet;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ModalFilterBottomSheet.Factory modalFilterSheetCompanion = ModalFilterBottomSheet.Factory;
        // The payload lets the adapter rebind only the selected state of that row instead of doing
        // a full rebind.
        this.sheet.getRightAdapter().notifyItemChanged(this.position, new ModalFilterRadioRenderer.RadioButtonSelectedStatePayload(true));
    }
}

/*
 * Click handler that reads RadioButton5View.DEFAULT_INDEX into a local and takes no other action.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type5;

import android.view.View;

public final class RadioButton5ClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i2 = RadioButton5View.DEFAULT_INDEX;
    }
}

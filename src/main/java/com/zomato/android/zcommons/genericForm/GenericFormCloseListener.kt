/*
 * Click listener that closes the given form activity on any tap, whatever view was clicked.
 */
package com.zomato.android.zcommons.genericForm

import android.view.View

class GenericFormCloseListener(val activity: BaseGenericFormActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

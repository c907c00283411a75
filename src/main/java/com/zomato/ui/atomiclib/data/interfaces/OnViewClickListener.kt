package com.zomato.ui.atomiclib.data.interfaces

import android.view.View

/**
 * A click listener for views of this kind; implementers handle onClick(view).
 */
interface OnViewClickListener : View.OnClickListener

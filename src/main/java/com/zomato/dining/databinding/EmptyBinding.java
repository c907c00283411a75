package com.zomato.dining.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no fields, used where the ViewBinding type is required but no view is exposed.
 */
public final class EmptyBinding implements ViewBinding {
}

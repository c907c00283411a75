package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import android.view.View

/**
 * Holds the view of a checkbox dropdown; CallbackDispatcher case 11 turns a pixel height into an
 * animation length with its display density.
 */
class TypeDropdownViewHolder(var view: View?)

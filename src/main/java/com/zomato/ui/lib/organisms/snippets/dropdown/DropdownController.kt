package com.zomato.ui.lib.organisms.snippets.dropdown

/**
 * Holds the action a dropdown runs later; the posted runnable (N case 6) invokes [callback].
 */
class DropdownController(val callback: () -> Unit)

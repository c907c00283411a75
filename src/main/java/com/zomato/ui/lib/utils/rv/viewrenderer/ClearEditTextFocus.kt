package com.zomato.ui.lib.utils.rv.viewrenderer

/** Payload telling a text-input row to drop the focus of its edit text. */
class ClearEditTextFocus

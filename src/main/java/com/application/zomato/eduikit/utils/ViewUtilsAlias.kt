package com.application.zomato.eduikit.utils

/** The UI kit's view toolkit, which the snippet kit's callers reach under this name; see ViewUtils2. */
typealias ViewUtils = com.zomato.ui.atomiclib.utils.ViewUtils2

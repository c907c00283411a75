package com.application.zomato.eduikit.popup

/** The popup listener that view switchers hand on: the same callbacks as [PopupActionListener]. */
typealias PopupListener = PopupActionListener

package com.zomato.ui.lib.organisms.snippets.snackbar

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** What every snackbar's data offers its handlers: the right icon and the button, each with its action. */
interface BaseSnackbarData {
    val iconData: IconData?
    val button: ButtonData?
}

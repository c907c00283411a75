package com.application.zomato.gooutandroid.editProfile

import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader

/**
 * Shows state on the button: its button data, the loader while loading, and the enabled flag
 * (the same steps CrystalFunction1Dispatcher kind 1 takes for this screen's button state).
 */
fun ZButtonWithLoader.setState(state: EditProfileViewmodel.UpdateButtonState) {
    AtomicViewBinder.bindLoaderButton(this, state.buttonData)
    runAfterLayout(null, state.isLoading)
    setButtonEnabled(state.isEnabled)
}

/*
 * On click, marks the button state as loading, then runs onUpdateProfile in the view model's
 * scope, where failures go to its exceptionHandler.
 */
package com.application.zomato.gooutandroid.editProfile

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UpdateProfileClickListener(private val fragment: EditProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val vm = fragment.viewModel
        val current = vm.buttonState.value
        // If the current state is null, it stays null, so no loading state is set.
        vm.buttonState.value = current?.copy(isLoading = true)
        vm.viewModelScope.launch(vm.exceptionHandler) {
            vm.onUpdateProfile()
        }
    }
}

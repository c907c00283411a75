package com.application.zomato.gooutandroid.editProfile

import androidx.lifecycle.ViewModelProvider
import com.application.zomato.eduikit.base.atoms.EdIdentificationData

/**
 * Takes the option picked in the selector sheet back to the profile form field that opened it,
 * identified by [data].
 */
class SelectorInteraction(
    private val fragment: EditProfileFragment,
    private val data: EdIdentificationData?
) {
    /** The option's id is what the form sends; an option without one sends its title. */
    fun selectedItem(id: String, value: String) {
        val viewModel = ViewModelProvider(fragment)[EditProfileViewmodel::class.java]
        viewModel.updateField(id.ifEmpty { value }, data?.id, false)
    }
}

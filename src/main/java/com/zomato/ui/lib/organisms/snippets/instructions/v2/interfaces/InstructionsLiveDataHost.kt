/*
 * Instruction text is read-only LiveData changed through setInstructionText, while audio and error
 * holders stay mutable for direct posting.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface InstructionsLiveDataHost {
    val instructionLiveData: LiveData<String>
    val audioLiveData: MutableLiveData<*>
    val errorLiveData: MutableLiveData<*>
    fun setInstructionText(text: String)
    fun clear()
    fun refresh()
}

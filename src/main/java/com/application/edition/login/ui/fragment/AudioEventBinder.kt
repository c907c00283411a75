/*
 * Ties a bottom sheet's audio view models to outside callbacks: each bind method gets a lifecycle
 * owner from a weak reference, reads an event from one of the sheet's view models, wraps the
 * callback in an observer and registers it against that owner. Both methods cast sheet to
 * GenericFormBottomSheet without a check.
 */
package com.application.edition.login.ui.fragment

import androidx.lifecycle.LifecycleOwner
import com.application.edition.cart.base.CartCallbackHandler
import com.application.edition.commons.hubs.HubsActionHandler
import com.application.zomato.gooutandroid.profile.support.FnfResultHandler
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.SheetEventObserver
import com.zomato.android.zcommons.genericformbottomsheet.SheetLifecycleObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsCallbackBinder
import java.lang.ref.WeakReference

class AudioEventBinder(val sheet: Any?) : InstructionsCallbackBinder {
    override fun bindCartListener(viewLifecycleOwnerWR: WeakReference<*>, callback: CartCallbackHandler) {
        // When the reference is cleared or holds no LifecycleOwner, nothing is registered and the
        // callback never fires.
        val owner = viewLifecycleOwnerWR.get() as? LifecycleOwner ?: return
        val vm = (sheet as GenericFormBottomSheet).audioPlayerViewModel
        val event = vm.getPlaybackStateEvent()
        val observer = CallbackDispatcher(callback, 3)
        event.observeWithOwner(owner, SheetLifecycleObserver(observer, 0))
    }

    override fun bindProfileListener(viewLifecycleOwnerWR: WeakReference<*>, callback: FnfResultHandler) {
        val owner = viewLifecycleOwnerWR.get() as? LifecycleOwner ?: return
        val vm = (sheet as GenericFormBottomSheet).audioRecordingViewModel
        // A null file-path event also ends the call without attaching an observer.
        val event = vm.getFilePathEvent() ?: return
        val observerWrapper = SheetEventObserver(HubsActionHandler(callback, 1), 0)
        event.observeWithOwner(owner, observerWrapper)
    }
}

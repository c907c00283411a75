/*
 * Routes a click to a handler picked by an integer case: the stored target is cast to the screen,
 * dialog or snippet type for that case, and that type's own action is called. The target and case
 * come in together at construction, and nothing is checked until a click arrives. Cases 0 to 18
 * each name one type, and any other case is handled as a TextSnippetType5View. Most cases read the
 * target's current data and pass a click action or data object to its listener. A few instead
 * dismiss, close, go back or toggle sound.
 */
package com.application.edition.commons.bottomsheet.form

import android.view.View
import com.application.edition.commons.dialogs.genericPopup.GenericPopupDialogFragment
import com.application.edition.login.ui.fragment.OTPFragment
import com.application.zomato.eduikit.aerobar.type1.AerobarType1View
import com.application.zomato.eduikit.imagesnippet.type3.EdImageSnippetType3View
import com.zomato.android.zcommons.dialogs.ZBlurDialogFragment
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5View
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetType9View
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ZImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type28.V3Type28SnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.ZV4ImageTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.CarouselResCardSnippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardVideoData3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5View

/**
 * If the case does not match the target's real type, the cast fails with ClassCastException at
 * click time, not when the listener is built.
 */
class FormClickListener constructor(val id:Any, val case:Int)  : View.OnClickListener{
    override fun onClick(view: View?) {
        when(case){
             // The click action is read when the click happens, so a button changed after this
             // listener was set still acts. If the button or its action is null, nothing happens,
             // and the primary button is passed as the source view.
             0-> (id as GenericFormBottomSheet).viewModel.bottomButton.value?.clickAction?.let {
                 id.handleAction(it, id.binding?.primaryButton)
             }
             1-> (id as GenericPopupDialogFragment).dismiss()
             2-> (id as OTPFragment).activity?.onBackPressed()
             // This fires only when both the data and its right icon's click action are non-null,
             // and the whole data object goes along with the action.
             3-> (id as AerobarType1View).data?.let { d -> d.rightIcon?.clickAction?.let { a -> id.interaction?.onActionWithData(a, d) } }
             4-> (id as EdImageSnippetType3View).interaction?.onActionClick(id.data?.clickAction)
             5-> (id as ZBlurDialogFragment).dismissDialog(false, false)
             // When the bottom checkbox container has action data, the click goes to the listener,
             // if there is one, and no checkbox changes here. Otherwise the subtitle checkbox
             // flips locally; for example, a checked box with no action data becomes unchecked.
             6-> if ((id as CartLocationViewHolder).
                    cartLocationData?.
                    bottomCheckboxContainer?.actionData != null) {
                 if (id.listener != null) {
                     id.checkBox.isChecked
                     id.listener.onActionClick(id.cartLocationData?.bottomCheckboxContainer?.actionData)
                 }
             } else id.subtitle5CheckBox.setChecked(!id.subtitle5CheckBox.isChecked())
             7-> (id as V2FiltersBottomSheetFragment).closeSheet()
             8-> {
                 // The event is tracked before back navigation runs.
                 ChatEventTracker.trackEvent("TICKET_PAGE_LEFT_BUTTON_CLICKED")
                 (id as NewTicketActivity).onBackPressed()
             }
             9-> (id as CheckBoxSnippetType5View).interaction?.onBottomContainerButtonClicked(id.snippetData?.bottomContainerData?.buttonData?.clickAction)
             10-> (id as CrystalSnippetType9View).interaction?.onCrystalSnippetType9Clicked(id.snippetData?.actionItemData)
             11-> (id as ZImageTextSnippetType10).imageTextType10Interaction?.onImageTextType10BottomButtonClick(id.data)
             12-> (id as ZV2ImageTextSnippetType59).listener?.onV2ImageTextSnippetDataType59RightButtonClicked(id.data)
             13-> (id as V3ImageTextContainer).listener?.onZV3ImageTextSnippetType10Clicked(id.data?.leftContainer?.clickAction)
             14-> (id as V3Type28SnippetView).interaction?.onV3ImageTextSnippetType28Click(id.snippetData?.clickAction)
             15-> (id as ZV4ImageTextSnippetType5).toggleMute()
             16-> (id as ResTopHeaderVH).toggleSound()
             17-> (id as CarouselResCardSnippet).performRestaurantClick(false)
             18-> // Volume button
            ((id as ResCardV2Type3View).currentData as? ZV2ResCardVideoData3)?.videoData?.snippetVideoConfig?.hasAudio?.let {
                if (it == 1) {
                    // The new state is the inverse of this card's current one, so repeated
                    // clicks turn the sound on and off in turn.
                    val newState = !id.isSoundOn
                    // The view's sound state is set first, and the listener gets the same value.
                    // The listener is told only if interaction also implements
                    // ResCardVideoMuteListener.
                    id.setSoundState(newState)
                    (id.interaction as? ResCardV2Type3View.ResCardVideoMuteListener)?.onMuteButtonClicked(
                        (id.currentData as ZV2ResCardVideoData3),
                        newState
                    )
                }
            }
            else->(id as TextSnippetType5View).data?.clickAction?.let{
                id.listener?.onTextSnippetType5Clicked(id.data!!.clickAction!!)
            }

        }
    }
}

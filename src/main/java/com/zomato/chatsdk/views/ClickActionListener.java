/*
 * One click listener serves seven kinds of button, chosen by an integer action type fixed at
 * construction. On each click it casts the stored target and data objects to the types that case
 * expects. It then passes the relevant click action or data to that widget's listener or handler.
 * Values 0 to 5 select a chat error banner, an accordion snippet, a generic sheet button, an info
 * rail, a restaurant card and a payment bottom sheet; every other value is treated as a retry
 * sheet. A target or data of the wrong type only shows up when the click happens, as a
 * ClassCastException.
 */
package com.zomato.chatsdk.views;

import android.content.Context;
import android.view.View;

import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.lib.data.action.ActionSheetButtonData;
import com.zomato.ui.lib.organisms.snippets.accordion.type15.AccordionSnippetDataType15;
import com.zomato.ui.lib.organisms.snippets.accordion.type15.AccordionSnippetType15View;
import com.zomato.ui.lib.organisms.snippets.genericsheet.GenericSheetSnippet;
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14View;
import com.zomato.ui.lib.organisms.snippets.interactions.ActionItemInteractionListener;
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction2;
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardSnippet;

import payments.zomato.paymentkit.clickActions.ClickActionHandler;
import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheet;
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetData;
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer;
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment;
import payments.zomato.paymentkit.retryv2.viewmodel.RetryV2View;

public final class ClickActionListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; any value outside 0 to 5 runs the retry sheet branch.
   */
  public final int actionType;
  /**
   * Object whose type depends on actionType, usually the listener or owning view; for case 0 it is
   * the banner interaction, for case 1 the accordion view.
   */
  public final Object target;
  /**
   * Payload whose type also depends on actionType, such as the banner view in case 0 or the button
   * data in cases 1 and 4.
   */
  public final Object data;

  public ClickActionListener(int actionType, Object target, Object data) {
    this.actionType = actionType;
    this.target = target;
    this.data = data;
  }

  @Override
  public final void onClick(View view) {
    switch (actionType) {
      case 0: {
        // Case 0 reads the banner's error data at click time, so the interaction gets whatever the
        // banner holds then, not what it held at construction.
        ErrorStateBannerView errorStateBannerView = (ErrorStateBannerView) data;
        ErrorStateBannerView.ErrorStateBannerInteraction errorStateBannerInteraction = (ErrorStateBannerView.ErrorStateBannerInteraction) target;
        ErrorStateBannerData errorStateBannerData = errorStateBannerView.getErrorStateData();
        errorStateBannerInteraction.onBannerAction(errorStateBannerData);
        break;
      }
      case 1: {
        AccordionSnippetType15View accordionSnippetType15View = (AccordionSnippetType15View) target;
        AccordionSnippetType15View.Interaction mIntHandler = accordionSnippetType15View.getInteraction();
        // With no interaction set on the accordion, the click does nothing.
        if (mIntHandler != null) {
          AccordionSnippetDataType15 currentData = accordionSnippetType15View.getSnippetData();
          ButtonData buttonData = (ButtonData) data;
          ActionItemData actionItemData = null;
          // A null button still reaches the handler, with a null click action.
          if (buttonData != null) {
            actionItemData = buttonData.getClickAction();
          }

          mIntHandler.handleAccordionSnippetType15RightButtonTap(currentData, actionItemData);
        }
        break;
      }
      case 2: {
        ActionSheetButtonData actionSheetButtonData = (ActionSheetButtonData) target;
        int i = GenericSheetSnippet.UNSET;
        ActionItemData clickAction = actionSheetButtonData.getClickAction();
        // A button without a click action, or a sheet without a listener, makes the click a no-op;
        // data is only cast to the sheet once a click action exists.
        if (clickAction != null) {
          GenericSheetSnippet genericSheetSnippet = (GenericSheetSnippet) data;
          GenericSheetSnippet.GenericSheetListener genericSheetListener = genericSheetSnippet.listener;
          if (genericSheetListener != null) {
            genericSheetListener.onActionItemClicked(clickAction);
          }
        }
        break;
      }
      case 3: {
        InfoRailType14View.InfoRailType14Listener infoRailType14Listener = (InfoRailType14View.InfoRailType14Listener) target;
        // A null listener makes the click a no-op; data is only read when there is a listener.
        if (infoRailType14Listener != null) {
          InfoRailType14View infoRailType14View = (InfoRailType14View) data;
          infoRailType14Listener.onZInfoRailType14BottomContainerClicked(infoRailType14View.getInfoRailData());
        } else {
          int i = InfoRailType14View.UNSET;
        }
        break;
      }
      case 4: {
        ResCardSnippet.ResCardViews resCardViews = (ResCardSnippet.ResCardViews) target;
        SnippetInteraction2 snippetInteraction2 = resCardViews.getInteraction();
        ActionItemInteractionListener actionItemInteractionListener = null;
        // The card's interaction is used only if it also implements ActionItemInteractionListener;
        // otherwise the click is ignored.
        if (snippetInteraction2 instanceof ActionItemInteractionListener) {
          actionItemInteractionListener = (ActionItemInteractionListener) snippetInteraction2;
        }

        if (actionItemInteractionListener != null) {
          // data must be non-null button data here, since its click action is read without a null
          // check.
          actionItemInteractionListener.onActionItem1Clicked(((ButtonData) data).getClickAction());
        }
        break;
      }
      case 5: {
        PaymentGenericBottomSheet.Companion companion = PaymentGenericBottomSheet.Companion;
        Context context = ((PaymentGenericBottomSheet) target).getContext();
        PaymentGenericBottomSheetData.BottomContainerData data2 = ((PaymentGenericBottomSheetData.BottomContainerData) data);
        ButtonData button = data2.getButton();
        // A bottom container without a button passes a null click action to the payment handler,
        // along with the sheet's current context.
        ActionItemData data3 = button != null ? button.getClickAction() : null;
        ClickActionHandler.handleClickAction(context, data3);
        break;
      }
      default: {
        // In the default branch, target is the retry bottom sheet; without a view model the click
        // does nothing.
        RetryV2BottomSheetFragment retryV2BottomSheetFragment = (RetryV2BottomSheetFragment) target;
        RetryV2View retryV2View = retryV2BottomSheetFragment.getViewModel();
        if (retryV2View != null) {
          RetrySheetBottomContainer container = (RetrySheetBottomContainer) data;
          ActionItemData actionItemData2 = null;
          if (container != null) {
            RetrySheetBottomContainer.RetryButtonData bottomButton1 = container.getBottomButton1();
            if (bottomButton1 != null) {
              actionItemData2 = bottomButton1.getClickAction();
            }
          }

          // Both the action and the id sent to analytics come from the first bottom button; a null
          // container or button gives null for each.
          RetrySheetBottomContainer.RetryButtonData bottomButton2 = container != null ? container.getBottomButton1() : null;
          String id = bottomButton2 != null ? bottomButton2.getId() : null;
          retryV2View.sendAnalytics(actionItemData2, id);
        }
        break;
      }
    }
  }
}

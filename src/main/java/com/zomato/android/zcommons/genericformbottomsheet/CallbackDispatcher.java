/*
 * Routes each observed value to one of several screens or view models, picking the handling by the
 * integer kind fixed at construction. Most kinds cast the target to a callback type and pass the
 * value on unchanged. A few change views or state directly: the audio bottom sheet's playback
 * controls, the chat view model's MQTT connection handling, the gift card balance list and the
 * payment retry sheet's empty view. Kind and target must match, since each branch casts target
 * without checking its type.
 */
package com.zomato.android.zcommons.genericformbottomsheet;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.edition.commons.hubs.ActionDispatcher;
import com.application.edition.commons.hubs.HubsActionHandler;
import com.application.zomato.gooutandroid.DistrictApp;
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2;
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment;
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment;
import com.zomato.chatsdk.activities.NewTicketActivity;
import com.zomato.chatsdk.activities.TouchConsumeListener;
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment;
import com.zomato.chatsdk.chatcorekit.mqtt.ZMqttEvent;
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker;
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager;
import com.zomato.chatsdk.init.ChatSdkGlobals;
import com.zomato.chatsdk.utils.ChatSdkConfigs;
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM;
import com.zomato.commons.events.Event;
import com.zomato.dining.search.view.DiningSearchV14Fragment;
import com.zomato.lifecycle.TypedObserver;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter;
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData;
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment;
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVMImpl;

import payments.zomato.paymentkit.clickActions.ClickActionHandler;
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment;
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView;
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity;

import ticketnew.android.ui.R;

import com.application.zomato.gooutandroid.home.search.SearchListTabCallback;

/**
 * One observer type serves many call sites, and the pair of target and kind decides its behaviour;
 * both are final and set together in the constructor.
 */
public final class CallbackDispatcher implements TypedObserver {
    /**
     * Selects the switch branch in onChanged: 0 through 10 have their own branches, and any other
     * value goes to the default branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; its runtime type must be the one that branch casts to, or
     * onChanged throws ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.zomato.lifecycle.TypedObserver
    public final void onChanged(Object obj) {
        // Each branch returns on its own, so only one handling runs per change.
        switch (this.kind) {
            // Kinds 0, 1, 2, 4, 7 and 9 pass the value unchanged to an ActionDispatcher target;
            // kind 5 does the same through a HubsActionHandler.
            case 0:
                GenericFormBottomSheet.Companion companion = GenericFormBottomSheet.Companion;
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 1:
                DetailedScratchCardActivityV2.Companion companion2 = DetailedScratchCardActivityV2.Companion;
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 2:
                GenericOfferWallFragment.Companion companion3 = GenericOfferWallFragment.Companion;
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 3: {
                // The value is a nullable Integer; null, or any number other than 1, -2 and 99,
                // goes to the final else, which shows the play icon.
                Integer integer = (Integer) obj;
                AudioInputBottomSheetChatSDKFragment.Companion audioCompanion = AudioInputBottomSheetChatSDKFragment.Companion;
                AudioInputBottomSheetChatSDKFragment audioFragment = (AudioInputBottomSheetChatSDKFragment) this.target;
                // Value 1 shows the pause icon and hides the recording indicator and overlay (0 is
                // View.VISIBLE, 8 is View.GONE).
                if (integer != null && integer.intValue() == 1) {
                    TextView iconView = audioFragment.actionIconView;
                    if (iconView != null) {
                        iconView.setText(AtomicContextHolder.getString(R.string.icon_font_mer_pause));
                    }
                    if (iconView != null) {
                        iconView.setVisibility(0);
                    }
                    View indicator = audioFragment.recordingIndicator;
                    if (indicator != null) {
                        indicator.setVisibility(8);
                    }
                    View overlay = audioFragment.recordingOverlay;
                    if (overlay != null) {
                        overlay.setVisibility(8);
                    }
                } else if (integer != null && integer.intValue() == -2) {
                    // Value -2 shows the download icon and hides the indicator and overlay.
                    TextView iconView = audioFragment.actionIconView;
                    if (iconView != null) {
                        iconView.setText(AtomicContextHolder.getString(R.string.icon_font_download));
                    }
                    if (iconView != null) {
                        iconView.setVisibility(0);
                    }
                    View indicator = audioFragment.recordingIndicator;
                    if (indicator != null) {
                        indicator.setVisibility(8);
                    }
                    View overlay = audioFragment.recordingOverlay;
                    if (overlay != null) {
                        overlay.setVisibility(8);
                    }
                } else if (integer != null && integer.intValue() == 99) {
                    // Value 99 is the only state that hides the icon and shows both the recording
                    // indicator and the overlay; the icon text is still set to the square box
                    // while the icon is hidden.
                    TextView iconView = audioFragment.actionIconView;
                    if (iconView != null) {
                        iconView.setText(AtomicContextHolder.getString(R.string.icon_font_square_box));
                    }
                    if (iconView != null) {
                        iconView.setVisibility(8);
                    }
                    View indicator = audioFragment.recordingIndicator;
                    if (indicator != null) {
                        indicator.setVisibility(0);
                    }
                    View overlay = audioFragment.recordingOverlay;
                    if (overlay != null) {
                        overlay.setVisibility(0);
                    }
                } else {
                    // Every other value, null included, shows the play icon and hides the
                    // indicator and overlay.
                    TextView iconView = audioFragment.actionIconView;
                    if (iconView != null) {
                        iconView.setText(AtomicContextHolder.getString(R.string.icon_font_play));
                    }
                    if (iconView != null) {
                        iconView.setVisibility(0);
                    }
                    View indicator = audioFragment.recordingIndicator;
                    if (indicator != null) {
                        indicator.setVisibility(8);
                    }
                    View overlay = audioFragment.recordingOverlay;
                    if (overlay != null) {
                        overlay.setVisibility(8);
                    }
                }
                // In every state the player root layout gets a new TouchConsumeListener built from
                // the same Integer, replacing the earlier one, so touch handling follows the
                // latest value.
                View actionContainer = audioFragment.getPlayerRootLayout();
                if (actionContainer != null) {
                    actionContainer.setOnTouchListener(new TouchConsumeListener(integer));
                }
                return;
            }
            case 4:
                NewTicketActivity.Companion companion4 = NewTicketActivity.Companion;
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 5:
                ChatMainWindowFragment.Companion companion5 = ChatMainWindowFragment.Companion;
                ((HubsActionHandler) this.target).invoke(obj);
                return;
            case 6: {
                // The value is an Event whose payload is read with getData; a payload that is not
                // a ZMqttEvent is ignored.
                Event busEvent = (Event) obj;
                int stability = ChatSDKMainActivityVM.STABILITY;
                Object obj2 = busEvent.getData();
                ZMqttEvent zMqttEvent = obj2 instanceof ZMqttEvent ? (ZMqttEvent) obj2 : null;
                if (zMqttEvent != null) {
                    ChatSDKMainActivityVM viewModel = (ChatSDKMainActivityVM) this.target;
                    if (zMqttEvent instanceof ZMqttEvent.Connected) {
                        // A successful connect resets the failure count, so later failures count
                        // from zero again.
                        viewModel.mqttFailureCount = 0;
                        ChatSdkManager.INSTANCE.getClass();
                        ChatSdkManager.setMqttConnected(true);
                    } else if (zMqttEvent instanceof ZMqttEvent.ConnectFailed) {
                        // Failures are counted on the view model across events, and the fallback
                        // starts only once the count exceeds the configured retries. For example,
                        // with a retries count of 3 the counts go 1, 2, 3, and the fourth failure
                        // in a row (4 > 3) calls switchToFallback.
                        if (++viewModel.mqttFailureCount > ChatSdkConfigs.INSTANCE.getMqttRetriesCount()) {
                            viewModel.switchToFallback();
                        }
                    } else if (zMqttEvent instanceof ZMqttEvent.StatusUpdate) {
                        ZMqttEvent.StatusUpdate statusUpdate = (ZMqttEvent.StatusUpdate) zMqttEvent;
                        // Status updates change the shared connected flag only when shouldUpdate
                        // is set; otherwise they are dropped.
                        if (statusUpdate.shouldUpdate) {
                            ChatSdkManager.INSTANCE.getClass();
                            ChatSdkManager.setMqttConnected(statusUpdate.isConnected);
                        }
                    } else {
                        // Of the remaining event types, Disconnected and ConnectionRaised are
                        // handled and any other type does nothing.
                        boolean isDisconnected = zMqttEvent instanceof ZMqttEvent.Disconnected;
                        ChatEventTracker tracker = ChatEventTracker.INSTANCE;
                        if (isDisconnected) {
                            // The view model is marked disconnected first, so its state is right
                            // even when the reconnect below is skipped.
                            viewModel.isMqttConnected = false;
                            if (viewModel.canReconnectMqtt()) {
                                // The banner is set only when the network check is enabled and its
                                // value is not already true, which avoids setting the same value
                                // again.
                                if (ChatSdkConfigs.networkCheckEnabled && !Boolean.TRUE.equals(viewModel.getMqttBannerVisibility().getValue())) {
                                    viewModel.getMqttBannerVisibility().setValue(Boolean.TRUE);
                                }
                                // Connectivity defaults to false, so an exception or missing
                                // ConnectivityManager is treated as the network being down.
                                boolean connected = false;
                                try {
                                    DistrictApp app = (DistrictApp) ChatSdkGlobals.getApp();
                                    // The connectivity system service is looked up by name; a
                                    // missing service or no active network leaves connected false.
                                    Object systemService = ChatSdkGlobals.getContext().getSystemService("connectivity");
                                    ConnectivityManager manager = systemService instanceof ConnectivityManager
                                            ? (ConnectivityManager) systemService : null;
                                    NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
                                    if (info != null) {
                                        connected = info.isConnected();
                                    }
                                } catch (Exception e) {
                                    // Errors during the check are logged, not rethrown, and the
                                    // network then counts as down.
                                    tracker.logException(e, true);
                                }
                                // No reconnect while the network is down and the network check is enabled
                                if (!connected && ChatSdkConfigs.networkCheckEnabled) {
                                    return;
                                }
                                // Reached when the network is up, or whenever the network check is
                                // disabled; in that case the reconnect runs whatever the
                                // connectivity.
                                viewModel.reconnectMqtt();
                            } else {
                                // When the view model reports it cannot reconnect, the fallback is
                                // used at once.
                                viewModel.switchToFallback();
                            }
                        } else if (zMqttEvent instanceof ZMqttEvent.ConnectionRaised) {
                            ZMqttEvent.ConnectionRaised connectionRaised = (ZMqttEvent.ConnectionRaised) zMqttEvent;
                            ChatSdkManager.INSTANCE.getClass();
                            ChatSdkManager.INSTANCE.getClass();
                            boolean eventEnabled = ChatSdkConfigs.connectionEventEnabled;
                            boolean raisedConnected = connectionRaised.connected;
                            // Only a raised connection that reports connected, with the connection
                            // event flag enabled, is tracked and passed on; any other combination
                            // is ignored. Both tracked values are therefore always the string
                            // "true".
                            if (raisedConnected && eventEnabled) {
                                ChatEventTracker.trackEvent("MQTT_CONNECTION_EVENT_RAISED",
                                        String.valueOf(raisedConnected), String.valueOf(eventEnabled));
                                viewModel.onMqttConnectionRaised(true);
                            }
                        }
                    }
                }
                return;
            }
            case 7:
                DiningSearchV14Fragment.Companion fragmentFactory = DiningSearchV14Fragment.Companion;
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 8:
                // Null tabs data leaves the fragment unchanged.
                TransactionTabsData transactionTabsData = (TransactionTabsData) obj;
                if (transactionTabsData != null) {
                    GiftCardBalanceFragment balanceFragment = (GiftCardBalanceFragment) this.target;
                    HelperAdapter helperAdapter = balanceFragment.getAdapter();
                    if (helperAdapter != null) {
                        // The tabs data is added to the adapter before the layout callback is
                        // registered.
                        HelperAdapter.addItem(helperAdapter, transactionTabsData);
                    }
                    RecyclerView recyclerView = balanceFragment.getRecyclerView();
                    if (recyclerView != null) {
                        // The layout callback is registered only when the recycler view exists;
                        // without it the item is still added.
                        ViewUtils2.runOnLayout(recyclerView, new SearchListTabCallback(1, transactionTabsData, balanceFragment));
                        return;
                    }
                    return;
                }
                GiftCardBalanceFragment.Companion balanceStability = GiftCardBalanceFragment.Companion;
                return;
            case 9:
                ZWalletBaseCartVMImpl.Companion companion6 = ZWalletBaseCartVMImpl.Companion;
                ((ActionDispatcher) this.target).invoke(obj);
                return;
            case 10:
                // The Boolean payload chooses the view: true shows the loading state, false shows
                // the error state.
                Boolean bool = (Boolean) obj;
                RetryV2BottomSheetFragment.Companion companion7 = RetryV2BottomSheetFragment.Companion;
                RetryV2BottomSheetFragment retryV2BottomSheetFragment = (RetryV2BottomSheetFragment) this.target;
                if (retryV2BottomSheetFragment != null) {
                    // Views change only while the fragment is added and its activity is neither
                    // finishing nor destroyed; otherwise the change is dropped without effect.
                    Fragment fragment = retryV2BottomSheetFragment.isAdded() ? retryV2BottomSheetFragment : null;
                    if (fragment != null) {
                        Activity activity = fragment.getActivity();
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            if (bool) {
                                PaymentsNoContentView paymentsNoContentView = retryV2BottomSheetFragment.getNoContentView();
                                if (paymentsNoContentView != null) {
                                    paymentsNoContentView.showLoading();
                                    return;
                                }
                                return;
                            }
                            PaymentsNoContentView paymentsNoContentView2 = retryV2BottomSheetFragment.getNoContentView();
                            if (paymentsNoContentView2 != null) {
                                // The error state receives the live activity checked above.
                                paymentsNoContentView2.setErrorState(activity);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached for every kind above 10; a null item is ignored, and otherwise the click
                // action handler handles it with the activity target, two null arguments and a
                // false flag.
                ActionItemData actionItemData = (ActionItemData) obj;
                VPAVerificationActivity.Companion companion8 = VPAVerificationActivity.Companion;
                if (actionItemData != null) {
                    ClickActionHandler.INSTANCE.handleAction((VPAVerificationActivity) this.target, actionItemData, null, null, false);
                    return;
                }
                return;
        }
    }
}

/*
 * Picks a zero-argument callback body by the constructor's task id. Ids 0–4 return Unit, and id 5
 * asks RetrofitHelper for a MessagingApi under a fixed key. Id 6 returns a new nine-element float
 * array. Any other id returns a new NativeOTPActivityViewModel.
 */
package com.application.zomato.eduikit.imagetext.type16;

import com.zomato.chatsdk.chatcorekit.network.service.MessagingApi;
import com.zomato.commons.network.retrofit.RetrofitHelper;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity;
import payments.zomato.paymentkit.nativeotp.viewmodel.NativeOTPActivityViewModel;

public final class ImageTextType16Task implements Function0 {
    public final int taskId;

    public ImageTextType16Task(int i) {
        this.taskId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                // The cast throws ClassCastException if createService hands back something that is
                // not a MessagingApi.
                return (MessagingApi) RetrofitHelper.createService(MessagingApi.class, "CHAT");
            case 6:
                // reading the static field makes sure the class is initialized
                int initMarker = V2ImageTextSnippetView.NONE;
                // A new array on every call, so a caller may change its values without affecting
                // later calls.
                return new float[]{0.0f, -8.0f, 6.0f, -4.0f, 2.0f, -1.0f, 1.0f, -0.5f, 0.0f};
            default:
                // reading the static field makes sure the class is initialized
                NativeOTPActivity.Companion companion = NativeOTPActivity.Companion;
                return new NativeOTPActivityViewModel();
        }
    }
}

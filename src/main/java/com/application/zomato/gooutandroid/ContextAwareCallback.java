/*
 * Context-available listener that runs member injection for one of two host activity kinds, chosen
 * by an int passed at construction. Kind 0, which InjectableActivity registers, asks the
 * activity's generated component to inject a FullPageYouTubeActivity. Any other kind takes the
 * gift card path. Both paths set the host's injected flag first, so a repeated callback does
 * nothing.
 */
package com.application.zomato.gooutandroid;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity;
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceInjector;
import com.zomato.walletkit.giftCard.balancePage.view.Hilt_GiftCardClaimActivity;

public final class ContextAwareCallback implements OnContextAvailableListener {

    public final int kind;
    public final AppCompatActivity hostActivity;

    public ContextAwareCallback(AppCompatActivity hostActivity, int kind) {
        this.kind = kind;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onContextAvailable(Context activity) {
        switch (this.kind) {
            case 0:
                AppCompatActivity appCompatActivity = this.hostActivity;
                // Kind 0 requires the host to be both an InjectableActivity and a
                // FullPageYouTubeActivity, and its component to implement FullPageYouTubeInjector.
                // Otherwise a ClassCastException is thrown here or two lines below.
                InjectableActivity injectableActivity = (InjectableActivity) appCompatActivity;
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    ((FullPageYouTubeInjector) injectableActivity.generatedComponent()).injectFullPageYouTube((FullPageYouTubeActivity) appCompatActivity);
                }
                break;
            default:
                Hilt_GiftCardClaimActivity hiltGiftCardClaimActivity = (Hilt_GiftCardClaimActivity) this.hostActivity;
                if (!hiltGiftCardClaimActivity.injected) {
                    hiltGiftCardClaimActivity.injected = true;
                    GiftCardBalanceInjector injector = (GiftCardBalanceInjector) hiltGiftCardClaimActivity.generatedComponent();
                    GiftCardBalanceActivity giftCardBalanceActivity = (GiftCardBalanceActivity) hiltGiftCardClaimActivity;
                    injector.getClass();
                    break;
                }
                break;
        }
    }
}

/*
 * Fragment-level component that fills fields of specific fragments from its parent components.
 * Most fields come straight from the singleton component's providers. The WebViewFragment also
 * gets a WebViewCallbackHost, which this component builds from the activity component's Activity
 * and caches, so every WebViewFragment it injects shares one host. Requests for the view model
 * factory are passed up to the activity component.
 */
package com.application.zomato.gooutandroid;

import com.application.edition.cart.base.GenericCartFragment;
import com.application.edition.commons.bottomsheet.form.GenericFormBottomSheet;
import com.application.edition.login.ui.fragment.LoginBottomSheetFragment;
import com.application.edition.login.ui.fragment.LoginFragment;
import com.application.edition.login.ui.fragment.LoginPhoneNumberInputBottomSheet;
import com.application.edition.paybillcart.PayBillCartFragment;
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment;
import com.application.zomato.gooutandroid.mdp.MDPFragment;
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingFragment;
import com.application.zomato.gooutandroid.profile.support.FnfFragment;
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper;
import com.quavaren.webkit.webview.ui.WebViewFragment;
import com.quavaren.webkit.webview.vm.WebViewCallbackHost;

public final class FragmentComponentImpl extends DistrictApp_HiltComponents.FragmentC {

    public final ActivityComponentImpl activityComponentImpl;
    public final DistrictSingletonComponent singletonComponent;
    /**
     * DoubleCheck-wrapped, so at most one WebViewCallbackHost exists per FragmentComponentImpl.
     * Each FragmentComponentImpl that ViewModelComponentImpl.build creates brings a new one.
     */
    public final dagger.internal.Provider<WebViewCallbackHost> webViewViewModelProvider;

    public FragmentComponentImpl(DistrictSingletonComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.activityComponentImpl = activityComponentImpl;
        // The provider keeps the activity component rather than the Activity, so the Activity is
        // read only when the host is first requested.
        this.webViewViewModelProvider = dagger.internal.DoubleCheck.provider(new WebViewViewModelProvider<>(activityComponentImpl));
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments use the activity's view model factory, including its map of 43 view model
        // names, rather than having a factory of their own.
        return this.activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(FnfFragment fragment) {
        UserDetailsFetcherHelper userDetailsFetcherHelper = this.singletonComponent.userDetailsFetcherHelperProvider.get();
    }

    @Override
    public void inject(GenericCartFragment fragment) {
        // The cart, pay bill, form sheet and login fragments all receive the value of the
        // singleton's singleActivityHandlerProvider, each under its own field or setter name.
        fragment.singleActivityHandler = this.singletonComponent.singleActivityHandlerProvider.get();
    }

    @Override
    public void onFormSheetAction(GenericFormBottomSheet fragment) {
        fragment.utils = this.singletonComponent.singleActivityHandlerProvider.get();
    }

    @Override
    public void inject(HomeListFragment fragment) {
        // The home, MDP and notification setting fragments each get the click action helper
        // through a provider get call at injection time.
        fragment.clickActionHandler = this.singletonComponent.clickActionHelperProvider.get();
        // Unlike the other fields, this one comes from a singleton accessor method, not from a
        // provider field.
        fragment.notificationBlockerHelper = this.singletonComponent.getNotificationBlockerHelperLazy();
    }

    @Override
    public void injectLoginBottomSheetFragment(LoginBottomSheetFragment fragment) {
        fragment.commonsUtils = this.singletonComponent.singleActivityHandlerProvider.get();
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
        fragment.setCommonUtils(this.singletonComponent.singleActivityHandlerProvider.get());
    }

    @Override
    public void injectLoginPhoneNumberInputBottomSheet(LoginPhoneNumberInputBottomSheet fragment) {
        fragment.helper = this.singletonComponent.singleActivityHandlerProvider.get();
    }

    @Override
    public void inject(MDPFragment fragment) {
        fragment.edClickActionHandler = this.singletonComponent.clickActionHelperProvider.get();
    }

    @Override
    public void inject(NotificationSettingFragment fragment) {
        fragment.edClickActionHandler = this.singletonComponent.clickActionHelperProvider.get();
    }

    @Override
    public void inject(PayBillCartFragment fragment) {
        fragment.singleActivityHandler = this.singletonComponent.singleActivityHandlerProvider.get();
    }

    @Override
    public void inject(WebViewFragment fragment) {
        fragment.notificationBlockerHelper = this.singletonComponent.getNotificationBlockerHelperLazy();
        // Reads the cached host, so a second WebViewFragment injected by this component receives
        // the same object.
        fragment.paymentHelper = this.webViewViewModelProvider.get();
        fragment.webViewUtils = this.singletonComponent.webViewUtilsProvider.get();
        fragment.singleActivityHandler = this.singletonComponent.singleActivityHandlerProvider.get();
        fragment.webKitInitializer = this.singletonComponent.webKitInitializerProvider.get();
    }

    public static final class WebViewViewModelProvider<T> implements dagger.internal.Provider<T> {

        public final ActivityComponentImpl activityComponentImpl;

        public WebViewViewModelProvider(ActivityComponentImpl activityComponentImpl) {
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public final T get() {
            // Builds the host from the Activity held by the activity component, so each host
            // belongs to the activity whose component created this fragment component.
            return (T) new WebViewCallbackHost(this.activityComponentImpl.activity);
        }
    }
}

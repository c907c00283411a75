package com.application.zomato.gooutandroid;

import com.application.edition.login.ui.repo.LoginRepository;
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper;

/**
 * Application-wide component; the entry points here expose repositories and the app injector for
 * code outside the injection graph.
 */
public abstract class DistrictApp_HiltComponents$SingletonC
        implements com.application.edition.commons.offline.OfflineDataHelper.Companion.RepositoryEntryPoint,
        LoginRepository.Companion.RepositoryProvider, DistrictAppInjector,
        UserDetailsFetcherHelper.Companion.UserDetailsEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {}

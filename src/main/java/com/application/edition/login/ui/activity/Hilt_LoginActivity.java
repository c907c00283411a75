/*
 * Ties this activity into Hilt injection. The constructor registers LoginActivityInjector to run
 * once a context is available, and getComponentManager lazily creates one component manager that
 * generatedComponent delegates to. In onCreate, only when the Application is itself a
 * GeneratedComponentManager, the object from the manager's b() is kept in extrasHolder and may
 * receive the default ViewModel creation extras. onDestroy clears that field again.
 */
package com.application.edition.login.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.g_2;

public abstract class Hilt_LoginActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped by LoginActivityInjector so that its body runs at most once per instance.
     */
    public boolean injected = false;

    public g_2 extrasHolder;

    public Hilt_LoginActivity() {
        addOnContextAvailableListener(new LoginActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // ComponentActivity fires context-available listeners inside this call, so
        // LoginActivityInjector has already run before the lines below.
        super.onCreate(bundle);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            g_2 holder = getComponentManager().b();
            this.extrasHolder = holder;
            if (holder.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        g_2 holder = this.extrasHolder;
        // Null when onCreate skipped the holder because the Application does not manage
        // components.
        if (holder != null) {
            holder.a = null;
        }
    }
}

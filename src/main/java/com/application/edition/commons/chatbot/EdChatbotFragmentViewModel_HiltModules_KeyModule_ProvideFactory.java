/*
 * Provider whose get returns the boxed Boolean.TRUE on every call, building nothing.
 */
package com.application.edition.commons.chatbot;

public final class EdChatbotFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}

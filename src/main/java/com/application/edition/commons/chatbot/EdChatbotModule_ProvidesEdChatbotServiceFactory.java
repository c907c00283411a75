/*
 * Provider whose get asks the network createService helper for a ChatbotApi implementation on each
 * call and returns it.
 */
package com.application.edition.commons.chatbot;

import dagger.internal.Preconditions;

public final class EdChatbotModule_ProvidesEdChatbotServiceFactory implements dagger.internal.Provider {
    @Override
    public final Object get() {
        // The class literal selects which service interface the helper builds.
        ChatbotApi providesEdChatbotService = com.application.edition.network.NetworkUtilsKt.createService(ChatbotApi.class);
        // Preconditions.checkNotNullFromProvides receives the created service before it is returned.
        Preconditions.checkNotNullFromProvides(providesEdChatbotService);
        return providesEdChatbotService;
    }
}

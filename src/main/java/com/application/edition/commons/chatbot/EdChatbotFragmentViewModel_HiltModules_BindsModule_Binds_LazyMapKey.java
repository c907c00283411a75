/*
 * Constant-only class exposing a single int KEY equal to zero.
 */
package com.application.edition.commons.chatbot;

public final class EdChatbotFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}

/*
 * Deferred action that sets a message input snippet's hint text on one line, reading the input
 * field when it runs rather than when it is created.
 */
package com.zomato.chatsdk.chatuikit.snippets;

import com.zomato.chatsdk.chatuikit.atoms.ChatInputTextField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetHintTextAction implements Function0 {
    public final BaseMessageInputSnippet snippet;
    public final String hintText;

    public SetHintTextAction(BaseMessageInputSnippet baseMessageInputSnippet, String str) {
        this.snippet = baseMessageInputSnippet;
        this.hintText = str;
    }

    @Override
    public final Object invoke() {
        ChatInputTextField inputField = this.snippet.inputTextField;
        // With no input field yet, the hint is dropped and the action still returns Unit.
        if (inputField != null) {
            inputField.setHintTextInOneLine(this.hintText);
        }
        return Unit.INSTANCE;
    }
}

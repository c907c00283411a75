package com.zomato.chatsdk.chatcorekit.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import java.io.Serializable;

/**
 * Button shown under a message bubble. Callers fill in a missing type and size on the button
 * itself.
 */
public class BubbleBottomContainer implements Serializable {

    @SerializedName("button")
    @Expose
    private final ButtonData buttonData;

    public BubbleBottomContainer(ButtonData buttonData) {
        this.buttonData = buttonData;
    }

    public ButtonData getButtonData() {
        return buttonData;
    }
}

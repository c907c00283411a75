/*
 * Acts as a no-argument function whose result depends on the constructor's selector: 0 gives Unit,
 * 1 gives the shared Gson for the APP adapter factory and CHAT key, and any other value builds a
 * new curator object.
 */
package com.application.zomato.eduikit.footer.snippet.type1;

import com.google.gson.Gson;
import com.zomato.commons.network.BaseGsonParser;
import com.zomato.commons.network.utils.AdapterFactoryTypes;
import com.zomato.dining.zomatoPayV3.ZomatoPayV3Curator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FooterDefaultSupplier implements Function0 {
    public final int selector;

    public FooterDefaultSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                Gson gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "CHAT");
                // Falls back to a default-configured Gson, so this branch never returns null.
                return gson == null ? new Gson() : gson;
            default:
                return new ZomatoPayV3Curator();
        }
    }
}

package com.zomato.ui.lib.utils;

import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.action.ActionItemJsonDeserializer;
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutDeserializer;
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel;
import com.zomato.ui.lib.organisms.snippets.models.SnippetFooterResponseData;
import com.zomato.ui.lib.organisms.snippets.models.SnippetHeaderResponseData;
import com.zomato.ui.lib.snippets.SnippetResponseData;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * The Gson type adapters a network client registers so that snippet responses parse: snippets,
 * their headers and footers, background layouts and click actions, each resolved with the types
 * registered for [tag].
 */
public final class TypeMapUtils {

    private TypeMapUtils() {
    }

    public static Map<Type, Object> createTypeMap(String tag) {
        Map<Type, Object> map = new HashMap<>();
        map.put(SnippetResponseData.class, new SnippetJsonDeserializer(tag));
        map.put(SnippetHeaderResponseData.class, new HeaderJsonDeserializer(tag));
        map.put(SnippetFooterResponseData.class, new FooterJsonDeserializer(tag));
        map.put(BGLayoutModel.class, new BGLayoutDeserializer(tag));
        map.put(ActionItemData.class, new ActionItemJsonDeserializer(tag));
        return map;
    }

    public static Map<Type, Object> getTypeAdapters(String tag) {
        return createTypeMap(tag);
    }
}

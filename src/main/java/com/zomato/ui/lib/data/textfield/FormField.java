/*
 * Gson reaches FormField only through the nested Deserializer named in @JsonAdapter. The
 * Deserializer reads id, type and is_hidden, asks dataClassFor which class the payload needs, and
 * has the Gson context parse that payload and the icon. After parsing, the form can swap the
 * payload or the hidden flag through the setters, while id, type, formFieldInfo and iconData have
 * getters only.
 */
package com.zomato.ui.lib.data.textfield;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.lib.data.password.PasswordData;
import com.zomato.ui.lib.data.PhoneNumberData;
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData;
import com.zomato.ui.lib.organisms.snippets.checkbox.MultiCheckboxDataType1;
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * One input of a form snippet. The server sends {"id": ..., "type": "text_field", "text_field": {...}};
 * the payload under the key named by the type is parsed into [formFieldData] (a TextFieldData, a
 * PasswordData, a PhoneNumberData, or the dropdown and checkbox data of the type-2 form). Unknown
 * types leave it null.
 */
@JsonAdapter(FormField.Deserializer.class)
public class FormField implements Serializable {

    /**
     * Each type string is also the JSON key of the field's payload; "textbox" and
     * "multi_line_textfield" parse into the same class as TYPE_TEXT_FIELD.
     */
    public static final String TYPE_TEXT_FIELD = "text_field";
    public static final String TYPE_PASSWORD = "password";
    public static final String TYPE_PHONE_NUMBER = "phone_number";

    private String id;
    private String type;
    /**
     * Its class follows type through dataClassFor, so readers check it before casting; it is null
     * for unknown types or a missing payload.
     */
    private Object formFieldData;
    private boolean hidden;
    /** The server's "form_field_info", sent back with the field's value. */
    private String formFieldInfo;
    /** The server's "icon", shown beside the input; the form passes it on to the field's data. */
    private IconData iconData;

    /**
     * Leaves formFieldInfo and iconData null; only the Deserializer fills them.
     */
    public FormField(String id, String type, Object formFieldData, boolean hidden) {
        this.id = id;
        this.type = type;
        this.formFieldData = formFieldData;
        this.hidden = hidden;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Object getFormFieldData() {
        return formFieldData;
    }

    public void setFormFieldData(Object formFieldData) {
        this.formFieldData = formFieldData;
    }

    public String getFormFieldInfo() {
        return formFieldInfo;
    }

    public IconData getIconData() {
        return iconData;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Constant-first equals lets a null type match nothing and return null; e.g. "dropdown_search"
     * gives ZDropdownLayoutData, and "slider" gives null.
     */
    static Class<?> dataClassFor(String type) {
        if (TYPE_TEXT_FIELD.equals(type) || "textbox".equals(type) || "multi_line_textfield".equals(type)) return TextFieldData.class;
        if (TYPE_PASSWORD.equals(type)) return PasswordData.class;
        if (TYPE_PHONE_NUMBER.equals(type)) return PhoneNumberData.class;
        // The type-2 form snippet's other inputs (ZFormFieldType2VH).
        if ("dropdown".equals(type) || "dropdown_search".equals(type) || "multi_selection_dropdown_search".equals(type)) return ZDropdownLayoutData.class;
        if ("checkbox_layout".equals(type)) return CheckBoxModel.class;
        if ("multi_checkbox".equals(type)) return MultiCheckboxDataType1.class;
        return null;
    }

    public static class Deserializer implements JsonDeserializer<FormField> {
        @Override
        public FormField deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // JSON null, arrays and primitives give a null FormField instead of an exception.
            if (json == null || !json.isJsonObject()) return null;
            JsonObject obj = json.getAsJsonObject();
            String id = stringOrNull(obj.get("id"));
            String type = stringOrNull(obj.get("type"));
            JsonElement hiddenElement = obj.get("is_hidden");
            // A missing or non-primitive is_hidden means visible; Gson's getAsBoolean parses
            // strings, so "true" gives true while the number 1 gives false.
            boolean hidden = hiddenElement != null && hiddenElement.isJsonPrimitive() && hiddenElement.getAsBoolean();
            Object data = null;
            Class<?> dataClass = dataClassFor(type);
            // The payload sits under the key equal to type, e.g. type "password" reads
            // obj["password"].
            JsonElement payload = type != null ? obj.get(type) : null;
            // An unknown type, an absent payload or a null context keeps data null rather than
            // failing.
            if (dataClass != null && payload != null && context != null) {
                data = context.deserialize(payload, dataClass);
            }
            FormField formField = new FormField(id, type, data, hidden);
            formField.formFieldInfo = stringOrNull(obj.get("form_field_info"));
            JsonElement icon = obj.get("icon");
            if (icon != null && context != null) {
                formField.iconData = context.deserialize(icon, IconData.class);
            }
            return formField;
        }

        /**
         * Returns a primitive's text, so the number 5 becomes "5"; absent values, JSON null,
         * objects and arrays give null.
         */
        private static String stringOrNull(JsonElement element) {
            return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
        }
    }
}

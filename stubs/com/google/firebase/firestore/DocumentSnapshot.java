// Stands in for Firestore's DocumentSnapshot: holds the document's JSON; toObject maps it onto a
// class with a no-arg constructor through its public setters and public fields, the way the real
// SDK's mapper does (a setter setFoo_bar or a field foo_bar takes the key "foo_bar").
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Iterator;

import org.json.JSONObject;

public class DocumentSnapshot {
    private final JSONObject data;

    DocumentSnapshot(String id, JSONObject data) {
        this.data = data;
    }

    public <T> T toObject(Class<T> valueType) {
        if (data == null) return null;
        try {
            T object = valueType.getConstructor().newInstance();
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = data.get(key);
                Method setter = setter(valueType, key);
                if (setter != null) {
                    setter.invoke(object, convert(value, setter.getParameterTypes()[0]));
                    continue;
                }
                for (Field field : valueType.getFields()) {
                    if (field.getName().equals(key) && !Modifier.isStatic(field.getModifiers())) {
                        field.set(object, convert(value, field.getType()));
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new RuntimeException("Could not deserialize object of class " + valueType.getName(), e);
        }
    }

    private static Method setter(Class<?> type, String key) {
        for (Method m : type.getMethods()) {
            String name = m.getName();
            if (name.length() > 3 && name.startsWith("set") && m.getParameterCount() == 1
                    && !Modifier.isStatic(m.getModifiers())) {
                String property = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                if (property.equals(key)) return m;
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> target) {
        if (value == JSONObject.NULL) return null;
        if (target == String.class) return value.toString();
        if (target == boolean.class || target == Boolean.class) return (Boolean) value;
        if (target == int.class || target == Integer.class) return ((Number) value).intValue();
        if (target == long.class || target == Long.class) return ((Number) value).longValue();
        if (target == double.class || target == Double.class) return ((Number) value).doubleValue();
        return value;
    }
}

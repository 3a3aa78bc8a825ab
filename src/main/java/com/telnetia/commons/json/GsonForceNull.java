package com.telnetia.commons.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A value whose null is sent: in JSON the wrapper is just its value, and a null value is written
 * as {@code null} even when the Gson leaves nulls out. Reading gives a wrapper for a JSON null
 * too, so a map entry such as {@code "room": null} ("remove this room") arrives as a wrapper with
 * a null value, while an absent field stays a null reference. Needs
 * {@link ForceNullTypeAdapterFactory} registered on the Gson.
 */
public class GsonForceNull<T> {
    public T value;

    public GsonForceNull() {
    }

    public GsonForceNull(T value) {
        this.value = value;
    }

    /**
     * Writes and reads {@link GsonForceNull} as its bare value, forcing nulls out.
     */
    public static class ForceNullTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson this factory does not handle the type, so it asks the next
            // factory.
            if (type.getRawType() != GsonForceNull.class) {
                return null;
            }
            // A raw GsonForceNull has no type argument, so its value is read as Object: maps,
            // lists, strings, doubles or booleans.
            Type valueType = type.getType() instanceof ParameterizedType
                    ? ((ParameterizedType) type.getType()).getActualTypeArguments()[0]
                    : Object.class;
            // Unchecked cast: T is GsonForceNull<V> here, as the raw type test above ensures.
            return (TypeAdapter<T>) new ForceNullAdapter<>(gson.getAdapter(TypeToken.get(valueType)));
        }
    }

    private static class ForceNullAdapter<V> extends TypeAdapter<GsonForceNull<V>> {
        private final TypeAdapter<V> valueAdapter;

        ForceNullAdapter(TypeAdapter<V> valueAdapter) {
            this.valueAdapter = valueAdapter;
        }

        @Override
        public void write(JsonWriter out, GsonForceNull<V> wrapper) throws IOException {
            if (wrapper == null) {
                // No wrapper at all: an ordinary null, left out unless the Gson writes nulls.
                out.nullValue();
            } else if (wrapper.value == null) {
                // Forces nulls on just for this value; finally restores the writer's own setting,
                // even when writing throws, so later fields keep it.
                boolean serializeNulls = out.getSerializeNulls();
                out.setSerializeNulls(true);
                try {
                    out.nullValue();
                } finally {
                    out.setSerializeNulls(serializeNulls);
                }
            } else {
                valueAdapter.write(out, wrapper.value);
            }
        }

        @Override
        public GsonForceNull<V> read(JsonReader in) throws IOException {
            // The null token is consumed and wrapped, so a key with null stays distinct from an
            // absent key.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return new GsonForceNull<>(null);
            }
            // Any other token goes to the value's own adapter.
            return new GsonForceNull<>(valueAdapter.read(in));
        }
    }
}

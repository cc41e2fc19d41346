/*
 * Gson factory that gives lenient read adapters for primitive int, long and float and for String.
 * A JSON null reads as 0, 0L, 0F or an empty string, and a quoted number is parsed, falling back
 * to zero when it is not valid. Returning null for any other type lets Gson use its default
 * adapter, and each write passes the value straight to JsonWriter.
 */
package com.talrera.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 处理json数据中值为null的情况下，解析失败的问题
 **/
public class NullAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<T> rawType = (Class<T>) type.getRawType();
        // Only the primitive classes match, so boxed Integer, Long or Float fields keep Gson's
        // default null handling.
        if (rawType == int.class) {
            return (TypeAdapter<T>) new IntegerAdapter();
        } else if (rawType == long.class) {
            return (TypeAdapter<T>) new LongAdapter();
        } else if (rawType == float.class) {
            return (TypeAdapter<T>) new FloatAdapter();
        } else if (rawType == String.class) {
            return (TypeAdapter<T>) new StringAdapter();
        }
        return null;
    }


    static class IntegerAdapter extends TypeAdapter<Integer> {
        @Override
        public Integer read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                // The null token must be consumed, or the reader would stay on it and the next
                // read would fail.
                reader.nextNull();
                return 0;
            }
            if (reader.peek() == JsonToken.STRING) {
                try {
                    // A quoted "42" reads as 42, while "4.5" or "abc" throws inside parseInt and
                    // reads as 0.
                    return Integer.parseInt(reader.nextString());
                } catch (Exception e) {
                    return 0;
                }
            }
            // Unquoted numbers go to nextInt, which throws for a value such as 4.5 that is not an
            // exact int.
            return reader.nextInt();
        }

        @Override
        public void write(JsonWriter writer, Integer value) throws IOException {
            writer.value(value);
        }
    }

    static class LongAdapter extends TypeAdapter<Long> {
        @Override
        public Long read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0L;
            }
            if (reader.peek() == JsonToken.STRING) {
                try {
                    return Long.parseLong(reader.nextString());
                } catch (Exception e) {
                    return 0L;
                }
            }
            return reader.nextLong();
        }

        @Override
        public void write(JsonWriter writer, Long value) throws IOException {
            writer.value(value);
        }
    }

    static class FloatAdapter extends TypeAdapter<Float> {
        @Override
        public Float read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0F;
            }
            if (reader.peek() == JsonToken.STRING) {
                try {
                    return Float.parseFloat(reader.nextString());
                } catch (Exception e) {
                    return 0F;
                }
            }
            // nextDouble is narrowed to float, so digits beyond float precision are dropped.
            return (float) reader.nextDouble();
        }

        @Override
        public void write(JsonWriter writer, Float value) throws IOException {
            writer.value(value);
        }
    }

    static class StringAdapter extends TypeAdapter<String> {
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            // nextString also returns an unquoted number as its text, so 12 reads as "12", while a
            // boolean or an object here throws.
            return reader.nextString();
        }

        public void write(JsonWriter writer, String value) throws IOException {
            writer.value(value);
        }
    }
}

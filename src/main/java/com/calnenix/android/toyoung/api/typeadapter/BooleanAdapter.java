/*
 * Gson adapter that maps booleans to and from the strings "1" and "0". A JSON null reads as false,
 * and a null Boolean writes as "0", so a null never survives a round trip.
 */
package com.calnenix.android.toyoung.api.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader in) throws IOException {
        Boolean result = false;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            result = false;
        } else {
            // nextString also accepts a number token, so 1 and "1" both read as true, while 1.0,
            // "0" and "true" read as false.
            String obj = in.nextString();
            result = "1".equals(obj);
        }
        return result;
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        Boolean result = value;
        if (result == null) result = false;
        out.value(result ? "1" : "0");
    }
}

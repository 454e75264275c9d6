/*
 * Converts AdValueRequest objects to and from a JSON object with one required key,
 * "adValuesDataList", whose elements are handled by the adapter Moshi resolves for
 * List<AdValueInfo>. Reading ignores unknown keys and throws when the list is null or absent,
 * while writing always emits the single key.
 */
package com.ixvoro.speed.network.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdValueRequestJsonAdapter extends JsonAdapter {

    public AdValueRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The list adapter is looked up once here and reused for every read and write; the last
        // argument names the property in Moshi's lookup errors.
        this.listOfAdValueInfoAdapter = moshi.adapter(Types.newParameterizedType(List.class, AdValueInfo.class), Collections.emptySet(), "adValuesDataList");
    }

    private final JsonAdapter listOfAdValueInfoAdapter;
    /**
     * selectName returns a key's position in this array (here only 0) or -1 for any other key.
     */
    private final JsonReader.Options options = JsonReader.Options.of("adValuesDataList");

    @Override
    public AdValueRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (list = (List) this.listOfAdValueInfoAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("adValuesDataList", "adValuesDataList", reader);
            }
        }
        reader.endObject();
        // Null here can only mean the key never appeared, because a null value already threw
        // inside the loop.
        if (list != null) {
            return new AdValueRequest(list);
        }
        throw Util.missingProperty("adValuesDataList", "adValuesDataList", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (AdValueRequest) value);
    }

    public final void toJson(JsonWriter writer, AdValueRequest adValueRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (adValueRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("adValuesDataList");
        this.listOfAdValueInfoAdapter.toJson(writer, adValueRequest.getAdValuesDataList());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity 36 is the exact length: 21 characters of prefix, 14 of type name and 1
        // closing parenthesis.
        String result = new StringBuilder(36).append("GeneratedJsonAdapter(AdValueRequest)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}

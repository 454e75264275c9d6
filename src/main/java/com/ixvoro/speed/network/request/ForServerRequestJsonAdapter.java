/*
 * Converts ForServerRequest objects to and from a JSON object with a required string "client_ip"
 * and a required nested object "serverInfo". The nested object goes to the adapter Moshi resolves
 * for ServerInfo, so any rules that adapter enforces apply before this reader moves on. Unknown
 * keys are skipped. Both values must be present and non-null once the object closes.
 */
package com.ixvoro.speed.network.request;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class ForServerRequestJsonAdapter extends JsonAdapter {

    private final JsonAdapter serverInfoAdapter;

    private final JsonAdapter stringAdapter;

    /**
     * Index 0 is "client_ip" and index 1 is "serverInfo", matching the branches in fromJson.
     */
    private final JsonReader.Options options = JsonReader.Options.of(new String[]{"client_ip", "serverInfo"});

    public ForServerRequestJsonAdapter(Moshi moshi) {

        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "client_ip");
        this.serverInfoAdapter = moshi.adapter(ServerInfo.class, Collections.emptySet(), "serverInfo");
    }

    @Override
    public final String toString() {

        // 38 is the exact length: 21 for the prefix, 16 for "ForServerRequest" and 1 for the
        // parenthesis.
        String result = new StringBuilder(38).append("GeneratedJsonAdapter(ForServerRequest)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public final ForServerRequest fromJson(JsonReader reader) throws IOException {

        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        String clientIp = null;
        ServerInfo serverInfo = null;
        while (reader.hasNext()) {

            int index = reader.selectName(this.options);
            if (index != -1) {

                if (index == 0) {
                    // A JSON null for client_ip throws at once, while a repeated key replaces the
                    // earlier address.
                    String parsedClientIp = (String) this.stringAdapter.fromJson(reader);
                    if (parsedClientIp == null) {
                        throw Util.unexpectedNull("client_ip", "client_ip", reader);
                    }
                    clientIp = parsedClientIp;
                } else if (index == 1 && (serverInfo = (ServerInfo) this.serverInfoAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("serverInfo", "serverInfo", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only a key that never appeared reaches here. The JSON name stays "client_ip" while the
        // getter used when writing is getClient_ip.
        if (clientIp == null) {
            throw Util.missingProperty("client_ip", "client_ip", reader);
        }
        if (serverInfo != null) {
            return new ForServerRequest(clientIp, serverInfo);
        }
        throw Util.missingProperty("serverInfo", "serverInfo", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (ForServerRequest) value);
    }

    public final void toJson(JsonWriter writer, ForServerRequest forServerRequest) throws IOException {

        Intrinsics.checkNotNullParameter(writer, "writer");
        if (forServerRequest == null) {
            // Writing a null request is refused; a JSON null needs the nullSafe() wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("client_ip");

        this.stringAdapter.toJson(writer, forServerRequest.getClient_ip());
        writer.name("serverInfo");

        this.serverInfoAdapter.toJson(writer, forServerRequest.getServerInfo());
        writer.endObject();
    }
}

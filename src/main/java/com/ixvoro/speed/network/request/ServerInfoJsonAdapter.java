/*
 * Converts ServerInfo objects to and from a JSON object with six required keys: two ints, three
 * strings and a "noteArrays" list of NoteInfo. fromJson dispatches on each key's index in a
 * switch, stores the value in a nullable local and skips unrecognised keys. After the closing
 * brace it checks every key in a fixed order before building the object. List elements are read
 * and written by whatever adapter Moshi resolves for List<NoteInfo>. toJson always writes all six
 * keys in the order of the options array.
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

public final class ServerInfoJsonAdapter extends JsonAdapter {
    /**
     * Three adapters are held, each shared by every field of its type: the int one by connProtocol
     * and pingVal, and the string one by webIp, serverArea and serverSName.
     */
    private final JsonAdapter intAdapter;
    private final JsonAdapter listOfNoteInfoAdapter;
    private final JsonAdapter stringAdapter;
    /**
     * Case numbers in fromJson's switch equal positions in this array, from connProtocol at 0 to
     * noteArrays at 5.
     */
    private final JsonReader.Options options = JsonReader.Options.of(new String[]{"connProtocol", "pingVal", "webIp", "serverArea", "serverSName", "noteArrays"});

    public ServerInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "connProtocol");
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "webIp");
        // The parameterized List<NoteInfo> type is built once, so Moshi can return an adapter that
        // handles each array entry with its NoteInfo element adapter.
        this.listOfNoteInfoAdapter = moshi.adapter(Types.newParameterizedType(List.class, NoteInfo.class), Collections.emptySet(), "noteArrays");
    }

    @Override
    public ServerInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer connProtocol = null;
        Integer pingVal = null;
        String webIp = null;
        String serverArea = null;
        String serverSName = null;
        List list = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // A key outside the six, such as an extra field, is skipped along with its value,
                // so such payloads still parse.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // The value is read into a temporary and assigned only after the null check,
                    // which has the same effect as the direct assignments in the other cases.
                    Integer parsedConnProtocol = (Integer) this.intAdapter.fromJson(reader);
                    if (parsedConnProtocol == null) {
                        throw Util.unexpectedNull("connProtocol", "connProtocol", reader);
                    }
                    connProtocol = parsedConnProtocol;
                    break;
                case 1:
                    pingVal = (Integer) this.intAdapter.fromJson(reader);
                    if (pingVal == null) {
                        throw Util.unexpectedNull("pingVal", "pingVal", reader);
                    }
                    break;
                case 2:
                    webIp = (String) this.stringAdapter.fromJson(reader);
                    if (webIp == null) {
                        throw Util.unexpectedNull("webIp", "webIp", reader);
                    }
                    break;
                case 3:
                    serverArea = (String) this.stringAdapter.fromJson(reader);
                    if (serverArea == null) {
                        throw Util.unexpectedNull("serverArea", "serverArea", reader);
                    }
                    break;
                case 4:
                    String parsedServerSName = (String) this.stringAdapter.fromJson(reader);
                    if (parsedServerSName == null) {
                        throw Util.unexpectedNull("serverSName", "serverSName", reader);
                    }
                    serverSName = parsedServerSName;
                    break;
                case 5:
                    // An empty JSON array yields an empty list, which passes this check; only a
                    // JSON null or a missing key fails.
                    list = (List) this.listOfNoteInfoAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("noteArrays", "noteArrays", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Checks follow constructor order, and each int is unboxed only after its own check. With
        // both pingVal and noteArrays absent, the error names pingVal.
        if (connProtocol == null) {
            throw Util.missingProperty("connProtocol", "connProtocol", reader);
        }
        int intValue = connProtocol.intValue();
        if (pingVal == null) {
            throw Util.missingProperty("pingVal", "pingVal", reader);
        }
        int intValue2 = pingVal.intValue();
        if (webIp == null) {
            throw Util.missingProperty("webIp", "webIp", reader);
        }
        if (serverArea == null) {
            throw Util.missingProperty("serverArea", "serverArea", reader);
        }
        if (serverSName == null) {
            throw Util.missingProperty("serverSName", "serverSName", reader);
        }
        if (list != null) {
            return new ServerInfo(intValue, intValue2, webIp, serverArea, serverSName, list);
        }
        throw Util.missingProperty("noteArrays", "noteArrays", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (ServerInfo) value);
    }

    public final void toJson(JsonWriter writer, ServerInfo serverInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (serverInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("connProtocol");
        // The primitive getters are boxed for the shared int adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(serverInfo.getConnProtocol()));
        writer.name("pingVal");
        this.intAdapter.toJson(writer, Integer.valueOf(serverInfo.getPingVal()));
        writer.name("webIp");
        this.stringAdapter.toJson(writer, serverInfo.getWebIp());
        writer.name("serverArea");
        this.stringAdapter.toJson(writer, serverInfo.getServerArea());
        writer.name("serverSName");
        this.stringAdapter.toJson(writer, serverInfo.getServerSName());
        writer.name("noteArrays");
        this.listOfNoteInfoAdapter.toJson(writer, serverInfo.getNoteArrays());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 32 is the exact length: 21 for the prefix, 10 for "ServerInfo" and 1 for the
        // parenthesis.
        String result = new StringBuilder(32).append("GeneratedJsonAdapter(ServerInfo)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}

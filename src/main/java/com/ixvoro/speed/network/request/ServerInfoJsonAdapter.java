package com.ixvoro.speed.network.request;

import j9.h0_2;
import j9.n;
import j9.q_2;
import j9.s_2;
import j9.y_2;

import ja.v_2;

import java.util.List;

import k9.c_2;

import kotlin.jvm.internal.Intrinsics;

import q9.p_2;

/**
 * Six required fields: two ints, three strings and a list of NoteInfo. Entries of noteArrays are
 * handled by the list adapter.
 */
public final class ServerInfoJsonAdapter extends n {
    private final n intAdapter;
    private final n listOfNoteInfoAdapter;
    private final n stringAdapter;
    /**
     * Positions map to switch cases 0 to 5. Changing the order here needs the same change in the
     * cases.
     */
    private final q_2 options = q_2.a(new String[]{"connProtocol", "pingVal", "webIp", "serverArea", "serverSName", "noteArrays"});

    public ServerInfoJsonAdapter(h0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.b(Integer.TYPE, p_2.a, "connProtocol");
        this.stringAdapter = moshi.b(String.class, p_2.a, "webIp");
        this.listOfNoteInfoAdapter = moshi.b(v_2.H(NoteInfo.class), p_2.a, "noteArrays");
    }

    @Override
    public ServerInfo fromJson(s_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.b();
        Integer connProtocol = null;
        Integer pingVal = null;
        String webIp = null;
        String serverArea = null;
        String serverSName = null;
        List list = null;
        while (reader.y()) {
            // Any index other than -1 through 5 matches no case and is ignored.
            switch (reader.R(this.options)) {
                // Keys outside options are not stored, so extra fields are tolerated.
                case -1:
                    reader.T();
                    reader.U();
                    break;
                case 0:
                    // connProtocol and serverSName go through temporaries while the others assign
                    // directly. The result is the same because a null throws either way.
                    Integer parsedConnProtocol = (Integer) this.intAdapter.fromJson(reader);
                    if (parsedConnProtocol == null) {
                        throw c_2.j("connProtocol", "connProtocol", reader);
                    }
                    connProtocol = parsedConnProtocol;
                    break;
                case 1:
                    pingVal = (Integer) this.intAdapter.fromJson(reader);
                    if (pingVal == null) {
                        throw c_2.j("pingVal", "pingVal", reader);
                    }
                    break;
                case 2:
                    webIp = (String) this.stringAdapter.fromJson(reader);
                    if (webIp == null) {
                        throw c_2.j("webIp", "webIp", reader);
                    }
                    break;
                case 3:
                    serverArea = (String) this.stringAdapter.fromJson(reader);
                    if (serverArea == null) {
                        throw c_2.j("serverArea", "serverArea", reader);
                    }
                    break;
                case 4:
                    String parsedServerSName = (String) this.stringAdapter.fromJson(reader);
                    if (parsedServerSName == null) {
                        throw c_2.j("serverSName", "serverSName", reader);
                    }
                    serverSName = parsedServerSName;
                    break;
                case 5:
                    // An empty array passes. Only a null or absent noteArrays fails.
                    list = (List) this.listOfNoteInfoAdapter.fromJson(reader);
                    if (list == null) {
                        throw c_2.j("noteArrays", "noteArrays", reader);
                    }
                    break;
            }
        }
        reader.s();
        // Absent fields are reported in declaration order, after the whole object has been read.
        if (connProtocol == null) {
            throw c_2.e("connProtocol", "connProtocol", reader);
        }
        int intValue = connProtocol.intValue();
        if (pingVal == null) {
            throw c_2.e("pingVal", "pingVal", reader);
        }
        int intValue2 = pingVal.intValue();
        if (webIp == null) {
            throw c_2.e("webIp", "webIp", reader);
        }
        if (serverArea == null) {
            throw c_2.e("serverArea", "serverArea", reader);
        }
        if (serverSName == null) {
            throw c_2.e("serverSName", "serverSName", reader);
        }
        if (list != null) {
            // For example, connProtocol 1, pingVal 40, three strings and noteArrays [] build a
            // ServerInfo with an empty list.
            return new ServerInfo(intValue, intValue2, webIp, serverArea, serverSName, list);
        }
        throw c_2.e("noteArrays", "noteArrays", reader);
    }

    @Override
    public void toJson(y_2 writer, Object value) {
        toJson(writer, (ServerInfo) value);
    }

    public final void toJson(y_2 writer, ServerInfo serverInfo) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (serverInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        // Output key order follows options, and all six keys are always written.
        writer.I("connProtocol");
        this.intAdapter.toJson(writer, Integer.valueOf(serverInfo.getConnProtocol()));
        writer.I("pingVal");
        this.intAdapter.toJson(writer, Integer.valueOf(serverInfo.getPingVal()));
        writer.I("webIp");
        this.stringAdapter.toJson(writer, serverInfo.getWebIp());
        writer.I("serverArea");
        this.stringAdapter.toJson(writer, serverInfo.getServerArea());
        writer.I("serverSName");
        this.stringAdapter.toJson(writer, serverInfo.getServerSName());
        writer.I("noteArrays");
        this.listOfNoteInfoAdapter.toJson(writer, serverInfo.getNoteArrays());
        writer.w();
    }

    @Override
    public final String toString() {
        // 32 = 21 + 10 for "ServerInfo" + 1.
        String result = new StringBuilder(32).append("GeneratedJsonAdapter(ServerInfo)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}

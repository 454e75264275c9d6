package com.ixvoro.speed.network.request;

import j9.h0_2;
import j9.n;
import j9.q_2;
import j9.s_2;
import j9.y_2;

import k9.c_2;

import kotlin.jvm.internal.Intrinsics;

import q9.p_2;

/**
 * Both keys are required and neither may be null. The JSON key client_ip is matched exactly as
 * spelled, underscore included.
 */
public final class ForServerRequestJsonAdapter extends n {

    private final n serverInfoAdapter;

    private final n stringAdapter;

    private final q_2 options = q_2.a(new String[]{"client_ip", "serverInfo"});

    public ForServerRequestJsonAdapter(h0_2 moshi) {

        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.stringAdapter = moshi.b(String.class, p_2.a, "client_ip");
        // The nested object is read and written through the adapter obtained for ServerInfo, not
        // field by field here.
        this.serverInfoAdapter = moshi.b(ServerInfo.class, p_2.a, "serverInfo");
    }

    @Override
    public final String toString() {

        // 38 = 21 + 16 for "ForServerRequest" + 1.
        String result = new StringBuilder(38).append("GeneratedJsonAdapter(ForServerRequest)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    @Override
    public final ForServerRequest fromJson(s_2 reader) {

        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.b();
        String clientIp = null;
        ServerInfo serverInfo = null;
        while (reader.y()) {

            int index = reader.R(this.options);
            if (index != -1) {

                if (index == 0) {
                    // The value is read into a temporary, so a null is rejected before clientIp is
                    // assigned.
                    String parsedClientIp = (String) this.stringAdapter.fromJson(reader);
                    if (parsedClientIp == null) {
                        throw c_2.j("client_ip", "client_ip", reader);
                    }
                    clientIp = parsedClientIp;
                } else if (index == 1 && (serverInfo = (ServerInfo) this.serverInfoAdapter.fromJson(reader)) == null) {
                    throw c_2.j("serverInfo", "serverInfo", reader);
                }
            } else {
                reader.T();
                reader.U();
            }
        }
        reader.s();
        // This check runs before the serverInfo check, so when both keys are absent client_ip is
        // the one reported.
        if (clientIp == null) {
            throw c_2.e("client_ip", "client_ip", reader);
        }
        if (serverInfo != null) {
            return new ForServerRequest(clientIp, serverInfo);
        }
        throw c_2.e("serverInfo", "serverInfo", reader);
    }

    @Override
    public void toJson(y_2 writer, Object value) {
        toJson(writer, (ForServerRequest) value);
    }

    public final void toJson(y_2 writer, ForServerRequest forServerRequest) {

        Intrinsics.checkNotNullParameter(writer, "writer");
        if (forServerRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.I("client_ip");

        this.stringAdapter.toJson(writer, forServerRequest.getClient_ip());
        writer.I("serverInfo");

        this.serverInfoAdapter.toJson(writer, forServerRequest.getServerInfo());
        writer.w();
    }
}

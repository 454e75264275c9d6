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
 * Reads and writes AdValueRequest as an object with one required adValuesDataList array of
 * AdValueInfo. The array may not be null.
 */
public final class AdValueRequestJsonAdapter extends n {

    public AdValueRequestJsonAdapter(h0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.listOfAdValueInfoAdapter = moshi.b(v_2.H(AdValueInfo.class), p_2.a, "adValuesDataList");
    }

    private final n listOfAdValueInfoAdapter;
    private final q_2 options = q_2.a("adValuesDataList");

    @Override
    public AdValueRequest fromJson(s_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.b();
        List list = null;
        while (reader.y()) {
            int index = reader.R(this.options);
            // Keys not listed in options are not stored, so extra fields do not fail the parse.
            if (index == -1) {
                reader.T();
                reader.U();
            } else if (index == 0 && (list = (List) this.listOfAdValueInfoAdapter.fromJson(reader)) == null) {
                throw c_2.j("adValuesDataList", "adValuesDataList", reader);
            }
        }
        reader.s();
        if (list != null) {
            return new AdValueRequest(list);
        }
        // Reached when the key never appeared. Absence and null are both errors, raised from
        // different places.
        throw c_2.e("adValuesDataList", "adValuesDataList", reader);
    }

    @Override
    public void toJson(y_2 writer, Object value) {
        toJson(writer, (AdValueRequest) value);
    }

    public final void toJson(y_2 writer, AdValueRequest adValueRequest) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (adValueRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.I("adValuesDataList");
        this.listOfAdValueInfoAdapter.toJson(writer, adValueRequest.getAdValuesDataList());
        writer.w();
    }

    @Override
    public final String toString() {
        // Capacity 36 is the exact literal length: 21 for "GeneratedJsonAdapter(", 14 for the type
        // name and 1 for ")".
        String result = new StringBuilder(36).append("GeneratedJsonAdapter(AdValueRequest)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}

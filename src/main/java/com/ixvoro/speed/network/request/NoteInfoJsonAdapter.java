/*
 * Converts NoteInfo objects to and from a JSON object of four required numbers: three ints
 * (pointNum, connectStatus, joinType) and one long (times). fromJson reads them into boxed locals
 * so that null can mark a key not yet seen, then unboxes each only after its presence check.
 * toJson boxes the primitive getters back for the shared int and long adapters. Unknown keys are
 * skipped and key order does not matter.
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

public final class NoteInfoJsonAdapter extends JsonAdapter {
    public NoteInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Integer.TYPE and Long.TYPE request Moshi's adapters for primitive int and long, and the
        // int adapter serves all three int fields.
        this.intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "pointNum");
        this.longAdapter = moshi.adapter(Long.TYPE, Collections.emptySet(), "times");
    }

    private final JsonAdapter intAdapter;
    private final JsonAdapter longAdapter;
    /**
     * Indices follow this array: 0 pointNum, 1 connectStatus, 2 times, 3 joinType.
     */
    private final JsonReader.Options options = JsonReader.Options.of(new String[]{"pointNum", "connectStatus", "times", "joinType"});

    @Override
    public NoteInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The locals are boxed rather than primitive, because a primitive default such as 0 could
        // not be told apart from a key that was never sent.
        Integer pointNum = null;
        Integer connectStatus = null;
        Long times = null;
        Integer joinType = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    pointNum = (Integer) this.intAdapter.fromJson(reader);
                    if (pointNum == null) {
                        throw Util.unexpectedNull("pointNum", "pointNum", reader);
                    }
                } else if (index == 1) {
                    connectStatus = (Integer) this.intAdapter.fromJson(reader);
                    if (connectStatus == null) {
                        throw Util.unexpectedNull("connectStatus", "connectStatus", reader);
                    }
                } else if (index == 2) {
                    // times goes through the long adapter, so a value such as 3000000000, above
                    // Integer.MAX_VALUE of 2147483647, still fits.
                    times = (Long) this.longAdapter.fromJson(reader);
                    if (times == null) {
                        throw Util.unexpectedNull("times", "times", reader);
                    }
                } else if (index == 3 && (joinType = (Integer) this.intAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("joinType", "joinType", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Each presence check comes before its unboxing, so a missing key produces a named
        // missing-property error instead of a NullPointerException from intValue().
        if (pointNum == null) {
            throw Util.missingProperty("pointNum", "pointNum", reader);
        }
        int intValue = pointNum.intValue();
        if (connectStatus == null) {
            throw Util.missingProperty("connectStatus", "connectStatus", reader);
        }
        int intValue2 = connectStatus.intValue();
        if (times == null) {
            throw Util.missingProperty("times", "times", reader);
        }
        long longValue = times.longValue();
        if (joinType != null) {
            return new NoteInfo(intValue, intValue2, longValue, joinType.intValue());
        }
        throw Util.missingProperty("joinType", "joinType", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (NoteInfo) value);
    }

    public final void toJson(JsonWriter writer, NoteInfo noteInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (noteInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("pointNum");
        // The getters return primitives, so each value is boxed before being passed to the generic
        // adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(noteInfo.getPointNum()));
        writer.name("connectStatus");
        this.intAdapter.toJson(writer, Integer.valueOf(noteInfo.getConnectStatus()));
        writer.name("times");
        this.longAdapter.toJson(writer, Long.valueOf(noteInfo.getTimes()));
        writer.name("joinType");
        this.intAdapter.toJson(writer, Integer.valueOf(noteInfo.getJoinType()));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 30 is the exact length: 21 for the prefix, 8 for "NoteInfo" and 1 for the parenthesis.
        String result = new StringBuilder(30).append("GeneratedJsonAdapter(NoteInfo)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}

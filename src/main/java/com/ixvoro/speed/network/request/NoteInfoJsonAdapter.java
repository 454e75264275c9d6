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
 * All four fields are required numbers. The three int fields share one int adapter, and times uses
 * the long adapter.
 */
public final class NoteInfoJsonAdapter extends n {
    public NoteInfoJsonAdapter(h0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.b(Integer.TYPE, p_2.a, "pointNum");
        this.longAdapter = moshi.b(Long.TYPE, p_2.a, "times");
    }

    private final n intAdapter;
    private final n longAdapter;
    private final q_2 options = q_2.a(new String[]{"pointNum", "connectStatus", "times", "joinType"});

    @Override
    public NoteInfo fromJson(s_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.b();
        // Boxed holders let null mean "not seen yet", which a primitive int or long cannot
        // express.
        Integer pointNum = null;
        Integer connectStatus = null;
        Long times = null;
        Integer joinType = null;
        while (reader.y()) {
            int index = reader.R(this.options);
            if (index != -1) {
                if (index == 0) {
                    pointNum = (Integer) this.intAdapter.fromJson(reader);
                    if (pointNum == null) {
                        throw c_2.j("pointNum", "pointNum", reader);
                    }
                } else if (index == 1) {
                    connectStatus = (Integer) this.intAdapter.fromJson(reader);
                    if (connectStatus == null) {
                        throw c_2.j("connectStatus", "connectStatus", reader);
                    }
                } else if (index == 2) {
                    times = (Long) this.longAdapter.fromJson(reader);
                    if (times == null) {
                        throw c_2.j("times", "times", reader);
                    }
                } else if (index == 3 && (joinType = (Integer) this.intAdapter.fromJson(reader)) == null) {
                    throw c_2.j("joinType", "joinType", reader);
                }
            } else {
                reader.T();
                reader.U();
            }
        }
        reader.s();
        if (pointNum == null) {
            throw c_2.e("pointNum", "pointNum", reader);
        }
        // Each value is unboxed only after its null check. Otherwise an absent field would raise a
        // NullPointerException instead of the named error.
        int intValue = pointNum.intValue();
        if (connectStatus == null) {
            throw c_2.e("connectStatus", "connectStatus", reader);
        }
        int intValue2 = connectStatus.intValue();
        if (times == null) {
            throw c_2.e("times", "times", reader);
        }
        long longValue = times.longValue();
        if (joinType != null) {
            // For example, {"pointNum":3,"connectStatus":1,"times":1000,"joinType":2} gives
            // NoteInfo(3, 1, 1000, 2). Key order in the input does not matter.
            return new NoteInfo(intValue, intValue2, longValue, joinType.intValue());
        }
        throw c_2.e("joinType", "joinType", reader);
    }

    @Override
    public void toJson(y_2 writer, Object value) {
        toJson(writer, (NoteInfo) value);
    }

    public final void toJson(y_2 writer, NoteInfo noteInfo) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (noteInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.I("pointNum");
        // The primitives are boxed only so they can pass through the shared adapters.
        this.intAdapter.toJson(writer, Integer.valueOf(noteInfo.getPointNum()));
        writer.I("connectStatus");
        this.intAdapter.toJson(writer, Integer.valueOf(noteInfo.getConnectStatus()));
        writer.I("times");
        this.longAdapter.toJson(writer, Long.valueOf(noteInfo.getTimes()));
        writer.I("joinType");
        this.intAdapter.toJson(writer, Integer.valueOf(noteInfo.getJoinType()));
        writer.w();
    }

    @Override
    public final String toString() {
        // 30 = 21 + 8 for "NoteInfo" + 1.
        String result = new StringBuilder(30).append("GeneratedJsonAdapter(NoteInfo)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}

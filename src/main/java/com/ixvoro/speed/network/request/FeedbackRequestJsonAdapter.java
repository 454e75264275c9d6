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
 * All five fields are required non-null strings, and they share one string adapter.
 */
public final class FeedbackRequestJsonAdapter extends n {

    public FeedbackRequestJsonAdapter(h0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.b(String.class, p_2.a, "appName");
    }

    private final n stringAdapter;
    /**
     * Array positions are the indexes tested below, from 0 appName to 4 userMailAddress.
     * Reordering this array without changing the branches would store values in the wrong fields.
     */
    private final q_2 options = q_2.a(new String[]{"appName", "appCountry", "feedTitle", "descFeed", "userMailAddress"});

    @Override
    public FeedbackRequest fromJson(s_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.b();
        String appName = null;
        String appCountry = null;
        String feedTitle = null;
        String descFeed = null;
        String userMailAddress = null;
        while (reader.y()) {
            int index = reader.R(this.options);
            // Only keys that match options are read; any other key is dropped without error.
            if (index != -1) {
                if (index == 0) {
                    // A key present with a JSON null fails here, before the object ends.
                    appName = (String) this.stringAdapter.fromJson(reader);
                    if (appName == null) {
                        throw c_2.j("appName", "appName", reader);
                    }
                } else if (index == 1) {
                    appCountry = (String) this.stringAdapter.fromJson(reader);
                    if (appCountry == null) {
                        throw c_2.j("appCountry", "appCountry", reader);
                    }
                } else if (index == 2) {
                    feedTitle = (String) this.stringAdapter.fromJson(reader);
                    if (feedTitle == null) {
                        throw c_2.j("feedTitle", "feedTitle", reader);
                    }
                } else if (index == 3) {
                    descFeed = (String) this.stringAdapter.fromJson(reader);
                    if (descFeed == null) {
                        throw c_2.j("descFeed", "descFeed", reader);
                    }
                } else if (index == 4 && (userMailAddress = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw c_2.j("userMailAddress", "userMailAddress", reader);
                }
            } else {
                reader.T();
                reader.U();
            }
        }
        reader.s();
        // Missing-key checks run after the object is closed. The first absent field in this order
        // is the one reported.
        if (appName == null) {
            throw c_2.e("appName", "appName", reader);
        }
        if (appCountry == null) {
            throw c_2.e("appCountry", "appCountry", reader);
        }
        if (feedTitle == null) {
            throw c_2.e("feedTitle", "feedTitle", reader);
        }
        if (descFeed == null) {
            throw c_2.e("descFeed", "descFeed", reader);
        }
        if (userMailAddress != null) {
            return new FeedbackRequest(appName, appCountry, feedTitle, descFeed, userMailAddress);
        }
        throw c_2.e("userMailAddress", "userMailAddress", reader);
    }

    @Override
    public void toJson(y_2 writer, Object value) {
        toJson(writer, (FeedbackRequest) value);
    }

    public final void toJson(y_2 writer, FeedbackRequest feedbackRequest) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (feedbackRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        // Keys are written in the same order as options, and all five are always written.
        writer.I("appName");
        this.stringAdapter.toJson(writer, feedbackRequest.getAppName());
        writer.I("appCountry");
        this.stringAdapter.toJson(writer, feedbackRequest.getAppCountry());
        writer.I("feedTitle");
        this.stringAdapter.toJson(writer, feedbackRequest.getFeedTitle());
        writer.I("descFeed");
        this.stringAdapter.toJson(writer, feedbackRequest.getDescFeed());
        writer.I("userMailAddress");
        this.stringAdapter.toJson(writer, feedbackRequest.getUserMailAddress());
        writer.w();
    }

    @Override
    public final String toString() {
        // 37 = 21 + 15 for "FeedbackRequest" + 1.
        String result = new StringBuilder(37).append("GeneratedJsonAdapter(FeedbackRequest)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}

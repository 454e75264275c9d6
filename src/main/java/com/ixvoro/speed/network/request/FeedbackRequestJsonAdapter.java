/*
 * Converts FeedbackRequest objects to and from a flat JSON object of five required string keys.
 * fromJson collects each recognised key into a local and skips unknown keys. Only after the
 * closing brace does it check that all five were seen, so key order in the input does not matter.
 * toJson writes the five keys in a fixed order. One string adapter serves every field, so any
 * change to string handling there affects all five.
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

public final class FeedbackRequestJsonAdapter extends JsonAdapter {

    public FeedbackRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Although labelled "appName", this adapter is reused for appCountry, feedTitle, descFeed
        // and userMailAddress as well.
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "appName");
    }

    private final JsonAdapter stringAdapter;
    /**
     * The array order defines the indices tested in fromJson, from appName at 0 to userMailAddress
     * at 4. Reordering it without updating those branches would store values in the wrong fields.
     */
    private final JsonReader.Options options = JsonReader.Options.of(new String[]{"appName", "appCountry", "feedTitle", "descFeed", "userMailAddress"});

    @Override
    public FeedbackRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String appName = null;
        String appCountry = null;
        String feedTitle = null;
        String descFeed = null;
        String userMailAddress = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means the key is not one of the five; the key and its whole value, even a nested
            // object, are skipped.
            if (index != -1) {
                if (index == 0) {
                    // A key sent with JSON null fails at once with the key's name, an error
                    // distinct from the missing-key error raised after the loop.
                    appName = (String) this.stringAdapter.fromJson(reader);
                    if (appName == null) {
                        throw Util.unexpectedNull("appName", "appName", reader);
                    }
                } else if (index == 1) {
                    appCountry = (String) this.stringAdapter.fromJson(reader);
                    if (appCountry == null) {
                        throw Util.unexpectedNull("appCountry", "appCountry", reader);
                    }
                } else if (index == 2) {
                    feedTitle = (String) this.stringAdapter.fromJson(reader);
                    if (feedTitle == null) {
                        throw Util.unexpectedNull("feedTitle", "feedTitle", reader);
                    }
                } else if (index == 3) {
                    descFeed = (String) this.stringAdapter.fromJson(reader);
                    if (descFeed == null) {
                        throw Util.unexpectedNull("descFeed", "descFeed", reader);
                    }
                } else if (index == 4 && (userMailAddress = (String) this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("userMailAddress", "userMailAddress", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in constructor order, so when several keys are absent only the first is
        // reported, e.g. appName before userMailAddress.
        if (appName == null) {
            throw Util.missingProperty("appName", "appName", reader);
        }
        if (appCountry == null) {
            throw Util.missingProperty("appCountry", "appCountry", reader);
        }
        if (feedTitle == null) {
            throw Util.missingProperty("feedTitle", "feedTitle", reader);
        }
        if (descFeed == null) {
            throw Util.missingProperty("descFeed", "descFeed", reader);
        }
        if (userMailAddress != null) {
            return new FeedbackRequest(appName, appCountry, feedTitle, descFeed, userMailAddress);
        }
        throw Util.missingProperty("userMailAddress", "userMailAddress", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (FeedbackRequest) value);
    }

    public final void toJson(JsonWriter writer, FeedbackRequest feedbackRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request is refused here; callers that need a JSON null must use the adapter's
        // nullSafe() wrapper, as the message says.
        if (feedbackRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("appName");
        this.stringAdapter.toJson(writer, feedbackRequest.getAppName());
        writer.name("appCountry");
        this.stringAdapter.toJson(writer, feedbackRequest.getAppCountry());
        writer.name("feedTitle");
        this.stringAdapter.toJson(writer, feedbackRequest.getFeedTitle());
        writer.name("descFeed");
        this.stringAdapter.toJson(writer, feedbackRequest.getDescFeed());
        writer.name("userMailAddress");
        this.stringAdapter.toJson(writer, feedbackRequest.getUserMailAddress());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 37 is the exact length: 21 for the prefix, 15 for "FeedbackRequest" and 1 for the
        // parenthesis.
        String result = new StringBuilder(37).append("GeneratedJsonAdapter(FeedbackRequest)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}

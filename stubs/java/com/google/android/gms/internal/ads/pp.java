// Stand-in for an SDK object made from its JSON: keeps the JSON it was made from.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class pp {
    public final JSONObject json;

    public pp(JSONObject json) {
        this.json = json;
    }
}

// Stand-in for the SDK's factory of an object from its JSON.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface x40 {
    Object h(JSONObject json);
}

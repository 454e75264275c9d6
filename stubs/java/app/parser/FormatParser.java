// Stand-in for the SDK's scaled-value parser: a number gives a Float and a two-number array a
// PointF, each multiplied by the scale.
package app.parser;

import android.graphics.PointF;

import app.parser.json.ParamValue;
import app.parser.json.ParseException;

import org.json.JSONArray;

public final class FormatParser {
    private FormatParser() {
    }

    public static Object parse(ParamValue paramValue, float scale) throws ParseException {
        Object value = paramValue.value;
        if (value instanceof Number) {
            return ((Number) value).floatValue() * scale;
        }
        if (value instanceof JSONArray && ((JSONArray) value).length() == 2) {
            JSONArray array = (JSONArray) value;
            return new PointF((float) array.optDouble(0) * scale, (float) array.optDouble(1) * scale);
        }
        throw new ParseException("Cannot parse a scaled value from " + value);
    }
}

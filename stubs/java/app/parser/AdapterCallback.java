// Stand-in for an SDK value parser: builds a value from a parsed JSON value and a scale.
package app.parser;

import app.parser.json.ParamValue;
import app.parser.json.ParseException;

public interface AdapterCallback {
    Object buildValue(ParamValue value, float scale) throws ParseException;
}

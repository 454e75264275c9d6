// Stand-in for the SDK's JSON parse failure.
package app.parser.json;

public final class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}

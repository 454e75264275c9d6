// Stand-in for OkHttp's MediaType under its short name: a(default) = charset(default), the
// Content-Type's charset parameter, or the default when it names none or an unknown one.
package sa;

import java.nio.charset.Charset;

public final class t_2 {
    private final String value;

    public t_2(String value) {
        this.value = value;
    }

    public Charset a(Charset defaultValue) {
        for (String parameter : value.split(";")) {
            String[] pair = parameter.trim().split("=", 2);
            if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
                try {
                    return Charset.forName(pair[1].trim().replace("\"", "").replace("'", ""));
                } catch (IllegalArgumentException e) {
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    @Override
    public String toString() {
        return value;
    }
}

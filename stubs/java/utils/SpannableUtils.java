// Stand-in for androidx.core.text's SpannableStringBuilder.inSpans(...) helper: appends the text
// and covers exactly that text with each of the given spans.
package utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class SpannableUtils {
    private SpannableUtils() {
    }

    public static SpannableStringBuilder append(SpannableStringBuilder builder, CharSequence text, Object[] spans) {
        int start = builder.length();
        builder.append(text);
        for (Object span : spans) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}

// Stand-in for the ads SDK's topics request (name shortened by the shrinker); passed along only.
package f1;

public final class a_2 {
}

// Stand-in for a shrinker-generated null check on an enum stored as an int (0 stands for null).
package q2;

public final class e_2 {
    private e_2() {
    }

    public static void f(String name, int value) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }
}

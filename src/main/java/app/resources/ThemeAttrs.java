/*
 * Exposes one public static int array of attribute ids; the class holds nothing else.
 */
package app.resources;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130969023, 2130969024, 2130969025, 2130969026,
            2130969027, 2130969172, 2130969473, 2130969527, 2130969533};
}

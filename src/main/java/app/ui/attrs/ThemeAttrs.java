/*
 * Exposes a fixed public array of eight integer attribute ids.
 */
package app.ui.attrs;

public final class ThemeAttrs {

    public static final int[] attributeIds = new int[]{
            2130969042, 2130969043, 2130969044,
            2130969045, 2130969046, 2130969047,
            2130969048, 2130969049
    };
}

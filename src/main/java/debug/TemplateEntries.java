/*
 * Two lists for one name; the name's map entry is dropped once both are empty.
 */
package debug;

import java.util.ArrayList;

public final class TemplateEntries {
    public final ArrayList items = new ArrayList();
    public final ArrayList others = new ArrayList();
}

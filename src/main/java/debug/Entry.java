/*
 * Weakly holds a template together with its name, so a cleared entry polled from the queue can
 * still find its map key.
 */
package debug;

import freemarker.template.Template;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class Entry extends WeakReference {
    public final String key;

    public Entry(String str, Template template, ReferenceQueue referenceQueue) {
        super(template, referenceQueue);
        this.key = str;
    }
}

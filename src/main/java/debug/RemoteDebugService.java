/*
 * Tracks parsed templates by name for remote debugging and holds each one only weakly. register
 * adds an Entry to the name's TemplateEntries while holding the map's lock. findEntries first
 * drains the reference queue, so entries for collected templates are removed and names with
 * nothing left are dropped. The constructor publishes an RMI stub of a DebuggerRemote before any
 * registration.
 */
package debug;

import templates.ParsedTemplate;

import support.UndeclaredException;

import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class RemoteDebugService extends DebugService {
    public final HashMap map;
    public final ReferenceQueue queue;

    public RemoteDebugService() {
        new HashSet();
        new HashMap();
        this.map = new HashMap();
        this.queue = new ReferenceQueue();
        try {
            // A RemoteException while exporting or creating the stub is printed and rethrown
            // unchecked, so construction fails.
            new MemberRef((Serializable) RemoteObject.toStub(new DebuggerRemote())).start();
        } catch (RemoteException e) {
            e.printStackTrace();
            throw new UndeclaredException(e);
        }
    }

    @Override // debug.DebugService
    public final void register(ParsedTemplate template) {
        String str = template.name;
        HashMap map = this.map;
        synchronized (map) {
            TemplateEntries entries = findEntries(str);
            if (entries == null) {
                entries = new TemplateEntries();
                map.put(str, entries);
            }
            // Registering the entry with queue makes the collector enqueue it once the template
            // becomes unreachable.
            entries.items.add(new Entry(str, template, this.queue));
            Iterator it = entries.others.iterator();
            if (it.hasNext()) {
                if (it.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    // Drops entries whose templates were collected, then looks up the given name.
    public final TemplateEntries findEntries(String str) {
        while (true) {
            Entry entry = (Entry) this.queue.poll();
            if (entry == null) {
                return (TemplateEntries) this.map.get(str);
            }
            String str2 = entry.key;
            TemplateEntries entries = findEntries(str2);
            if (entries != null) {
                entries.items.remove(entry);
                // The map key is removed only when both lists are empty.
                if (entries.items.isEmpty() && entries.others.isEmpty()) {
                    this.map.remove(str2);
                }
            }
        }
    }
}

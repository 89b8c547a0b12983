/*
 * Creates a Firebase component instance from a container, with the kind choosing between two
 * library factory paths and the tag and source passed through to the chosen one.
 */
package firebase.factory;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentCreator implements ComponentFactory {
    // 0 creates through the component monitor, anything else through the library version component
    public final int kind;
    /**
     * Must be a Component when kind is 0 and a VersionExtractor otherwise, or the cast in create
     * fails.
     */
    public final Object source;
    public final String tag;

    public ComponentCreator(String tag, Object source, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch(this.kind) {
            case 0:
                return ComponentMonitor.a(this.tag, (Component)this.source, container);
            default:
                return LibraryVersionComponent.a(this.tag, (LibraryVersionComponent.VersionExtractor)this.source, container);
        }
    }
}

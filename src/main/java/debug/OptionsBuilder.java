/*
 * Debug service that ignores every registration; DebugService uses it as the default when no
 * debugger password is set.
 */
package debug;

import templates.ParsedTemplate;

public final class OptionsBuilder extends DebugService {
    @Override // debug.DebugService
    public final void register(ParsedTemplate template) {
    }

    public OptionsBuilder() {
        super(0);
    }
}

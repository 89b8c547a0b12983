package debug;

import support.SystemProperties;
import templates.ParsedTemplate;

/**
 * Base for template debug hooks. DEFAULT is picked once, at class load, from the debug password
 * property.
 */
public abstract class DebugService {
    public static final DebugService DEFAULT;

    public DebugService() {
    }

    public abstract void register(ParsedTemplate template);

    public DebugService(int i) {
    }

    static {
        // Remote debugging is only enabled when a debugger password is configured.
        DEFAULT = SystemProperties.get("freemarker.debug.password", null) == null ? new OptionsBuilder() : new RemoteDebugService();
    }
}

/*
 * Extends MemberRef with the fixed string "boolean" and a one-element argument-type array holding
 * Flag, keeping the caller's resolver, callback and loader.
 */
package app.reflect;

import app.types.Callback;
import app.types.Flag;

public final class BooleanMethodRef extends MemberRef {
    public static final Class[] ARG_TYPES = new Class[]{Flag.class};

    public BooleanMethodRef(Loader loader, Resolver resolver, Callback callback) {
        super(resolver, callback, "boolean", ARG_TYPES, loader);
    }
}

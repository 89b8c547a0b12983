/*
 * Declares an empty abstract base type for the reflection package, with no fields or methods.
 */
package app.reflect;

public abstract class ReflectBase {
}

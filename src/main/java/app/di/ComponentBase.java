/*
 * Abstract base type that adds no members to what OptionsBuilder provides.
 */
package app.di;

public abstract class ComponentBase extends OptionsBuilder {
}

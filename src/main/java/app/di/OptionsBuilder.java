package app.di;

/** Base of ComponentBase; no file calls a member of it, so it declares none. */
public abstract class OptionsBuilder {
}

package app.ui.listeners;

/**
 * Declares no members of its own besides the shared instance.
 */
public final class NoopCallback implements e.f.a.d.z.d_2 {
    public static final NoopCallback instance = new NoopCallback();
}

package navigation;

/**
 * A graph destination: a fragment class shown in the host, or the saved-state key of the URL that a
 * page activity opens.
 */
public final class NavDestination {
    public final int id;
    public final boolean isFragment;
    public final String name;
    public final CharSequence label;

    public NavDestination(int id, boolean isFragment, String name, CharSequence label) {
        this.id = id;
        this.isFragment = isFragment;
        this.name = name;
        this.label = label;
    }
}

package screens;

/** Owns the saved state of a page's view. */
public class ViewOwner {
    public final StateController stateController = new StateController();
}

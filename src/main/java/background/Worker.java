package background;

/** A background worker that is active until it is set inactive. */
public class Worker {
    private boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}

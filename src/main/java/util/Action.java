package util;

// An action run on a media controller.
public interface Action {
    void run(app.dispatch.MediaController player, app.dispatch.ResultCallback callback, java.util.List list);
}

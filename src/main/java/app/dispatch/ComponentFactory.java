package app.dispatch;

// Builds a component from what the container holds.
public interface ComponentFactory {
    Object create(androidx.appcompat.widget.h4_2 container);
}

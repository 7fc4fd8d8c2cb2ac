package app.dispatch;

// Maps one value to another.
public interface Mapper {
    Object apply(Object o);
}

package components;

// Marks an observer of components; it declares no calls.
public interface Observer {

}

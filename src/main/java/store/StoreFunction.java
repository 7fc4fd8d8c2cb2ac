package store;

// Work run on the event store's database.
public interface StoreFunction {
    Object apply(Object database);
}

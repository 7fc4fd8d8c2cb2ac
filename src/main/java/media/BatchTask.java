package media;

import java.util.List;

/**
 * Kind 4: the first limit items of a batch, answering the owner's request.
 */
public final class BatchTask {
    public final Object owner;
    public final int limit;
    public final List items;
    public final int kind;

    public BatchTask(Object owner, int limit, List items, int kind) {
        this.owner = owner;
        this.limit = limit;
        this.items = items;
        this.kind = kind;
    }

    public List result() {
        return items.subList(0, Math.min(limit, items.size()));
    }
}

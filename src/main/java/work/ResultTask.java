/*
 * Keeps a result and a completion flag under the object's monitor, so other threads see both of
 * setResult's writes together.
 */
package work;

/** A task completed by setting its result. */
public class ResultTask {
    private Object result;
    private boolean complete;

    public synchronized void setResult(Object result) {
        this.result = result;
        complete = true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }
}

package E1;

/**
 * Stand-in for Play services' task: the answer of a call, done once it has a result or a failure.
 */
public final class p_2 {
    private Object result;
    private Exception exception;
    private boolean complete;

    /** Completes the task with a result. */
    public final void d(Object value) {
        result = value;
        complete = true;
    }

    /** Fails the task. */
    public final void e(Exception failure) {
        exception = failure;
        complete = true;
    }

    public final boolean isComplete() {
        return complete;
    }

    public final boolean isSuccessful() {
        return complete && exception == null;
    }

    public final Object getResult() {
        // Gives null before completion or after a failure, where Play services' Task throws
        // instead.
        return result;
    }

    public final Exception getException() {
        return exception;
    }
}

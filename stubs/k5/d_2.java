// Stand-in for Play's task.
package k5;

public class d_2<T> {
    private final T result;
    private final Exception failure;

    public d_2(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public void d(b_2<T> listener) { if (failure == null) listener.a(result); }

    public void b(a_2 listener) { if (failure != null) listener.b(failure); }
}

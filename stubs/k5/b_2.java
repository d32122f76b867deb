// Stand-in for Play's task success listener.
package k5;

public interface b_2<T> {
    void a(T result);
}

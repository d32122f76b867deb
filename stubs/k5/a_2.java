// Stand-in for Play's task failure listener.
package k5;

public interface a_2 {
    void b(Exception e);
}

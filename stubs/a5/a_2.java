// Stand-in for Play's update info.
package a5;

public class a_2 {
    public int availability = 1, installStatus;
    public boolean allowed;

    public int r() { return availability; }

    public boolean n(int type) { return allowed; }

    public int m() { return installStatus; }
}

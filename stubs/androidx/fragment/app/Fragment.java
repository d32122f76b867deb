// Stand-in for androidx's Fragment.
package androidx.fragment.app;

/**
 * Empty, unlike androidx's Fragment with its view and lifecycle.
 */
public class Fragment {
}

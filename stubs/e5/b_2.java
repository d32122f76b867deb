// Stand-in for Play's install state listener.
package e5;

import com.google.android.play.core.install.InstallState;

public interface b_2 {
    void a(InstallState state);
}

// Stand-in for Play's install state.
package com.google.android.play.core.install;

public class InstallState {
    private final int status;

    public InstallState(int status) { this.status = status; }

    public int d() { return status; }
}

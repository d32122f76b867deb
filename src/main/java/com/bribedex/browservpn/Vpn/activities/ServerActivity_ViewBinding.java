/*
 * Looks up the server list's RecyclerView and progress bar in a root view and stores them in a
 * ServerActivity's fields, then nulls those fields on unbind. The constructor fails if either view
 * id is absent from the layout.
 */
package com.bribedex.browservpn.Vpn.activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bribedex.browservpn.R;

import butterknife.internal.Utils;

public class ServerActivity_ViewBinding implements Unbinder {
  private ServerActivity target;

  public ServerActivity_ViewBinding(ServerActivity target, View source) {
    this.target = target;

    target.regionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.regions_recycler_view, "field 'regionsRecyclerView'", RecyclerView.class);
    target.regionsProgressBar = Utils.findRequiredViewAsType(source, R.id.regions_progress, "field 'regionsProgressBar'", ProgressBar.class);
  }

  @Override public void unbind() {
    ServerActivity target = this.target;
    // Clearing target before nulling the fields makes unbind one-shot: a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regionsRecyclerView = null;
    target.regionsProgressBar = null;
  }
}

/*
 * Wires UIActivity's view fields and click handlers from a root view, and undoes both on unbind.
 * The constructor fetches each required view by id, storing it in the activity. For the connect
 * image and the server chooser it also keeps its own reference so unbind can detach the listeners
 * it installed. Unbind nulls the activity's fields and then removes those two listeners, so the
 * views stop calling into the activity afterwards.
 */
package com.bribedex.browservpn.Vpn.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bribedex.browservpn.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UIActivity_ViewBinding implements Unbinder {
  private UIActivity target;

  /**
   * Retained only so unbind can remove the click listener set on this view; the activity's own
   * field is nulled first.
   */
  private View imgConnectView;

  private View currentServerBtnView;

  public UIActivity_ViewBinding(final UIActivity target, View source) {
    this.target = target;

    target.server_ip = Utils.findRequiredViewAsType(source, R.id.server_ip, "field 'server_ip'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding, so the same view instance receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.img_connect, "field 'img_connect' and method 'onConnectBtnClick'");
    target.img_connect = Utils.castView(view, R.id.img_connect, "field 'img_connect'", ImageView.class);
    imgConnectView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectBtnClick(v);
      }
    });
    target.connectionStateTextView = Utils.findRequiredViewAsType(source, R.id.connection_state, "field 'connectionStateTextView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.optimal_server_btn, "field 'currentServerBtn' and method 'onServerChooserClick'");
    target.currentServerBtn = Utils.castView(view, R.id.optimal_server_btn, "field 'currentServerBtn'", LinearLayout.class);
    currentServerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServerChooserClick(v);
      }
    });
    target.selectedServerTextView = Utils.findRequiredViewAsType(source, R.id.selected_server, "field 'selectedServerTextView'", TextView.class);
    target.country_flag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'country_flag'", ImageView.class);
    target.uploading_speed_textview = Utils.findRequiredViewAsType(source, R.id.uploading_speed, "field 'uploading_speed_textview'", TextView.class);
    target.downloading_speed_textview = Utils.findRequiredViewAsType(source, R.id.downloading_speed, "field 'downloading_speed_textview'", TextView.class);
  }

  @Override public void unbind() {
    UIActivity target = this.target;
    // A second unbind, or unbind before construction, throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.server_ip = null;
    target.img_connect = null;
    target.connectionStateTextView = null;
    target.currentServerBtn = null;
    target.selectedServerTextView = null;
    target.country_flag = null;
    target.uploading_speed_textview = null;
    target.downloading_speed_textview = null;

    // Without this the listener would keep a reference to the activity through the captured target
    // after unbind.
    imgConnectView.setOnClickListener(null);
    imgConnectView = null;
    currentServerBtnView.setOnClickListener(null);
    currentServerBtnView = null;
  }
}

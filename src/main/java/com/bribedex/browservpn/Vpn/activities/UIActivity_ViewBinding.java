package com.bribedex.browservpn.Vpn.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bribedex.browservpn.R;

import j1.b_2;
import j1.c_2;

public class UIActivity_ViewBinding implements Unbinder {
  private UIActivity target;

  /**
   * Kept so unbind can remove the click listener, which captures target and would otherwise keep
   * the activity reachable from the view.
   */
  private View imgConnectView;

  private View currentServerBtnView;

  public UIActivity_ViewBinding(final UIActivity target, View source) {
    this.target = target;

    target.server_ip = c_2.c(source, R.id.server_ip, "field 'server_ip'", TextView.class);
    View view;
    // The same view becomes both the img_connect field and the click source, so both refer to one
    // widget.
    view = c_2.b(source, R.id.img_connect, "field 'img_connect' and method 'onConnectBtnClick'");
    target.img_connect = c_2.a(view, R.id.img_connect, "field 'img_connect'", ImageView.class);
    imgConnectView = view;
    // Forwards every click on this view to target.onConnectBtnClick with the clicked view.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onConnectBtnClick(v);
      }
    });
    target.connectionStateTextView = c_2.c(source, R.id.connection_state, "field 'connectionStateTextView'", ImageView.class);
    view = c_2.b(source, R.id.optimal_server_btn, "field 'currentServerBtn' and method 'onServerChooserClick'");
    target.currentServerBtn = c_2.a(view, R.id.optimal_server_btn, "field 'currentServerBtn'", LinearLayout.class);
    currentServerBtnView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onServerChooserClick(v);
      }
    });
    target.selectedServerTextView = c_2.c(source, R.id.selected_server, "field 'selectedServerTextView'", TextView.class);
    target.country_flag = c_2.c(source, R.id.country_flag, "field 'country_flag'", ImageView.class);
    target.uploading_speed_textview = c_2.c(source, R.id.uploading_speed, "field 'uploading_speed_textview'", TextView.class);
    target.downloading_speed_textview = c_2.c(source, R.id.downloading_speed, "field 'downloading_speed_textview'", TextView.class);
  }

  @Override public void unbind() {
    UIActivity target = this.target;
    // Nulling this.target before anything else makes a repeated unbind fail fast instead of
    // touching already cleared fields.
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

    // Detaching the listeners drops their captured target; after the fields above are nulled,
    // these views are reachable only here.
    imgConnectView.setOnClickListener(null);
    imgConnectView = null;
    currentServerBtnView.setOnClickListener(null);
    currentServerBtnView = null;
  }
}

/*
 * Connects InfoActivity's layout to its fields and click handler: it looks up the tab layout and
 * list view by id, assigns them to the activity's package-visible fields, and routes clicks on the
 * add button to onClick. unbind reverses this and may run only once.
 */
package com.example.hightschool;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class InfoActivity_ViewBinding implements Unbinder {
  private InfoActivity target;

  private View infoAddView;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // The one-argument form uses the window's decor view as root, so it only works after
    // setContentView has placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so layout ids and
    // field types must stay in step.
    target.infoTabLayout = Utils.findRequiredViewAsType(source, R.id.info_tabLayout, "field 'infoTabLayout'", TabLayout.class);
    target.infoRecyclerView = Utils.findRequiredViewAsType(source, R.id.info_recyclerView, "field 'infoRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.info_add, "method 'onClick'");
    infoAddView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTabLayout = null;
    target.infoRecyclerView = null;

    // The listener is detached so the view no longer calls back into the released activity.
    infoAddView.setOnClickListener(null);
    infoAddView = null;
  }
}

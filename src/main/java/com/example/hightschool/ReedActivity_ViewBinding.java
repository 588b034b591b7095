/*
 * Connects ReedActivity's layout to its fields and click handler. The constructor looks up fifteen
 * text views by id and stores them in the activity's package-visible fields, then routes the read
 * and clear buttons to onViewClicked, keeping each button in its own field. unbind nulls the
 * fields and detaches both listeners, and may run only once.
 */
package com.example.hightschool;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReedActivity_ViewBinding implements Unbinder {
  private ReedActivity target;

  private View reedButtonView;

  private View reedClerView;

  @UiThread
  public ReedActivity_ViewBinding(ReedActivity target) {
    // Uses the window's decor view as root, so it must follow setContentView or every lookup below
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReedActivity_ViewBinding(final ReedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; ids and field names
    // must stay in step with the layout.
    target.reedEpc = Utils.findRequiredViewAsType(source, R.id.reed_epc, "field 'reedEpc'", TextView.class);
    target.reedYear = Utils.findRequiredViewAsType(source, R.id.reed_year, "field 'reedYear'", TextView.class);
    target.reedMonth = Utils.findRequiredViewAsType(source, R.id.reed_month, "field 'reedMonth'", TextView.class);
    target.reedJitai = Utils.findRequiredViewAsType(source, R.id.reed_jitai, "field 'reedJitai'", TextView.class);
    target.reedDaiqiang = Utils.findRequiredViewAsType(source, R.id.reed_daiqiang, "field 'reedDaiqiang'", TextView.class);
    target.reedDaikuan = Utils.findRequiredViewAsType(source, R.id.reed_daikuan, "field 'reedDaikuan'", TextView.class);
    target.reedShangjiaohoudu = Utils.findRequiredViewAsType(source, R.id.reed_shangjiaohoudu, "field 'reedShangjiaohoudu'", TextView.class);
    target.reedXiajiaohoudu = Utils.findRequiredViewAsType(source, R.id.reed_xiajiaohoudu, "field 'reedXiajiaohoudu'", TextView.class);
    target.reedGaijiaojibie = Utils.findRequiredViewAsType(source, R.id.reed_gaijiaojibie, "field 'reedGaijiaojibie'", TextView.class);
    target.reedJuanhao = Utils.findRequiredViewAsType(source, R.id.reed_juanhao, "field 'reedJuanhao'", TextView.class);
    target.reedRfidshunxu = Utils.findRequiredViewAsType(source, R.id.reed_rfidshunxu, "field 'reedRfidshunxu'", TextView.class);
    target.reedJiange1 = Utils.findRequiredViewAsType(source, R.id.reed_jiange1, "field 'reedJiange1'", TextView.class);
    target.reedJiange2 = Utils.findRequiredViewAsType(source, R.id.reed_jiange2, "field 'reedJiange2'", TextView.class);
    target.reedSccj = Utils.findRequiredViewAsType(source, R.id.reed_shengchanchangjia, "field 'reedSccj'", TextView.class);
    target.reedAzdd = Utils.findRequiredViewAsType(source, R.id.reed_anzhuangdidian, "field 'reedAzdd'", TextView.class);
    View view;
    // Both buttons share onViewClicked and pass the clicked view, which the activity tells apart
    // by id.
    view = Utils.findRequiredView(source, R.id.reed_button, "method 'onViewClicked'");
    reedButtonView = view;
    // The debouncing listener drops repeat clicks arriving before the previous one has been
    // handled, so one tap starts one read.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reed_cler, "method 'onViewClicked'");
    reedClerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after the field
    // itself is set to null.
    ReedActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's views are null, so no read or clear may run on it afterwards.
    target.reedEpc = null;
    target.reedYear = null;
    target.reedMonth = null;
    target.reedJitai = null;
    target.reedDaiqiang = null;
    target.reedDaikuan = null;
    target.reedShangjiaohoudu = null;
    target.reedXiajiaohoudu = null;
    target.reedGaijiaojibie = null;
    target.reedJuanhao = null;
    target.reedRfidshunxu = null;
    target.reedJiange1 = null;
    target.reedJiange2 = null;
    target.reedSccj = null;
    target.reedAzdd = null;

    // Listeners are removed so the buttons no longer call into the released activity.
    reedButtonView.setOnClickListener(null);
    reedButtonView = null;
    reedClerView.setOnClickListener(null);
    reedClerView = null;
  }
}

/*
 * Connects WriteActivity's view fields and click handler to its layout, and undoes that on unbind.
 * The constructor looks up each required view by id, checks its type and assigns it to the
 * activity's field; the write button also gets a debouncing click listener that calls
 * onViewClicked. unbind clears every field and the listener, and may run only once per binding.
 */
package com.example.hightschool;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WriteActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the binding as cleared.
   */
  private WriteActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's field is cleared.
   */
  private View writeButtonView;

  public WriteActivity_ViewBinding(WriteActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public WriteActivity_ViewBinding(final WriteActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.writeYear = Utils.findRequiredViewAsType(source, R.id.write_year, "field 'writeYear'", EditText.class);
    target.writeMonth = Utils.findRequiredViewAsType(source, R.id.write_month, "field 'writeMonth'", Spinner.class);
    target.writeJitai = Utils.findRequiredViewAsType(source, R.id.write_jitai, "field 'writeJitai'", Spinner.class);
    target.writeDaiqiang = Utils.findRequiredViewAsType(source, R.id.write_daiqiang, "field 'writeDaiqiang'", Spinner.class);
    target.writeDaikuan = Utils.findRequiredViewAsType(source, R.id.write_daikuan, "field 'writeDaikuan'", Spinner.class);
    target.writeShangjiaohoudu = Utils.findRequiredViewAsType(source, R.id.write_shangjiaohoudu, "field 'writeShangjiaohoudu'", Spinner.class);
    target.writeXiajiaohoudu = Utils.findRequiredViewAsType(source, R.id.write_xiajiaohoudu, "field 'writeXiajiaohoudu'", Spinner.class);
    target.writeGaijiaojibie = Utils.findRequiredViewAsType(source, R.id.write_gaijiaojibie, "field 'writeGaijiaojibie'", Spinner.class);
    target.writeJuanhao = Utils.findRequiredViewAsType(source, R.id.write_juanhao, "field 'writeJuanhao'", Spinner.class);
    target.writeRfidshunxu = Utils.findRequiredViewAsType(source, R.id.write_rfidshunxu, "field 'writeRfidshunxu'", Spinner.class);
    target.writeJiange1 = Utils.findRequiredViewAsType(source, R.id.write_jiange1, "field 'writeJiange1'", EditText.class);
    target.writeJiange2 = Utils.findRequiredViewAsType(source, R.id.write_jiange2, "field 'writeJiange2'", EditText.class);
    View view;
    // Found once as a plain view and then cast, since the same view backs both the field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.write_button, "field 'writeButton' and method 'onViewClicked'");
    target.writeButton = Utils.castView(view, R.id.write_button, "field 'writeButton'", Button.class);
    writeButtonView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession after one it handled,
    // which limits repeated writes from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.writeShengchanchangja = Utils.findRequiredViewAsType(source, R.id.write_shengchanchangja, "field 'writeShengchanchangja'", Spinner.class);
    target.writeAnzhuangdidian = Utils.findRequiredViewAsType(source, R.id.write_anzhuangdidian, "field 'writeAnzhuangdidian'", Spinner.class);
  }

  @Override
  public void unbind() {
    WriteActivity target = this.target;
    // A second unbind fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.writeYear = null;
    target.writeMonth = null;
    target.writeJitai = null;
    target.writeDaiqiang = null;
    target.writeDaikuan = null;
    target.writeShangjiaohoudu = null;
    target.writeXiajiaohoudu = null;
    target.writeGaijiaojibie = null;
    target.writeJuanhao = null;
    target.writeRfidshunxu = null;
    target.writeJiange1 = null;
    target.writeJiange2 = null;
    target.writeButton = null;
    target.writeShengchanchangja = null;
    target.writeAnzhuangdidian = null;

    // Removing the listener stops a later click from calling onViewClicked on an activity whose
    // fields are now null.
    writeButtonView.setOnClickListener(null);
    writeButtonView = null;
  }
}

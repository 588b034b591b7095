/*
 * Non-cancelable message dialog with one button: the caller sets the text, shows it, and a click
 * dismisses it and runs the optional callback.
 */
package com.example.hightschool;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class MyDialog extends Dialog implements View.OnClickListener {
    TextView dialogButton;
    TextView info;
    public DialogCilck dialogCilck;
    String infoText;

    public void setDialogCilck(DialogCilck dialogCilck) {
        this.dialogCilck = dialogCilck;
    }
    public void setInfoText(String s){
        this.infoText = s;
    }

    public MyDialog(Context context) {
        // Uses the CustomDialog style for its look.
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout);
        dialogButton = findViewById(R.id.dialog_button);
        info = findViewById(R.id.dialog_info);
        dialogButton.setOnClickListener(this);
        // With cancel off, back and outside taps do not close it; only the button does.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The dialog is dismissed first, then the callback runs; with no callback set a click just
        // closes it.
        if (dialogCilck!=null){
            dialogCilck.OnClickListener();
        }
    }

    @Override
    public void show() {
        // Views are found in onCreate, which runs on the first show, so super.show must come
        // before info is touched.
        super.show();
        info.setText(infoText);
    }
    public interface DialogCilck {
        void OnClickListener();
    }
}

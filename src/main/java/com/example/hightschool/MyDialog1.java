/*
 * Same one-button, non-cancelable message dialog as MyDialog but built from dialog_layout1, with
 * its own callback interface; ReedActivity uses it for read errors.
 */
package com.example.hightschool;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class MyDialog1 extends Dialog implements View.OnClickListener {
    TextView dialogButton;
    TextView info;
    String infoText;
    public DialogCilck1 dialogCilck;

    public MyDialog1(Context context) {
        super(context, R.style.CustomDialog);
    }


    public void setDialogCilck(DialogCilck1 dialogCilck) {
        this.dialogCilck = dialogCilck;
    }

    public void setInfoText(String s) {
        this.infoText = s;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain dialog_button and dialog_info, or the lookups give null and the
        // calls below fail.
        setContentView(R.layout.dialog_layout1);
        dialogButton = findViewById(R.id.dialog_button);
        dialogButton.setOnClickListener(this);
        info = findViewById(R.id.dialog_info);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        // Closes before the callback runs; without a callback the click only dismisses.
        dismiss();
        if (dialogCilck!=null){
            dialogCilck.OnClickListener();
        }
    }

    @Override
    public void show() {
        // info exists only after the first show has run onCreate, so the text is set after
        // super.show.
        super.show();
        info.setText(infoText);
    }

    public interface DialogCilck1 {
        void OnClickListener();
    }
}

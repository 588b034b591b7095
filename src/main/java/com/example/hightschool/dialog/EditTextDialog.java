/*
 * A Dialog holding one EditText and a confirm view. onCreate wires the confirm view to onClick,
 * which closes the dialog and then passes the entered text to the DialogCall, if one was set. The
 * text is passed as typed, even when it is empty.
 */
package com.example.hightschool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.example.hightschool.R;

/**
 * Asks for one line of text; confirm closes it and hands the text to the call.
 */
public class EditTextDialog extends Dialog implements View.OnClickListener {
    EditText editText;
    public DialogCall call;

    public EditTextDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setCall(DialogCall call) {
        this.call = call;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        editText = findViewById(R.id.dialog_edit);
        findViewById(R.id.dialog_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // With no call set, confirm only closes the dialog and the text is dropped.
        if (call != null) {
            call.inputTextCall(editText.getText().toString());
        }
    }

    public interface DialogCall {
        void inputTextCall(String inputText);
    }
}

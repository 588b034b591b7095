/*
 * Shows the start menu and opens the write, read or info screen depending on which of three radio
 * buttons was clicked.
 */
package com.example.hightschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.radioButton1, R.id.radioButton2, R.id.radioButton3})
    public void onViewClicked(View view) {
        // Stays null for any other id, in which case nothing is started.
        Intent intent=null;
        switch (view.getId()) {
            case R.id.radioButton1:
                intent =new Intent(this,WriteActivity.class);
                break;
            case R.id.radioButton2:
                intent =new Intent(this,ReedActivity.class);
                break;
            case R.id.radioButton3:
                intent =new Intent(this,InfoActivity.class);
                break;
        }
        if (intent!=null){
            startActivity(intent);
        }
    }
}

/*
 * Gives each subclass activity the shared reader manager, a notification sound, two message
 * dialogs and string lists read from resource arrays, all prepared in onCreate. Subclasses must
 * call super.onCreate before using any of them, and onDestroy releases the sound player again.
 */
package com.example.hightschool;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.pda.serialport.Tools;

import com.handheld.uhfr.UHFRManager;

import java.util.Arrays;
import java.util.List;

public class BaseActivity extends AppCompatActivity {
    /**
     * Taken from MyApp so every activity works with the same static manager; the null check keeps
     * one that is already set.
     */
    public UHFRManager uhfrManager;
    public MediaPlayer mediaPlayer;
    public byte[] accessBytes = Tools.HexString2Bytes("00000000");
    public MyDialog dialog;
    public MyDialog1 dialog1;
    List<String> months;
    List<String> jts;
    public List<String> dqs;
    public List<String> dks;
    public List<String> hds;
    public List<String> jbs;
    public List<String> sxs;
    public List<String> jgs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (uhfrManager==null){
            uhfrManager= MyApp.getUhfrManager();
        }
        // Each activity instance owns its own player for the msg sound; after onDestroy releases
        // it, it must not be started again.
        mediaPlayer = MediaPlayer.create(this, R.raw.msg);
        months = Arrays.asList(getResources().getStringArray(R.array.month));
        jts = Arrays.asList(getResources().getStringArray(R.array.jitai));
        // Arrays.asList gives fixed-size lists backed by the arrays; ReedActivity indexes dqs,
        // dks, hds and jbs with 1-based codes taken from a tag.
        dqs = Arrays.asList(getResources().getStringArray(R.array.daiqiang));
        dks = Arrays.asList(getResources().getStringArray(R.array.daikuan));
        hds = Arrays.asList(getResources().getStringArray(R.array.houdu));
        jbs = Arrays.asList(getResources().getStringArray(R.array.gaijiao));
        sxs = Arrays.asList(getResources().getStringArray(R.array.xuhao));
        jgs = Arrays.asList(getResources().getStringArray(R.array.jiange));
        // Built with this activity as context, so they need the activity to exist and are shown
        // over it; subclasses only set text and call show.
        dialog =new MyDialog(this);
        dialog1 =new MyDialog1(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }
}

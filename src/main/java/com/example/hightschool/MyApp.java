/*
 * Sets up LitePal, the shared reader manager and SharedPreferencesUtils once at startup, and hands
 * the manager to activities.
 */
package com.example.hightschool;

import android.app.Application;

import com.handheld.uhfr.UHFRManager;

import org.litepal.LitePal;

public class MyApp extends Application {
    public static UHFRManager uhfrManager;

    /**
     * Creates and configures the manager on demand if it is still null; otherwise returns the one
     * made in onCreate.
     */
    public static UHFRManager getUhfrManager(){
        if (uhfrManager==null){
            uhfrManager = UHFRManager.getInstance();
            uhfrManager.setPower(30,30);
        }
        return uhfrManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        uhfrManager = UHFRManager.getInstance();
        uhfrManager.setPower(30,30);
        SharedPreferencesUtils.init(getApplicationContext(),"myapp");
    }
}

/*
 * Defines the channel contract that the rest of the SDK reaches through ITXChannelManager. It is a
 * base class whose entry points (init, login, logout, pay, data report, exit) and Activity
 * lifecycle hooks are all empty, so a channel subclass overrides only what it needs and inherits
 * no-ops for the rest. channelInfo is a label each channel sets and the manager logs when the
 * channel is created.
 */
package com.prisara.union.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.prisara.union.entity.ITXDataEntity;
import com.prisara.union.entity.ITXOrderEntity;
import com.prisara.union.listener.ITXExitGameListener;
import com.prisara.union.listener.ITXInitListener;
import com.prisara.union.listener.ITXLoginListener;

public abstract class ITXApi  {

    /**
     * Empty by default; a subclass assigns it in its constructor, as ITXDefaultChannel does.
     */
    public String channelInfo = "";

    public void appInit(Application application){

    }
    public void mainInit(Activity activity, int screenType, ITXInitListener initListener){}
    public void login(ITXLoginListener loginListener){}
    public void loginOut(){}
    public void pay(ITXOrderEntity entity){}
    public void reportData(ITXDataEntity entity){}
    public void extraEvent(){}
    public void exit(ITXExitGameListener itxExitGameListener){}


    public void onCreate(Bundle savedInstanceState){}
    public void onStart(){}
    public void onResume(){}
    public void onPause(){}
    public void onRestart(){}
    public void onStop(){}
    public void onDestroy(){}
    public void onNewIntent(Intent intent){}

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    /**
     * @deprecated use {@link #onWindowFocusChanged(boolean)}
     */
    @Deprecated
    public void onWindowFocusChanged(Activity activity, boolean hasFocus){
        // The activity argument is ignored, and the call goes to whichever channel the manager
        // currently holds, which may be a different instance from this one.
        ITXChannelManager.getInstance().Channel().onWindowFocusChanged(hasFocus);
    }

    public void onWindowFocusChanged(boolean hasFocus){

    }
    public void onConfigurationChanged(Configuration config){}

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }
}

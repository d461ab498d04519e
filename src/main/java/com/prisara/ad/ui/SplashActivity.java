/*
 * Shows a full-screen splash while a splash ad is requested, then opens the app's real launcher
 * activity. onCreate sets up the window and starts the ad at once. The listener moves on only for
 * event codes 100001, 100004 and 100005, and the isFinish flag makes that switch happen at most
 * once. The next screen is found at run time: the first MAIN activity in this package that is not
 * the top activity of the running task. If none is found, the splash just finishes.
 */
package com.prisara.ad.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bg.sdk.common.BGLog;
import com.bg.sdk.common.helper.BGUIHelper;
import com.prisara.ad.ITXAdUnionSDK;
import com.prisara.ad.listener.ITXAdListener;

public class SplashActivity extends Activity {

    /**
     * Set on the first accepted ad event, so repeated events never start the next activity twice.
     */
    boolean isFinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Display-cutout modes exist only from API 28. SHORT_EDGES lets the layout extend into
            // a notch on the short edges.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }


        // super.onCreate runs after the window changes above and before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(BGUIHelper.layoutID("biguo_ad_splash_view"));

        //全屏设置
        Window window = getWindow();
        // Immersive sticky mode hides the status and navigation bars, and they come back only
        // briefly after a swipe.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        //启动广告
        loadSplash();
    }

    //查找本包中除当前顶层Activity之外的启动Activity
    private Class getMainClassActivity(){
        // No category is set, so any activity in this package with a MAIN action filter matches,
        // not only launcher entries.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.setPackage(getPackageName());
        try {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // The top activity of the running task is normally this splash. It is read so that the
            // splash itself is skipped.
            String mActivityClassName = manager.getRunningTasks(1).get(0).topActivity
                    .getClassName();
            for (ResolveInfo info : getPackageManager().queryIntentActivities(intent,PackageManager.MATCH_ALL)) {
                BGLog.e("[activity]"+info.activityInfo.name+","+info.activityInfo.processName );
                // Returns the first match in query order. For example, with SplashActivity on top
                // and GameActivity also declaring MAIN, GameActivity is returned. Any exception,
                // such as an empty task list or an unloadable class, falls through to null.
                if (!info.activityInfo.name.equals(mActivityClassName)) {
                    BGLog.e("要返回的activity:"+info.activityInfo.name );
                    return Class.forName(info.activityInfo.name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private void goMainActivity() {
        if (isFinish)return;
        isFinish = true;
        // With no other main activity found, the splash just finishes.
        Class mainClass = getMainClassActivity();
        // A null class means no other activity was found, so nothing is started and the splash
        // only closes.
        if (mainClass != null) {
            Intent intent = new Intent(SplashActivity.this,mainClass);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed to the ad SDK so that the ad channel sees requests made
        // while the splash is shown.
        ITXAdUnionSDK.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

    /**
     * 获取开屏广告
     */
    private void loadSplash() {
        BGLog.e("使用默认开屏");
        ITXAdUnionSDK.doSplash(this, new ITXAdListener() {
            @Override
            public void onAdEvent(int eventCode, String desc) {
                // Any other code is ignored and the splash stays up. With the default channel,
                // 100001 arrives during onCreate, so the splash closes almost at once.
                if (eventCode==100001||eventCode==100004||eventCode==100005){
                    goMainActivity();
                }
            }

        });
    }
}

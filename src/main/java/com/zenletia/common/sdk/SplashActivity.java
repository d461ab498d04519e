/*
 * Serves as the launch screen: it first asks ITXAdUnionSDK for a splash ad, then shows the bundled
 * game_splash.png for two seconds and starts the configured main activity. onCreate builds a
 * full-screen ImageView and decodes the image before it requests the ad. The ad listener calls
 * showSplash for three event codes, and showSplash schedules startMain on the shared Handler.
 * startMain launches the main activity and finishes this one 500 ms later. onDestroy frees the
 * bitmap and drops pending Handler posts.
 */
package com.zenletia.common.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.prisara.ad.ITXAdUnionSDK;
import com.prisara.ad.listener.ITXAdListener;

import java.io.InputStream;

public class SplashActivity extends Activity {
    private Bitmap splashBitmap;
    private Handler handler;
    private ImageView splashView;

    private void showAd() {
        ITXAdUnionSDK.doSplash(this, new ITXAdListener() {
            @Override
            public void onAdEvent(int event, String msg) {
                // Only the three listed codes lead to showSplash; other event codes do nothing
                // here.
                switch (event) {
                    case 100001:
                    case 100004:
                    case 100005:
                        Log.d("SplAct", "splash.onAdEvent: " + event + "," + msg);
                        showSplash();
                        break;
                }
            }
        });
    }

    private void showSplash() {
        // splashBitmap is null if decoding failed, which leaves the view empty during the wait.
        splashView.setImageBitmap(splashBitmap);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startMain();
            }
        }, 2000);
    }

    private void startMain() {
        SdkConfig config = SdkManager.getInstance().getConfig();
        // Requires MainApp to have set the main activity class in the shared config.
        Intent intent = new Intent(SplashActivity.this, config.getMainActivityClass());
        startActivity(intent);
        // finish is delayed 500 ms after startActivity, so this screen stays up while the main
        // activity starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, or the platform rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cutout mode exists from API 28 (P) on; SHORT_EDGES lets the splash draw into the cutout
        // area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //Android P 设置刘海区域显示区域
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(layoutParams);
        }
        super.onCreate(savedInstanceState);
        handler = new Handler();
        splashView = new ImageView(this);
        setContentView(splashView);
        splashView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An unreadable image leaves splashBitmap null, and any exception is only printed.
        try (InputStream inputStream = getAssets().open("game_splash.png")) {
            splashBitmap = BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final Window window = getWindow();
        // Immersive sticky hides the status and navigation bars, which come back only briefly on a
        // swipe; the LAYOUT flags lay content out as if the bars were hidden.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | //隐藏底部导航栏
                        View.SYSTEM_UI_FLAG_FULLSCREEN | //全屏
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        showAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a failed decode.
        if (splashBitmap != null) {
            splashBitmap.recycle();
        }
        // A null token removes every pending post, so neither startMain nor finish runs after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results also go on to ITXAdUnionSDK.
        ITXAdUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}

/*
 * Full-screen host for a mini game. It reads a MiniGameConfig from the launching intent, sets the
 * screen orientation, and loads the config URL into a WebView. After the configured number of
 * seconds it shows a centered tip popup. Tapping the popup, or any failure along the way, clears
 * the manager's running flag and finishes the activity.
 */
package com.bg.sdk.common.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bg.sdk.common.BGLog;
import com.bg.sdk.common.BGMiniGameManager;
import com.bg.sdk.common.BGMiniGameManager.MiniGameConfig;
import com.bg.sdk.common.helper.BGUIHelper;
import com.bg.sdk.common.web.BGWebHelper;

public class BGActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before miniGame() calls setContentView, because Android only accepts window
        // features before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        miniGame();

    }


    /**
     * Set only when the config is present and the layout inflates; the config URL is loaded into
     * it.
     */
    private WebView webView;

    private void miniGame() {
        try {
            // Reads the config stored under "mini_game_config". When it is absent, the method
            // returns before any layout is set and before the running flag is touched.
            MiniGameConfig miniGameConfig = (MiniGameConfig) getIntent().getSerializableExtra("mini_game_config");
            if (miniGameConfig == null) {
                BGLog.e("miniGameConfig为空，不弹出小游戏");
                return;
            }
            // Only 0 selects portrait; any other value selects landscape.
            int myCurrentOrientation = miniGameConfig.getIs_landscape() == 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            setRequestedOrientation(myCurrentOrientation);
            setContentView(BGUIHelper.layoutID("biguo_mini_game_view"));
            webView = findViewById(BGUIHelper.ID("bg_webview"));
            BGWebHelper.setUpWebConfig(webView);
            String url = miniGameConfig.getUrl();
            webView.loadUrl(url);
            // Waits getDuration() seconds before showing the tip, so 5 gives 5000 ms. Multiplying
            // by 1000L does the arithmetic in long.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        View view = LayoutInflater.from(BGActivity.this).inflate(BGUIHelper.layoutID("biguo_mini_game_body_view"), null);
                        // The trailing true is passed straight to BGPopWindow; its meaning depends
                        // on that class.
                        BGPopWindow popWindow = new BGPopWindow(BGActivity.this, view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                        View rootview = getWindow().getDecorView().findViewById(android.R.id.content);
                        popWindow.setAnimationStyle(BGUIHelper.styleID("bg_popwin_bulletin_anim_style"));
                        popWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
                        popWindow.setOutsideTouchable(true);
                        TextView tvTips = view.findViewById(BGUIHelper.ID("tv_tips"));
                        ImageView ivConfirm = view.findViewById(BGUIHelper.ID("iv_confirm"));
                        tvTips.setText(miniGameConfig.getDetail());
                        // Tapping anywhere on the popup body ends the game the same way as the
                        // confirm button: it clears the flag, then finishes.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BGMiniGameManager.getInstance().setMiniGameRun(false);
                                finish();
                            }
                        });
                        ivConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BGMiniGameManager.getInstance().setMiniGameRun(false);
                                finish();
                            }
                        });
                    } catch (Exception e) {
                        BGMiniGameManager.getInstance().setMiniGameRun(false);
                        finish();
                    }
                }
            }, miniGameConfig.getDuration() * 1000L);

        } catch (Exception e) {

            BGMiniGameManager.getInstance().setMiniGameRun(false);
            finish();
        }
    }

    /**
     * Left empty, so the Back key does nothing. The activity closes only through a popup tap or
     * one of the error paths.
     */
    @Override
    public void onBackPressed() {

    }

}

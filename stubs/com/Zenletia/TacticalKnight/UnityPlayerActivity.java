/*
 * Stand-in for the Unity engine's game activity: a placeholder game view. As the game's activity
 * must, it attaches itself to SdkManager and forwards activity and permission results to the SDKs.
 */
package com.Zenletia.TacticalKnight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.prisara.ad.ITXAdUnionSDK;
import com.prisara.union.ITXUnionSDK;
import com.zenletia.common.sdk.ActivitySdk;
import com.zenletia.common.sdk.SdkManager;

public class UnityPlayerActivity extends Activity {
    private ActivitySdk activitySdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unity's own activity makes its content view a UnityPlayer that renders the game. This
        // stub shows only a text label with the app's name.
        TextView gameView = new TextView(this);
        gameView.setText(getApplicationInfo().loadLabel(getPackageManager()) + " (game view)");
        gameView.setGravity(Gravity.CENTER);
        gameView.setBackgroundColor(Color.rgb(0x26, 0x32, 0x38));
        gameView.setTextColor(Color.WHITE);
        setContentView(gameView);
        activitySdk = SdkManager.getInstance().attachActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activitySdk.onActivityResult(requestCode, resultCode, data);
        ITXUnionSDK.onActivityResult(this, requestCode, resultCode, data);
        ITXAdUnionSDK.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        activitySdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ITXUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        ITXAdUnionSDK.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}

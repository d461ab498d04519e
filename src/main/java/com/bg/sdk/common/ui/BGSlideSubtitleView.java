/*
 * Shows a one-line banner at the top of the main activity, with text that scrolls from right to
 * left once and then removes itself. Tapping the text opens a fixed web address through a browser
 * chooser. All state is static: mPopWindow is the guard that lets only one banner exist at a time,
 * and dismiss() clears it so a later show() can build a new one.
 */
package com.bg.sdk.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.bg.sdk.common.BGSession;
import com.bg.sdk.common.helper.BGUIHelper;
import com.prisara.union.common.ITXLog;

public class BGSlideSubtitleView {
    
    private static BGPopWindow mPopWindow;
    private static HorizontalScrollView mHoriSv;
    private static TextView mslideTv;
    private static TranslateAnimation mRigthToLeftAnim;
    public static void show() {
        // Does nothing when there is no main activity or a banner already exists.
        if (null != BGSession.getMainActivity() && mPopWindow == null) {
            try {
                View view = LayoutInflater.from(BGSession.getMainActivity()).inflate(BGUIHelper.layoutID("biguo_sliding_subtitle_view"), null);
                mPopWindow = new BGPopWindow(BGSession.getMainActivity(), view, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true, false);
                View rootview = BGSession.getMainActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                mPopWindow.showAtLocation(rootview, Gravity.TOP, 0, 0);
                mHoriSv = view.findViewById(BGUIHelper.ID("hori_sv"));
                mslideTv = view.findViewById(BGUIHelper.ID("slide_tv"));
                // Html.fromHtml renders any markup in the string instead of showing raw tags.
                mslideTv.setText(Html.fromHtml("你好阿萨德吧是科技大少控件的巴克斯记得补卡技术部的看见啊不刷单"));
                mHoriSv.setVisibility(View.VISIBLE);
                // Posted so the code runs after layout; before then both getWidth() calls would
                // return 0 and the animation would not move.
                BGSession.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {


                        // Starts just past the right edge and ends once the text is fully off the
                        // left edge. With a 1080 px scroller and 600 px text, x moves from 1080 to
                        // -600 over 10 s at constant speed.
                        mRigthToLeftAnim = new TranslateAnimation(mHoriSv.getWidth(), -mslideTv.getWidth(), 0, 0);
                        mRigthToLeftAnim.setRepeatCount(0);
                        mRigthToLeftAnim.setDuration(10000L);
                        mRigthToLeftAnim.setInterpolator(new LinearInterpolator());
                        mRigthToLeftAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
    
                            }
    
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Closing at the end clears mPopWindow, which lets show() run
                                // again.
                                dismiss();
                            }
    
                            @Override
                            public void onAnimationRepeat(Animation animation) {
    
                            }
                        });
                        mslideTv.startAnimation(mRigthToLeftAnim);
                    }
                });
    
                mslideTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://www.baidu.com/"));
                        // Checks that some installed app can handle the VIEW intent before
                        // launching the chooser, so startActivity is not called without a handler.
                        if (intent.resolveActivity(BGSession.getMainActivity().getPackageManager()) != null) {//验证是否有匹配的活动
                            BGSession.getMainActivity().startActivity(Intent.createChooser(intent, "请选择浏览器"));
                        } else {
                            ITXLog.e("输入的链接有问题");
                        }
                    }
                });
   
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Can be called repeatedly; after the first call the window is null and later calls do
     * nothing.
     */
    public static void dismiss() {
        if (mPopWindow != null) {
            mPopWindow.closePopWin();
            mPopWindow = null;
        }
    }
}

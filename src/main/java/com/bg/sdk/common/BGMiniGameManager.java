/*
 * Starts the mini game screen from channel meta-data: miniGameLogin reads the mini_game_*
 * parameters through BGCHParams, packs them into a Serializable MiniGameConfig and starts
 * BGActivity from BGSession's main activity with the config in the mini_game_config extra. The
 * miniGameRun flag is set before the start, so further calls return early until
 * setMiniGameRun(false) clears it.
 */
package com.bg.sdk.common;

import android.app.Activity;
import android.content.Intent;

import com.bg.sdk.common.ui.BGActivity;

import java.io.Serializable;

/**
 * Opens the channel's mini game in BGActivity, one at a time.
 */
public class BGMiniGameManager {
    private static BGMiniGameManager instance;
    /**
     * True from a launch until setMiniGameRun(false) is called; while true, miniGameLogin starts
     * nothing.
     */
    private boolean miniGameRun;

    public static BGMiniGameManager getInstance() {
        if (instance == null) {
            instance = new BGMiniGameManager();
        }
        return instance;
    }

    public void setMiniGameRun(boolean miniGameRun) {
        this.miniGameRun = miniGameRun;
    }

    /**
     * Does nothing when the channel names no mini game (mini_game_url) or one is running.
     */
    public void miniGameLogin() {
        String url = BGCHParams.getParams("mini_game_url");
        if (url.isEmpty() || miniGameRun) {
            return;
        }
        String duration = BGCHParams.getParams("mini_game_duration");
        MiniGameConfig config = new MiniGameConfig();
        config.url = url;
        config.detail = BGCHParams.getParams("mini_game_detail");
        // An empty duration becomes 0, and "30" becomes 30 seconds; a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        config.duration = duration.isEmpty() ? 0 : Integer.parseInt(duration);
        // Only the exact string "1" gives landscape (1); any other value, including "true", gives
        // portrait (0).
        config.is_landscape = "1".equals(BGCHParams.getParams("mini_game_is_landscape")) ? 1 : 0;
        // Set before the activity starts, so a repeated call while the screen is opening returns
        // early.
        miniGameRun = true;
        Activity activity = BGSession.getMainActivity();
        activity.startActivity(new Intent(activity, BGActivity.class).putExtra("mini_game_config", config));
    }

    /**
     * Serializable so that the whole config can travel in the Intent extra; only miniGameLogin
     * fills its fields, and readers use the getters.
     */
    public static class MiniGameConfig implements Serializable {
        /**
         * 0: portrait, otherwise landscape.
         */
        private int is_landscape;
        private String url;
        /**
         * Seconds before the tip shows.
         */
        private int duration;
        /**
         * The tip's text.
         */
        private String detail;

        public int getIs_landscape() {
            return is_landscape;
        }

        public String getUrl() {
            return url;
        }

        public int getDuration() {
            return duration;
        }

        public String getDetail() {
            return detail;
        }
    }
}

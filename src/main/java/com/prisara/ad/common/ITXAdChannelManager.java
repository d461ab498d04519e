/*
 * Picks the ad channel once and shares it. On first use it tries to build the named third-party
 * channel class by reflection and falls back to ITXAdDefaultChannel if that fails. Every later
 * call to Channel() returns the same object until setChannel replaces it.
 */
package com.prisara.ad.common;

/**
 * 广告渠道管理
 */
@SuppressWarnings("all")
public class ITXAdChannelManager {
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static  ITXAdChannelManager instance;
    private  ITXAdApi mChannel;

    /**
     * The channel is resolved exactly once, here. mChannel is never null after construction
     * because getChannel always falls back.
     */
    private ITXAdChannelManager () {
        mChannel = getChannel();
        ITXAdLog.e("当前广告渠道："+mChannel.channelInfo);
    }

    /**
     * Needs the class to have an accessible no-argument constructor. A missing class or a failed
     * construction is printed and yields null, while a class that is not an ITXAdApi makes the
     * cast throw instead.
     */
    private  ITXAdApi findChannelByName(String className) {
        ITXAdApi channel = null;
        try {
            Class clazz = Class.forName(className);
            channel = (ITXAdApi)clazz.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return channel;
    }

    private  ITXAdApi getChannel() {
        //获取启动广告渠道，找不到则使用默认渠道
        ITXAdApi channel = findChannelByName("com.prisara.ad.channel.ITXAd3rdChannel");
        // A null from reflection means the third-party channel is not in the build, so requests go
        // to the default channel.
        if (channel == null) {
            channel = new ITXAdDefaultChannel();
        }
        return channel;
    }

    public static  ITXAdChannelManager getInstance() {
        if( instance == null ) {
            instance = new ITXAdChannelManager();
        }
        return instance;
    }

    public  ITXAdApi Channel() {
        return mChannel;
    }

    /**
     * Replaces the channel for every later Channel() call. Nothing here re-initialises the new
     * channel or checks it for null.
     */
    public void setChannel(ITXAdApi channel) {
        mChannel = channel;
    }
}

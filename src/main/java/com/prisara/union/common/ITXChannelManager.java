/*
 * Holds the single channel that SDK calls are routed to. The first getInstance() call builds the
 * manager, which tries to instantiate a fixed third-party channel class by reflection and falls
 * back to ITXDefaultChannel. setChannel can replace that choice later, as ITXDefaultChannel does
 * after init.
 */
package com.prisara.union.common;

public class ITXChannelManager {

    private ITXApi mChannel;
    private static ITXChannelManager instance;

    private ITXApi findChannelByName(String channelClassName) {
        try {
            Class<?> c = Class.forName(channelClassName);
            // The class needs an accessible no-argument constructor; each of the three caught
            // failures prints its stack trace and yields null.
            return (ITXApi) c.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Falls back to the default channel when no third-party channel class is bundled
    private ITXApi getChannel() {
        ITXApi channel = findChannelByName("com.prisara.union.channel.ITX3rdChannel");
        channel = (channel == null) ? new ITXDefaultChannel() : channel;
        return channel;
    }

    private ITXChannelManager() {
        mChannel = getChannel();
        ITXLog.e("当前渠道："+mChannel.channelInfo);
    }

    public static ITXChannelManager getInstance() {
        if (instance == null) {
            instance = new ITXChannelManager();
        }
        return instance;
    }

    public ITXApi Channel() {
        return mChannel;
    }

    public void setChannel(ITXApi channel){
        mChannel = channel;
    }

}

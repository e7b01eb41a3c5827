package me.nereo.smartcommunity.im.demo;

import java.util.List;

import me.nereo.smartcommunity.im.demo.utils.PreferenceManager;

/**
 * The IM settings DemoHelper hands out: the new-message notification switches and the groups whose
 * notifications are off. Every value lives in PreferenceManager, so it survives a restart.
 */
public class DemoModel {

    public void setSettingMsgNotification(boolean paramBoolean) {
        PreferenceManager.getInstance().setSettingMsgNotification(paramBoolean);
    }

    public boolean getSettingMsgNotification() {
        return PreferenceManager.getInstance().getSettingMsgNotification();
    }

    public void setSettingMsgSound(boolean paramBoolean) {
        PreferenceManager.getInstance().setSettingMsgSound(paramBoolean);
    }

    public boolean getSettingMsgSound() {
        return PreferenceManager.getInstance().getSettingMsgSound();
    }

    public void setSettingMsgVibrate(boolean paramBoolean) {
        PreferenceManager.getInstance().setSettingMsgVibrate(paramBoolean);
    }

    public boolean getSettingMsgVibrate() {
        return PreferenceManager.getInstance().getSettingMsgVibrate();
    }

    public void setSettingMsgDetail(boolean paramBoolean) {
        PreferenceManager.getInstance().setSettingMsgDetail(paramBoolean);
    }

    public boolean getSettingMsgDetail() {
        return PreferenceManager.getInstance().getSettingMsgDetail();
    }

    /**
     * A new list the caller may change and save back, or null when none was saved.
     */
    public List<String> getDisabledGroups() {
        return PreferenceManager.getInstance().getDisabledGroups();
    }

    public void setDisabledGroups(List<String> groups) {
        PreferenceManager.getInstance().setDisabledGroups(groups);
    }
}

package me.nereo.smartcommunity.im.demo;

import java.util.List;

import me.nereo.smartcommunity.im.demo.utils.PreferenceManager;

/**
 * The IM settings DemoHelper hands out: the new-message notification switches and the groups whose
 * notifications are off. Every value lives in PreferenceManager, so it survives a restart.
 */
public class DemoModel {

    public void setSettingMsgNotification(boolean enabled) {
        PreferenceManager.getInstance().setSettingMsgNotification(enabled);
    }

    public boolean getSettingMsgNotification() {
        return PreferenceManager.getInstance().getSettingMsgNotification();
    }

    public void setSettingMsgSound(boolean enabled) {
        PreferenceManager.getInstance().setSettingMsgSound(enabled);
    }

    public boolean getSettingMsgSound() {
        return PreferenceManager.getInstance().getSettingMsgSound();
    }

    public void setSettingMsgVibrate(boolean enabled) {
        PreferenceManager.getInstance().setSettingMsgVibrate(enabled);
    }

    public boolean getSettingMsgVibrate() {
        return PreferenceManager.getInstance().getSettingMsgVibrate();
    }

    public void setSettingMsgDetail(boolean enabled) {
        PreferenceManager.getInstance().setSettingMsgDetail(enabled);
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

/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): the options a group is created with. */
package com.hyphenate.chat;

public class EMGroupOptions {

    public int maxUsers = 200;
    public boolean inviteNeedConfirm = true;
    public EMGroupManager.EMGroupStyle style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
}

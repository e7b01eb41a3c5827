/*
 * Wraps a chat group object and delegates each property getter to it, adding only a locally held
 * avatar path. Equality and hashing use the group ID alone, so two wrappers of the same group are
 * equal and hash alike whatever their avatar values.
 */
package com.hyphenate.easeui.domain;

import android.content.Context;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class EaseGroup {

    /**
     * Every getter reads through this object, so a wrapper built with null throws
     * NullPointerException on any call, including equals and hashCode.
     */
    private EMGroup emaObject;

    /**
     * avatar of the group
     */
    protected String avatar;
    public String getAvatar(){
        return avatar;
    }
    public void setAvatar(String avatar){
        this.avatar=avatar;
    }
    /**
     * Replaces avatar with the path the utility resolves for this group ID; it reads the ID, so
     * the wrapped group must be set.
     */
    public void initAvatarFormDisk(Context context){
        avatar=EaseCommonUtils.getImagePathFromDisk(context,getGroupId());
    }

    public EaseGroup(EMGroup object){
        emaObject=object;
    }

    public String getGroupId(){
        return  emaObject.getGroupId();
    }

    public String getGroupName(){
        return emaObject.groupSubject();
    }
    public String getDescription() {
        return emaObject.getDescription();
    }

    public boolean isPublic() {
        return emaObject.isPublic();
    }

    /**
     * The deprecated getters here and below return the same wrapped calls as their newer
     * counterparts, so either name gives the same value.
     */
    @Deprecated
    public boolean isAllowInvites() {
        return emaObject.isMemberAllowToInvite();
    }

    public boolean isMemberAllowToInvite() {
        return emaObject.isMemberAllowToInvite();
    }

    @Deprecated
    public boolean isMembersOnly() {
        return emaObject.isMembersOnly();
    }

    public boolean isMemberOnly() {
        return emaObject.isMemberOnly();
    }

    public int getMaxUserCount() {
        return emaObject.getMaxUserCount();
    }

    public boolean isMsgBlocked() {
        return emaObject.isMsgBlocked();
    }

    public String getOwner() {
        return emaObject.getOwner();
    }

    public String groupSubject() {
        return emaObject.groupSubject();
    }

    public List<String> getMembers() {
        List<String> list = new ArrayList<String>();
        return emaObject.getMembers();
    }

    @Deprecated
    public int getAffiliationsCount() {
        return emaObject.getMemberCount();
    }

    public int getMemberCount() {
        return emaObject.getMemberCount();
    }

    @Override
    public String toString() {
        return emaObject.toString();
    }

    public List<String> getAdminList() {
        return emaObject.getAdminList();
    }

    public List<String> getBlackList() {
        return emaObject.getBlackList();
    }

    public List<String> getMuteList() {
        return emaObject.getMuteList();
    }

    public String getExtension() {
        return emaObject.getExtension();
    }

    public String getAnnouncement() {
        return emaObject.getAnnouncement();
    }

    public List<EMMucSharedFile> getShareFileList() {
        return emaObject.getShareFileList();
    }

    @Override
    public int hashCode() {
        // Derived only from the group ID, so groups that are equal always produce the same hash.
        return 17*getGroupId().hashCode();
    }

    @Override
    public boolean equals(Object o) {

        // Any argument that is not an EaseGroup is unequal; otherwise only the two group IDs are
        // compared.
        if(o == null || !(o instanceof EaseGroup))
            return false;

        return getGroupId().equals(((EaseGroup)o).getGroupId());
    }

}

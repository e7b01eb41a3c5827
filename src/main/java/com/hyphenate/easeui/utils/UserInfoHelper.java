package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.domain.EaseGroup;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * 获取用户信息以及群组信息的帮助类
 */
public interface UserInfoHelper {

    /**
     * 获取用户信息
     */
    EaseUser getUserInfo(String username);

    /**
     * 获取群组信息
     */
    EaseGroup getGroupInfo(String id);
}

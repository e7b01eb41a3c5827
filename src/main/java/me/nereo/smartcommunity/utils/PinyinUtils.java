/*
 * Maps a name to one uppercase letter, A to Z, taken from the pinyin of its first character, or to
 * "#" when no such letter can be found.
 */
package me.nereo.smartcommunity.utils;

import android.text.TextUtils;

import com.hyphenate.util.HanziToPinyin;

import java.util.ArrayList;

/**
 * 成员分组 显示姓名的拼音首字母
 */
public class PinyinUtils {

    private static final String DefaultLetter = "#";

    /**
     * 取得姓名拼音的首字母
     *
     * @param str name
     */
    public static String getLetter(String str) {
        if (TextUtils.isEmpty(str))
            return DefaultLetter;
        // A leading digit is sorted under "#" without any pinyin lookup; for example "123" gives
        // "#".
        char c = str.toLowerCase().charAt(0);
        if (Character.isDigit(c)) {
            return DefaultLetter;
        }
        // Only the first character is converted; for "张三" the first token's target is "zhang",
        // which gives "Z".
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(str.substring(0, 1));
        if (tokens != null && tokens.size() > 0 && tokens.get(0).target.length() > 0) {
            HanziToPinyin.Token token = tokens.get(0);
            String letter = token.target.substring(0, 1);
            char first = letter.toUpperCase().charAt(0);
            // When the pinyin starts with something other than an ASCII letter, it also falls
            // under "#".
            if (first < 'A' || first > 'Z') {
                return DefaultLetter;
            }
            return letter.toUpperCase();
        }
        return DefaultLetter;
    }

}

/**
 * Stand-in for the PassGuard password-keyboard SDK (vendor jar), which no registry here serves:
 * a password EditText typed on the system keyboard instead of the vendor's secure keyboard.
 * Start/StopPassGuardKeyBoard show and hide the system keyboard and run the show/hide actions;
 * setInputRegex drops typed characters that do not match, setMaxLength caps the length;
 * checkMatch tests the whole text against setMatchRegex; getMD5 is the MD5 (hex) of the text;
 * getAESCiphertext and getCiphertext give the text encrypted with the cipher key
 * (AES/ECB/PKCS5Padding, Base64; a key that is not 16, 24 or 32 bytes long is replaced by its
 * MD5) when one is set and encryption is on, else the text itself; getPassLevel rates the text.
 * The license, client id, public/ECC keys and keyboard options are kept but not used.
 */
package cn.pf.passguard;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PFPassGuardEdit extends EditText {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static String sLicense;

    public String m_strid;
    public WebView m_webview;

    private PFdoAction mShowAction;
    private PFdoAction mHideAction;
    private boolean mKeyBoardShowing;
    private boolean mAlwaysShow;
    private boolean mEncrypt = true;
    private boolean mWebViewSyn;
    private boolean mButtonPress;
    private boolean mWatchOutside;
    private boolean mNumberPad;
    private int mReorder;
    private int mMaxLength = -1;
    private Pattern mInputRegex;
    private Pattern mMatchRegex;
    private String mCipherKey;
    private String mPublicKey;
    private String mEccKey;
    private String[] mClientId;

    public PFPassGuardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyInputType();
    }

    public static void setLicense(String license) {
        sLicense = license;
    }

    public void setKeyBoardShowAction(PFdoAction action) {
        mShowAction = action;
    }

    public void setKeyBoardHideAction(PFdoAction action) {
        mHideAction = action;
    }

    public void EditTextAlwaysShow(boolean alwaysShow) {
        mAlwaysShow = alwaysShow;
    }

    public void initPassGuardKeyBoard() {
        applyInputType();
        applyFilters();
    }

    public void StartPassGuardKeyBoard() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
        mKeyBoardShowing = true;
        if (mShowAction != null) {
            mShowAction.doActionFunction();
        }
    }

    public void StopPassGuardKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        mKeyBoardShowing = false;
        if (mHideAction != null) {
            mHideAction.doActionFunction();
        }
    }

    public boolean isKeyBoardShowing() {
        return mKeyBoardShowing;
    }

    public void setEncrypt(boolean encrypt) {
        mEncrypt = encrypt;
    }

    public void setWebViewSyn(boolean webViewSyn) {
        mWebViewSyn = webViewSyn;
    }

    public void setButtonPress(boolean buttonPress) {
        mButtonPress = buttonPress;
    }

    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
        applyFilters();
    }

    public void setClientId(String name, String id, String publicKey, String type) {
        mClientId = new String[]{name, id, publicKey, type};
    }

    public void setInputRegex(String regex) {
        mInputRegex = regex == null || regex.isEmpty() ? null : Pattern.compile(regex);
        applyFilters();
    }

    public void setMatchRegex(String regex) {
        mMatchRegex = regex == null || regex.isEmpty() ? null : Pattern.compile(regex);
    }

    public void setReorder(int reorder) {
        mReorder = reorder;
    }

    /** Whether the whole text matches the match regex (true when none is set). */
    public boolean checkMatch() {
        return mMatchRegex == null || mMatchRegex.matcher(text()).matches();
    }

    /**
     * One element: 0 for an empty text, 1 (weak) for fewer than 6 characters or a single kind of
     * character, 2 (medium) for two kinds, 3 (strong) for three or more kinds (digits, lower case,
     * upper case, others) and at least 8 characters, else 2.
     */
    public int[] getPassLevel() {
        String s = text();
        if (s.isEmpty()) {
            return new int[]{0};
        }
        boolean digit = false, lower = false, upper = false, other = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                digit = true;
            } else if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else {
                other = true;
            }
        }
        int kinds = (digit ? 1 : 0) + (lower ? 1 : 0) + (upper ? 1 : 0) + (other ? 1 : 0);
        int level;
        if (s.length() < 6 || kinds <= 1) {
            level = 1;
        } else if (kinds >= 3 && s.length() >= 8) {
            level = 3;
        } else {
            level = 2;
        }
        return new int[]{level};
    }

    public void useNumberPad(boolean numberPad) {
        mNumberPad = numberPad;
        applyInputType();
    }

    public void setCipherKey(String key) {
        mCipherKey = key;
    }

    public String getAESCiphertext() {
        return encrypted();
    }

    public String getMD5() {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text().getBytes(UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getLength() {
        return text().length();
    }

    public String getCiphertext() {
        return encrypted();
    }

    public void setPublicKey(String publicKey) {
        mPublicKey = publicKey;
    }

    public void setEccKey(String eccKey) {
        mEccKey = eccKey;
    }

    public void setWatchOutside(boolean watchOutside) {
        mWatchOutside = watchOutside;
    }

    public void clear() {
        setText("");
    }

    private String text() {
        return getText() == null ? "" : getText().toString();
    }

    private String encrypted() {
        String plain = text();
        if (!mEncrypt || mCipherKey == null || mCipherKey.isEmpty()) {
            return plain;
        }
        try {
            byte[] key = mCipherKey.getBytes(UTF_8);
            if (key.length != 16 && key.length != 24 && key.length != 32) {
                key = MessageDigest.getInstance("MD5").digest(key);
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void applyInputType() {
        setInputType(mNumberPad
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private void applyFilters() {
        List<InputFilter> filters = new ArrayList<>();
        final Pattern inputRegex = mInputRegex;
        if (inputRegex != null) {
            filters.add(new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    StringBuilder kept = new StringBuilder();
                    for (int i = start; i < end; i++) {
                        String c = String.valueOf(source.charAt(i));
                        if (inputRegex.matcher(c).matches()) {
                            kept.append(c);
                        }
                    }
                    return kept.length() == end - start ? null : kept.toString();
                }
            });
        }
        if (mMaxLength >= 0) {
            filters.add(new InputFilter.LengthFilter(mMaxLength));
        }
        setFilters(filters.toArray(new InputFilter[0]));
    }
}

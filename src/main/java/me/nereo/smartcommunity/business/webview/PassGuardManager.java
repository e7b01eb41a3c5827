/*
 * Connects a web page to native PassGuard password fields by exposing its methods to page
 * JavaScript through a WebView. One shared instance holds the context and WebView, which
 * getInstance and setWebView set and release clears. The page calls newPassGuard with an element
 * id, and every other per-id method looks that id up in the map. A lookup throws
 * NullPointerException if the id was never registered or was removed by destroy. Keyboard show and
 * hide callbacks push JavaScript back into the page to make room for the keyboard and to notify
 * it.
 */
package me.nereo.smartcommunity.business.webview;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.pf.passguard.PFPassGuardEdit;
import cn.pf.passguard.PFdoAction;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class PassGuardManager {
    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static PassGuardManager INSTANCE = new PassGuardManager();
    /**
     * Static and overwritten by every getInstance call, so the last caller's context wins;
     * keyboard callbacks cast it to Activity, so it must be an Activity.
     */
    private static Context m_context;

    private PassGuardManager() {}

    public static PassGuardManager getInstance(Context context)
    {
        m_context = context;
        return INSTANCE;
    }

    // Called when the screen that got the instance is destroyed, so the singleton no longer holds it
    public static void release(Context context) {
        // Compares by reference so that a screen being destroyed does not clear a context or view
        // set later by another screen.
        if (m_context == context) {
            m_context = null;
            INSTANCE.webView = null;
        }
    }
    private WebView webView;
    public void setWebView (WebView view) {
        webView = view;
    }

    private static String jsString(String s) {
        String value = String.valueOf(s);
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-') {
                sb.append(c);
            } else {
                // Writes the UTF-16 code unit as four lowercase hex digits; a character above
                // U+FFFF arrives as two surrogates escaped separately, which JavaScript joins back
                // into the same character.
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.append('\'').toString();
    }
    /**
     * Maps page element ids to their edits; because it lives in the singleton, entries outlive a
     * single screen until destroy clears them.
     */
    HashMap<String, PFPassGuardEdit> manager = new HashMap<String, PFPassGuardEdit>();

    @JavascriptInterface
    public boolean hasPassGuard(String id) {
        return manager.containsKey(id);
    }

    @JavascriptInterface
    public void newPassGuard(String id)
    {
        // The context and WebView are read from the shared state here, so setWebView must have run
        // before the page calls this.
        PFPassGuardEdit pfEdit = new PFPassGuardEdit(m_context, null);
        pfEdit.m_strid = id;
        pfEdit.m_webview = webView;


        // Runs when the edit's keyboard appears and posts to the UI thread because WebView must be
        // driven from there; m_context and webView are read when the callback fires, not when it
        // is created.
        PFdoAction pfdoonShow = new PFdoAction() {

            public void doActionFunction() {

                ((Activity) m_context).runOnUiThread(new Runnable() {

                    public void run() {
                        // Pad the page with a spacer the keyboard's height and scroll the field above it
                        webView.loadUrl("javascript:var edittext = document.getElementById(" + jsString(id) + ");" +
                                "var keyboardheight = " + pfEdit.getHeight()/ webView.getScale() + ";" +
                                "var clientHeight;if ( document.compatMode == 'CSS1Compat' ) {clientHeight = document.documentElement.clientHeight;} else {clientHeight = document.body.clientHeight;}" +
                                "var actualTop = edittext.offsetTop; var current = edittext.offsetParent; while (current !== null){actualTop += current.offsetTop; current = current.offsetParent;};" +
                                "var screenbottom = clientHeight - actualTop + document.body.scrollTop - edittext.clientHeight;" +
                                "var keyboard = document.createElement('div');keyboard.style.height = keyboardheight + 'px';keyboard.id = 'keyboard';" +
                                "document.body.appendChild(keyboard);" +
                                "if (screenbottom < keyboardheight) {document.body.scrollTop = actualTop + edittext.clientHeight - clientHeight + keyboardheight;}");


                        // Called after the spacer is added, so the page's doShowAction, which the
                        // page must define, sees the layout with room for the keyboard.
                        webView.loadUrl("javascript:doShowAction(" + jsString(id) + ")");
                    }
                });
            }

        };

        PFdoAction pfonHide = new PFdoAction() {

            public void doActionFunction() {
                ((Activity) m_context).runOnUiThread(new Runnable() {

                    public void run() {
                        // Removes the spacer appended by the show action, finding it by its
                        // 'keyboard' id.
                        webView.loadUrl("javascript:var keyboard = document.getElementById('keyboard');" +
                                "document.body.removeChild(keyboard);");


                        // The page must likewise define doHideAction.
                        webView.loadUrl("javascript:doHideAction(" + jsString(id) + ")");
                    }
                });

            }

        };


        pfEdit.setKeyBoardShowAction(pfdoonShow);
        pfEdit.setKeyBoardHideAction(pfonHide);
        pfEdit.EditTextAlwaysShow(true);

        // A second call with the same id replaces the earlier edit in the map; hasPassGuard lets
        // the page check first.
        manager.put(id, pfEdit);
    }

    @JavascriptInterface
    public void initPassGuardKeyBoard(String id) {
        System.out.println("keyid=" + id);
        manager.get(id).initPassGuardKeyBoard();
    }

    @JavascriptInterface
    public void StartPassGuardKeyBoard(String id) {
        // Hides every other showing keyboard first, so starting one field does not leave another
        // field's keyboard open.
        StopPassGuardKeyBoardAllExceptID(id);
        manager.get(id).StartPassGuardKeyBoard();
    }

    @JavascriptInterface
    public void StopPassGuardKeyBoard(String id) {
        manager.get(id).StopPassGuardKeyBoard();
    }

    @JavascriptInterface
    public void StopPassGuardKeyBoardAll() {
        // Only edits whose keyboard is showing are stopped; an empty map does nothing.
        Iterator iter = manager.entrySet().iterator();
        while(iter.hasNext()) {
            Map.Entry<String, PFPassGuardEdit> entry = (Map.Entry<String, PFPassGuardEdit> )iter.next();
            if (entry.getValue().isKeyBoardShowing()) {
                entry.getValue().StopPassGuardKeyBoard();
            }
        }
    }

    @JavascriptInterface
    public void StopPassGuardKeyBoardAllExceptID(String id) {
        Iterator iter = manager.entrySet().iterator();
        while(iter.hasNext()) {
            Map.Entry<String, PFPassGuardEdit> entry = (Map.Entry<String, PFPassGuardEdit> )iter.next();
            // Matches with equals on the key, so a null id skips nothing and every showing
            // keyboard is stopped.
            if (entry.getKey().equals(id)) {
                continue;
            }
            if (entry.getValue().isKeyBoardShowing()) {
                entry.getValue().StopPassGuardKeyBoard();
            }
        }
    }

    @JavascriptInterface
    public void setEncrypt(String id, boolean b) {
        manager.get(id).setEncrypt(b);
    }

    @JavascriptInterface
    public void setWebViewSyn(String id, boolean b) {
        manager.get(id).setWebViewSyn(b);
    }

    @JavascriptInterface
    public void setButtonPress(String id, boolean b) {
        manager.get(id).setButtonPress(b);
    }

    @JavascriptInterface
    public void setMaxLength(String id, int i) {
        manager.get(id).setMaxLength(i);
    }

    @JavascriptInterface
    public void setClientId(String id, String clientIdName, String clientId, String clientPubKg) {
        // Returns quietly when the name or id is missing; the public key may be null and is passed
        // on, with "0" always as the last argument.
        if (clientIdName == null || clientId == null)
            return;
        manager.get(id).setClientId(clientIdName, clientId, clientPubKg, "0");
    }

    @JavascriptInterface
    public void setInputRegex(String id, String s) {
        manager.get(id).setInputRegex(s);
    }

    @JavascriptInterface
    public void setMatchRegex(String id, String s) {
        manager.get(id).setMatchRegex(s);
    }

    @JavascriptInterface
    public void setReorder(String id, int b) {
        manager.get(id).setReorder(b);
    }

    @JavascriptInterface
    public boolean checkMatch(String id) {
        return manager.get(id).checkMatch();
    }

    @JavascriptInterface
    public int[] getPassLevel(String id) {
        return manager.get(id).getPassLevel();
    }

    @JavascriptInterface
    public void useNumberPad(String id, boolean b) {
        manager.get(id).useNumberPad(b);
    }

    @JavascriptInterface
    public void setCipherKey(String id, String s) {
        manager.get(id).setCipherKey(s);
    }

    @JavascriptInterface
    public String getOutput1(String id) {
        // Returns the edit's AES ciphertext under the name getOutput1.
        return manager.get(id).getAESCiphertext();
    }

    @JavascriptInterface
    public String getText(String id) {
        return manager.get(id).getText().toString();
    }

    @JavascriptInterface
    public String getMD5(String id) {
        return manager.get(id).getMD5();
    }

    @JavascriptInterface
    public int getLength(String id) {
        return manager.get(id).getLength();
    }

    @JavascriptInterface
    public String getCiphertext(String id) {
        try {
            // Client credentials are set on the edit before reading, and the calling thread then
            // waits one second; if interrupted, the stack trace is printed and the ciphertext is
            // read anyway.
            manager.get(id).setClientId("X-SPDB-Client-ID","YOUR_CLIENT_ID","https://server.example","0");
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return manager.get(id).getCiphertext();
    }

    @JavascriptInterface
    public void setPublicKey(String id, String s) {
        manager.get(id).setPublicKey(s);
    }

    @JavascriptInterface
    public void setEccKey(String id, String s) {
        manager.get(id).setEccKey(s);
    }

    @JavascriptInterface
    public boolean isKeyBoardShowing(String id) {
        return manager.get(id).isKeyBoardShowing();
    }

    @JavascriptInterface
    public boolean hasKeyBoardShowing() {
        // Returns true at the first showing keyboard, and false when none is showing or the map is
        // empty.
        Iterator iter = manager.entrySet().iterator();
        while(iter.hasNext()) {
            Map.Entry<String, PFPassGuardEdit> entry = (Map.Entry<String, PFPassGuardEdit> )iter.next();
            if (entry.getValue().isKeyBoardShowing()) {
                return true;
            }
        }
        return false;
    }

    @JavascriptInterface
    public void setWatchOutside(String id, boolean b) {
        manager.get(id).setWatchOutside(b);
    }

    @JavascriptInterface
    public void EditTextAlwaysShow(String id, boolean bl) {
        manager.get(id).EditTextAlwaysShow(bl);
    }

    @JavascriptInterface
    public void clear(String id) {
        manager.get(id).clear();
    }

    @JavascriptInterface
    public void destroy() {
        // Drops every edit from the map without stopping their keyboards; per-id calls then throw
        // until newPassGuard runs again.
        manager.clear();
    }


}

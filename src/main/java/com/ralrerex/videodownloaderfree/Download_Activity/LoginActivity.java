/*
 * Shows Instagram's login page in a WebView and checks the cookie store after each page load. Once
 * a sessionid cookie exists, it stores the whole cookie string and the csrftoken, sessionid and
 * ds_user_id values. It then sets IsInstaLogin, returns RESULT_OK and closes.
 */
package com.ralrerex.videodownloaderfree.Download_Activity;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrerex.videodownloaderfree.R;

import app.util.SessionPrefs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Instagram's sign-in page. Once its cookies hold a session, the session is stored in SessionPrefs
 * and RESULT_OK goes back to InstagramActivity.
 */
public class LoginActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        webView = findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Checked on every finished page, so the redirects after sign-in are caught as
                // soon as the cookie appears.
                checkSession();
            }
        });
        webView.loadUrl("https://www.instagram.com/accounts/login/");
    }

    public void checkSession() {
        String cookies = CookieManager.getInstance().getCookie("https://www.instagram.com");
        String sessionId = cookie(cookies, "sessionid");
        if (sessionId != null) {
            SessionPrefs prefs = SessionPrefs.getInstance(this);
            prefs.preferences.edit().putString("Cookies", cookies).putString("csrf", cookie(cookies, "csrftoken"))
                    .putString("session_id", sessionId).putString("user_id", cookie(cookies, "ds_user_id")).apply();
            prefs.putBoolean("IsInstaLogin", true);
            setResult(RESULT_OK);
            finish();
        }
    }

    private static String cookie(String cookies, String name) {
        // Matches name= at the start or after a semicolon. So in "csrftoken=a; sessionid=b" the
        // name sessionid gives b, while a cookie named xsessionid would not match. A null cookie
        // string gives null.
        Matcher matcher = Pattern.compile("(?:^|;\\s*)" + name + "=([^;]*)").matcher(cookies == null ? "" : cookies);
        return matcher.find() ? matcher.group(1) : null;
    }
}

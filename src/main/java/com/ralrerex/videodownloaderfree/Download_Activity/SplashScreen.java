/*
 * Launch screen that applies the saved language, stores push extras for MainActivity, and asks a
 * server for app configuration with a POST request before moving on. Launch extras title, body and
 * data go into the static PushExtras fields, which are cleared when there are no extras. The
 * request URL is a resolved base plus query parameters: the package name, a hash of the signing
 * certificate, a launch code derived from stored dates, and a fixed value. ConfigResponseListener
 * and ConfigErrorListener handle the reply and receive the AppStatusListener built here, whose
 * four callbacks lead to SkipActivity, an update dialog, an install dialog or a restart of this
 * screen.
 */
package com.ralrerex.videodownloaderfree.Download_Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralrerex.videodownloaderfree.DownloderWork.SkipActivity;
import com.ralrerex.videodownloaderfree.R;
import com.pesonal.adsdk.ADS_SplashActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import app.ads.sdk.AdManager;
import app.ads.sdk.AppStatusListener;
import app.ads.sdk.ConfigErrorListener;
import app.ads.sdk.ConfigResponseListener;
import app.ads.sdk.RetryCheckRunnable;
import app.ads.sdk.RetryClickListener;
import app.ads.sdk.UrlResolver;
import app.model.PushExtras;
import app.ui.helpers.LocaleHelper;
import app.ui.listeners.InstallClickListener;
import app.ui.listeners.UpdateClickListener;
import j.g.f2;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class SplashScreen extends ADS_SplashActivity
{

	public SplashScreen splashActivity;
	public LocaleHelper localeHelper;
	public Context context;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);

		// hide status bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// OneSignal setup
		f2.g_2 oneSignalBuilder = f2.G(this);
		f2.s displayOption = f2.s.Notification;
		oneSignalBuilder.i = false;
		oneSignalBuilder.j_3 = displayOption;
		oneSignalBuilder.g = true;
		f2.g_2 currentBuilder = f2.L;
		if (currentBuilder.i)
		{
			oneSignalBuilder.j_3 = currentBuilder.j_3;
		}
		f2.L = oneSignalBuilder;
		// The context is read from the builder and then cleared from it before use below.
		Context initContext = oneSignalBuilder.a;
		oneSignalBuilder.a = null;
		try
		{
			Bundle metaData = initContext.getPackageManager().getApplicationInfo(initContext.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			String projectNumber = metaData.getString("onesignal_google_project_number");
			// A project number longer than four characters loses its first four, so a 16-character
			// value becomes 12. Null or shorter values pass unchanged. Any failure, including
			// missing metadata, is caught, so the splash goes on.
			f2.t(initContext, projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber,
					metaData.getString("onesignal_app_id"), f2.L.b, f2.L.c);
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}

		splashActivity = SplashScreen.this;
		context = SplashScreen.this;
		localeHelper = new LocaleHelper(splashActivity);

		// Extras that lack a key still yield null for that field. MainActivity.onCreate shows its
		// push dialog only when data is non-null.
		if (getIntent().getExtras() != null)
		{
			PushExtras.title = getIntent().getExtras().getString("title");
			PushExtras.body = getIntent().getExtras().getString("body");
			PushExtras.data = getIntent().getExtras().getString("data");
			if (PushExtras.data != null){
				Log.d("TAGGGGG",PushExtras.data);
			}
		}
		else
		{
			PushExtras.title = null;
			PushExtras.body = null;
			PushExtras.data = null;
		}

		// An empty stored language falls back to "en" before the resource configuration is
		// updated.
		String languageCode = localeHelper.getLanguage();
		if (languageCode.equals(""))
			languageCode = "en";

		Locale locale = new Locale(languageCode);

		Resources res = this.getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();
		conf.locale = locale;
		res.updateConfiguration(conf, dm);

		PackageManager manager = context.getPackageManager();
		// Stays 0 if the package lookup fails and is passed to ConfigResponseListener as it
		// stands.
		int versionCode = 0;

		try
		{
			PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
			versionCode = info.versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}


        AppStatusListener update = new AppStatusListener() {
            @Override
            public void onProceed() {
                // Waits 500 ms, then opens SkipActivity and finishes this screen so that Back does
                // not return to it.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Intent in = new Intent(SplashScreen.this, SkipActivity.class);
                        startActivity(in);
                        finish();
                    }
                }, 500);
            }

            @Override
            public void onUpdate(String UpdateMessage) {
                Log.e("my_log", "onUpdate: "+UpdateMessage);
                // Not cancelable, so the only way on is the button, which receives the update
                // message through UpdateClickListener.
                Dialog updateDialog = new Dialog(SplashScreen.this);
                updateDialog.setCancelable(false);
                View updateView = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                updateDialog.setContentView(updateView);
                TextView updateButton = updateView.findViewById(R.id.update);
                TextView titleText = updateView.findViewById(R.id.txt_title);
                TextView descriptionText = updateView.findViewById(R.id.txt_decription);
                updateButton.setText("Update Now");
                titleText.setText("Update our new app now and enjoy");
                descriptionText.setText("");
                descriptionText.setVisibility(View.GONE);
                updateButton.setOnClickListener(new UpdateClickListener(SplashScreen.this, UpdateMessage));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    updateDialog.create();
                }
                updateDialog.show();
                Window window = updateDialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void onRedirect(String redirectMessage) {
                Log.e("my_log", "onRedirect: "+redirectMessage);
                // Same layout as the update dialog, but with install wording, a visible
                // description and InstallClickListener given the redirect message.
                Dialog redirectDialog = new Dialog(SplashScreen.this);
                redirectDialog.setCancelable(false);
                View redirectView = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                redirectDialog.setContentView(redirectView);
                TextView installButton = redirectView.findViewById(R.id.update);
                TextView titleText = redirectView.findViewById(R.id.txt_title);
                TextView descriptionText = redirectView.findViewById(R.id.txt_decription);
                installButton.setText("Install Now");
                titleText.setText("Install our new app now and enjoy");
                descriptionText.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                installButton.setOnClickListener(new InstallClickListener(SplashScreen.this, redirectMessage));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    redirectDialog.create();
                }
                redirectDialog.show();
                Window window = redirectDialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void onReload() {
                // Starts a fresh SplashScreen and finishes this one, so the whole onCreate flow,
                // including the config request, runs again.
                Intent e = new Intent(SplashScreen.this, SplashScreen.class);
                startActivity(e);
                finish();
            }
        };



		// This retry dialog and its button are shared with RetryCheckRunnable and with both config
		// listeners.
		final Dialog dialog = new Dialog(splashActivity);
		dialog.setCancelable(false);
		View layout = getLayoutInflater().inflate(R.layout.retry_layout, null);

		// set the custom dialog components //
		dialog.setContentView(layout);

		// get views from dialog
		TextView retryButton = layout.findViewById(R.id.retry_buttton);

		SharedPreferences prefs = getSharedPreferences("ad_pref", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// The stored "need_internet" flag overrides the current value, which serves only as the
		// default.
		needInternet = prefs.getBoolean("need_internet", needInternet);

		// Offline with internet required, the dialog is shown and canProceed is cleared.
		if (!isNetworkAvailable() && needInternet)
		{
			dialog.show();
			canProceed = false;
		}

		AdManager.prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		boolean canshowAppOpen = AdManager.prefs.getBoolean("app_AppOpenAdStatus", false);
		String AppOpenID = AdManager.prefs.getString("AppOpenID", "");
		// An app-open ad needs three things: the stored status flag, a non-empty ad id and a live
		// network.
		if (canshowAppOpen && (!AppOpenID.isEmpty()) && isNetworkAvailable()) {
			showAppOpenAd(this,update);
		}

		dialog.dismiss();
		handler = new Handler();
		// Posted once, after 1000 ms, and kept in checkRunnable.
		handler.postDelayed(checkRunnable = new RetryCheckRunnable(SplashScreen.this,retryButton,splashActivity,dialog), 1000);
		retryButton.setOnClickListener(new RetryClickListener(SplashScreen.this,update));

		// The date is formatted in a fixed time zone, so the day boundary does not depend on the
		// device's zone.
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"));
		SimpleDateFormat dateNormalFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
		String currentDate = dateNormalFormat.format(c.getTime());

		String first_time = AdManager.prefs.getString("firsttime", "true");
		SharedPreferences.Editor edit = AdManager.prefs.edit();
		int launchCode;
		// First launch ever gives 13421 and records today's date. A later launch on a different
		// day gives 26894 and stores the new date, and a repeat launch on the same day gives
		// 87332.
		if (first_time.equals("true"))
		{
			edit.putString("date", currentDate).apply();
			edit.putString("firsttime", "false").apply();
			launchCode = 13421;
		}
		else
		{
			String mRecentClickedDate = AdManager.prefs.getString("date", "");

			if (!currentDate.equals(mRecentClickedDate))
			{
				edit.putString("date", currentDate).apply();
				launchCode = 26894;
			}
			else
			{
				launchCode = 87332;
			}
		}
		try
		{
			// If resolving fails, the exception is printed and apiUrl keeps whatever value it
			// already had, and the parameters below are still appended.
			apiUrl = UrlResolver.resolve(SplashScreen.this, "253806F7E0324D15C78A1B4ABB95716AC2AE5C0988D9FF5FBAC352EFDCBBA92861B15D90C3B3DFDF1C188A6961BED653725481D60B4F1C21F8035D9C44FE406C");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		apiUrl += "?PHSUGSG6783019KG=" + getPackageName();

		// Base64 SHA-1 of the signing certificate, '+' replaced by '*'
		String fingerPrint = null;
		try
		{
			Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(),
					PackageManager.GET_SIGNATURES).signatures;
			if (signatures.length > 0)
			{
				Signature signature = signatures[0];
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				fingerPrint = Base64.encodeToString(md.digest(), Base64.NO_WRAP).replace("+", "*");
			}
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
		}

		// When the package lookup fails or there are no signatures, fingerPrint stays null and is
		// appended as the text "null".
		apiUrl += "&AFHJNTGDGD563200K=" + fingerPrint;
		apiUrl += "&DTNHGNH7843DFGHBSA=" + launchCode;
		apiUrl += "&DBMNBXRY4500991G=" + "TRSOFTAG82382I";
		// A new queue with a disk cache under the app's cache directory is built on every launch.
		BasicNetwork network = new BasicNetwork(new HurlStack());

		File cacheDir = new File(getCacheDir(), "volley");

		RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);

		// start the queue: stop any running dispatchers, then start new ones
		queue.start();

		// make request
		Request<?> arrReq = new JsonObjectRequest(Request.Method.POST, apiUrl, null,
				new ConfigResponseListener(this, editor, dialog, retryButton, this, update, canshowAppOpen, AppOpenID, versionCode),
				new ConfigErrorListener(this, dialog, retryButton, this, update));

		// Not cached, so every launch asks the server again.
		arrReq.setShouldCache(false);

		// add the request object to the queue to be executed
		queue.add(arrReq);

	}


	@Override
	public void onResume()
	{
		super.onResume();
		// Refreshes the activity reference and rebuilds the LocaleHelper each time the screen
		// comes to the front.
		splashActivity = SplashScreen.this;
		localeHelper = new LocaleHelper(this);
	}

}

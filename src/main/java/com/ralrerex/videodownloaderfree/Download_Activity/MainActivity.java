/*
 * Shows a home screen of seven tiles, each of which leads to a per-site download activity after an
 * interstitial ad, and sends links that arrive in the launch intent straight to the matching
 * activity. Tile clicks, shared links and startup go through checkPermissionsAndOpen on API 23 and
 * above. That method asks for any missing storage permission under a request code from 100 to 106,
 * and onRequestPermissionsResult maps the same codes back to the open methods. The copyText field
 * carries a link from the launching intent to most of the opened activities as the "CopyIntent"
 * extra. A clipboard listener is added in onCreate and removed in onDestroy, and
 * showCopiedNotification posts a notification that relaunches this activity with the copied text.
 */
package com.ralrerex.videodownloaderfree.Download_Activity;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrerex.videodownloaderfree.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.ads.sdk.AdManager;
import app.model.PushExtras;
import app.ui.helpers.ConfirmationCancelListener;
import app.ui.helpers.ConfirmationDialog;
import app.ui.helpers.ConfirmationOkListener;
import app.util.UiHelper;
import app.ui.listeners.MainClipboardListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public RelativeLayout likeeLayout = null;
    public RelativeLayout instagramLayout = null;
    public RelativeLayout whatsAppLayout = null;
    public RelativeLayout facebookLayout = null;
    public RelativeLayout tikTokLayout = null;
    public RelativeLayout twitterLayout = null;
    public RelativeLayout galleryLayout = null;
    /**
     * Set to this in onCreate and again in onResume, and used as the Context for permission
     * checks, intents and system services; it is null until onCreate runs.
     */
    public MainActivity activity = null;
    /**
     * Static, so the count spans every instance in the process; each open method's ad callback
     * except openWhatsApp adds one.
     */
    public static int clickCount = 0;
    /**
     * Holds whichever extra key the onCreate loop examined last.
     */
    public String extraKey = "";
    public ClipboardManager clipboardManager;
    public MainClipboardListener clipListener;
    /**
     * Forwarded as the "CopyIntent" extra. It stays empty unless the launching intent carried
     * Intent.EXTRA_TEXT or "Notification".
     */
    public String copyText = "";
    /**
     * Only the missing entries are requested, so grantResults[0] in onRequestPermissionsResult
     * refers to the first permission that was still missing, not always to WRITE_EXTERNAL_STORAGE.
     */
    public String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Fills the google_small_native view with a native ad of the type held in
        // AdManager.nativeAdType.
        AdManager.getInstance(MainActivity.this).showNativeAd(findViewById(R.id.google_small_native), AdManager.nativeAdType);

        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_right);
        Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_to_left);
        Animation animation3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.newbottom);
        Animation animation4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom);

        facebookLayout = findViewById(R.id.rvFB);
        galleryLayout = findViewById(R.id.rvGallery);
        instagramLayout = findViewById(R.id.rvInsta);
        likeeLayout = findViewById(R.id.rvLikee);
        tikTokLayout = findViewById(R.id.rvTikTok);
        twitterLayout = findViewById(R.id.rvTwitter);
        whatsAppLayout = findViewById(R.id.rvWhatsApp);

        // Likee and TikTok tiles slide in one way, WhatsApp and Twitter the other, Instagram and
        // Gallery use the two bottom animations, and the Facebook tile is not animated.
        likeeLayout.startAnimation(animation1);
        tikTokLayout.startAnimation(animation1);
        whatsAppLayout.startAnimation(animation2);
        twitterLayout.startAnimation(animation2);
        instagramLayout.startAnimation(animation3);
        galleryLayout.startAnimation(animation4);

        // Must be assigned before the clipboard lookup, the extras loop and
        // checkPermissionsAndOpen, all of which go through this field.
        activity = this;

        // SplashScreen sets PushExtras.data from the launch extra "data" and nulls it when no
        // extras arrive.
        // The field is static, so this dialog comes back on every onCreate, including after
        // recreation, until SplashScreen runs again.
        if (PushExtras.data != null) {

            ConfirmationDialog confirmationDialog = new ConfirmationDialog();

            // Not cancelable, so only the cancel or OK button can close this push dialog.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);

            dialog.setContentView(R.layout.custom_dialogbox_otp);
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));

            TextView txt_title = dialog.findViewById(R.id.text_title);

            TextView txt_file_message = dialog.findViewById(R.id.txt_file_path);
            txt_file_message.setText(PushExtras.title);
            txt_title.setText(PushExtras.body);

            Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
            btn_cancel.setOnClickListener(new ConfirmationCancelListener(confirmationDialog,dialog));

            Button btn_OK = dialog.findViewById(R.id.btn_okay);
            if (PushExtras.data.contains("http")){
                btn_OK.setText("Download");
            }else{
                btn_OK.setText("Ok");
            }
            btn_OK.setOnClickListener(new ConfirmationOkListener(confirmationDialog,PushExtras.data,MainActivity.this,dialog));
            dialog.show();

        }

        clipboardManager = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
        // Only the link extras, EXTRA_TEXT from a share and "Notification" from
        // showCopiedNotification, set copyText and route; other extras such as a subject are
        // skipped.
        if (activity.getIntent().getExtras() != null) {
            // Every extra key is visited. If both EXTRA_TEXT and "Notification" are present,
            // handleSharedLink runs once for each, and copyText keeps the value from whichever
            // comes later in the Bundle's key order.
            for (String key : activity.getIntent().getExtras().keySet()) {
                extraKey = key;
                // getString yields null when the value under a matched key is not a String.
                // copyText then becomes null, and the NullPointerException from link.contains is
                // caught inside handleSharedLink.
                String value = activity.getIntent().getExtras().getString(extraKey);
                if (extraKey.equals(Intent.EXTRA_TEXT) || extraKey.equals("Notification")) {
                    copyText = value;
                    handleSharedLink(value);
                }
            }
        }

        // The listener is added only when the manager exists; onDestroy checks the same field
        // before removing it.
        if (clipboardManager != null) {

            clipListener = new MainClipboardListener(this);
            clipboardManager.addPrimaryClipChangedListener(clipListener);

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 0 matches no open branch, so this only asks for missing permissions at
            // launch and opens nothing, either here or in onRequestPermissionsResult.
            checkPermissionsAndOpen(0);
        }
        likeeLayout.setOnClickListener(this);
        instagramLayout.setOnClickListener(this);
        whatsAppLayout.setOnClickListener(this);
        tikTokLayout.setOnClickListener(this);
        facebookLayout.setOnClickListener(this);
        twitterLayout.setOnClickListener(this);
        galleryLayout.setOnClickListener(this);

        UiHelper.init();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each code from 100 to 106 reopens the target that requested it. An empty result, such as
        // a cancelled request, or a denial of the first permission does nothing, and the user must
        // tap again.
        if (requestCode == 100) { //LIKEE
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openLikee();
            }
        } else if (requestCode == 101) { //// Instagram
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openInstagram();
            }
        } else if (requestCode == 102) { ///whatsApp
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openWhatsApp();
            }
        } else if (requestCode == 103) { //// TikTok
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openTikTok();
            }
        } else if (requestCode == 104) { ///FB
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFacebook();
            }
        } else if (requestCode == 105) { ///Gallery
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
        } else if (requestCode == 106) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openTwitter();
            }

        }
    }

    /**
     * Returns false when a permission request was sent, in which case opening waits for
     * onRequestPermissionsResult. Otherwise it returns true, even for a code with no target such
     * as 0. Example: both permissions granted and code 101 leads to openInstagram and true.
     */
    public final boolean checkPermissionsAndOpen(int requestCode) {
        List<String> list = new ArrayList<>();
        for (String permission : this.permissions) {
            if (ContextCompat.checkSelfPermission(this.activity, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        if (!list.isEmpty()) {
            ActivityCompat.requestPermissions(this.activity, list.toArray(new String[list.size()]), requestCode);
            return false;
        }
        if (requestCode == 100) {
            openLikee();
        } else if (requestCode == 101) {
            openInstagram();
        } else if (requestCode == 102) {
            openWhatsApp();

        } else if (requestCode == 103) {
            openTikTok();
        } else if (requestCode == 104) {
            openFacebook();
        } else if (requestCode == 105) {
            openGallery();
        } else if (requestCode == 106) {
            openTwitter();

        }
        return true;
    }

    public void showCopiedNotification(String text) {
        // Only text containing one of these five substrings gets a notification; any other text is
        // ignored, and there is no WhatsApp check.
        if (text.contains("instagram.com") || text.contains("facebook.com") ||
                text.contains("tiktok.com") || text.contains("twitter.com") || text.contains("likee")) {

            Intent intent = new Intent(activity,MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The text rides as the "Notification" extra, which the extras loop in onCreate sends
            // to handleSharedLink.
            intent.putExtra("Notification",text);
            // Request code 0 with FLAG_UPDATE_CURRENT means a later copy replaces the extra in the
            // existing PendingIntent, and FLAG_ONE_SHOT lets it fire only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0,
                    intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationManager mNotificationManager = (NotificationManager) activity.getSystemService(NOTIFICATION_SERVICE);
            // The id is fixed, so each new notification replaces the previous one instead of
            // stacking.
            int notificationId = 1;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id and name are both the app_name string, and the builder below must
                // use the same id for the notification to land in this channel on API 26 and
                // above.
                NotificationChannel mChannel = new NotificationChannel(
                        getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(true);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(activity, getResources().getString(R.string.app_name));
            mBuilder.setAutoCancel(true);
            mBuilder.setSmallIcon(R.drawable.logo);
            mBuilder.setColor(getResources().getColor(R.color.black));
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo));
            mBuilder.setDefaults(Notification.DEFAULT_ALL);
            mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            mBuilder.setContentTitle("Copied text");
            mBuilder.setContentText(text);
            mBuilder.setChannelId(getResources().getString(R.string.app_name));
            mBuilder.setContentIntent(pendingIntent);
            // With high priority, this full-screen intent lets the system launch the activity
            // directly rather than only showing a heads-up notification.
            mBuilder.setFullScreenIntent(pendingIntent, true);

            Notification notification = mBuilder.build();
            mNotificationManager.notify(notificationId, notification);
        }
    }

    @Override
    public void onClick(View view) {
        // Each tile id maps to one request code from 100 to 106. Below API 23 there are no runtime
        // permissions, so the open method runs directly.
        switch (view.getId()) {
            case R.id.rvLikee:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(100);
                } else {
                    openLikee();
                }

                break;
            case R.id.rvFB:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(104);
                } else {
                    openFacebook();
                }
                break;
            case R.id.rvInsta:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(101);
                } else {
                    openInstagram();
                }
                break;
            case R.id.rvTikTok:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(103);
                } else {
                    openTikTok();
                }
                break;
            case R.id.rvTwitter:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(106);
                } else {
                    openTwitter();
                }
                break;
            case R.id.rvWhatsApp:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(102);
                } else {
                    openWhatsApp();
                }
                break;
            case R.id.rvGallery:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(105);
                } else {
                    openGallery();
                }
                break;

        }
    }

    public void openLikee() {
        // Navigation happens only in onComplete, after the interstitial flow finishes, and
        // copyText is read at that moment rather than when openLikee was called.
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                clickCount++;
                Intent intent = new Intent(MainActivity.this, LikeeActivity.class);
                intent.putExtra("CopyIntent", copyText);
                startActivity(intent);
            }
        }, "Admob", AdManager.interstitialType);


    }

    public void openTwitter() {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                clickCount++;
                Intent intent = new Intent(MainActivity.this.activity, TwitterActivity.class);
                intent.putExtra("CopyIntent", copyText);
                startActivity(intent);
            }
        }, "Admob", AdManager.interstitialType);


    }

    public void openFacebook() {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                clickCount++;
                Intent intent = new Intent(MainActivity.this.activity, FacebookActivity.class);
                intent.putExtra("CopyIntent", copyText);
                startActivity(intent);
            }
        }, "Admob", AdManager.interstitialType);


    }

    public void openInstagram() {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                clickCount++;
                Intent intent = new Intent(MainActivity.this, InstagramActivity.class);
                intent.putExtra("CopyIntent", copyText);
                startActivity(intent);
            }
        }, "Admob", AdManager.interstitialType);
    }

    public void openTikTok() {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                clickCount++;
                Intent intent = new Intent(MainActivity.this.activity, TikTokActivity.class);
                intent.putExtra("CopyIntent", copyText);
                startActivity(intent);
            }
        }, "Admob", AdManager.interstitialType);


    }

    public void openGallery() {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                clickCount++;
                // Gallery gets no "CopyIntent" extra.
                Intent intent = new Intent(MainActivity.this.activity, GalleryActivity.class);
                startActivity(intent);
            }
        }, "Admob", AdManager.interstitialType);


    }

    public void openWhatsApp() {
        AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                // This is the only open path that neither increments clickCount nor passes
                // "CopyIntent".
                Intent intent = new Intent(MainActivity.this.activity, WhatsappActivity.class);
                startActivity(intent);
            }
        }, "Admob", AdManager.interstitialType);
    }


    public final void handleSharedLink(String link) {
        try {
            // The first match wins, in the order likee, instagram.com, facebook.com, tiktok.com,
            // twitter.com. For example, text containing both "likee" and "tiktok.com" opens Likee.
            // Text matching none of them does nothing, and "likee" matches anywhere in the string,
            // not only in a host.
            if (link.contains("likee")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(100);
                } else {
                    openLikee();
                }
            } else if (link.contains("instagram.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(101);
                } else {
                    openInstagram();
                }
            } else if (link.contains("facebook.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(104);
                } else {
                    openFacebook();
                }
            } else if (link.contains("tiktok.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(103);
                } else {
                    openTikTok();
                }
            } else if (link.contains("twitter.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndOpen(106);
                } else {
                    openTwitter();
                }

            }
        } catch (Exception e) {
            // Failures here, including a null link, are printed and swallowed, so onCreate
            // continues with clipboard and tile setup.
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the manager reference only; the clip listener is registered just once, in
     * onCreate, and removed in onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        activity = this;
        clipboardManager = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (clipboardManager != null) {
            // Removes the listener added in onCreate; without this the clipboard service would
            // keep calling into a destroyed activity.
            clipboardManager.removePrimaryClipChangedListener(clipListener);
        }
    }
}

package app.ads.sdk;

/**
 * Stand-in for the ad SDK's status callback: where the splash goes after the config answer.
 */
public interface AppStatusListener {
    void onProceed();

    void onUpdate(String packageName);

    void onRedirect(String packageName);

    void onReload();
}

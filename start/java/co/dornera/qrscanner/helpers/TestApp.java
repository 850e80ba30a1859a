package co.dornera.qrscanner.helpers;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * The host's part of the application's start: a device creates the manifest's content providers
 * (Firebase's and androidx.startup's initializers, the FileProvider) before Application.onCreate;
 * Robolectric does not, and it picks this class up in place of App.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            for (ProviderInfo info : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}

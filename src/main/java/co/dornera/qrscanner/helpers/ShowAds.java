/*
 * Loads Google Mobile Ads banner, native and rewarded-interstitial ads and turns each SDK callback
 * into a call to loaded or failed, which pass a type string on to the listener only when one was
 * given. Banner and native ads go into a caller's FrameLayout and replace whatever it held; a
 * native ad is first inflated from one of two binding layouts and wired up by populate. The
 * rewarded-interstitial ad is the one piece of shared state: loadRewardedInterstitialAd stores it
 * and showRewardedInterstitialVideo uses it. The show fails at once when no loaded ad is held, as
 * before the first load finishes or after the last ad was dismissed.
 */
package co.dornera.qrscanner.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import co.dornera.qrscanner.R;
import co.dornera.qrscanner.databinding.NativeAdDialogBinding;
import co.dornera.qrscanner.databinding.NativeBannerAdBinding;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Loads the banner, native and rewarded-interstitial ads and reports each outcome to the listener,
 * which may be null.
 */
public final class ShowAds {
    /**
     * Needed only to show the rewarded interstitial, which the SDK displays over an activity.
     */
    private final Activity activity;
    private final Context context;
    private final onAdLoadedListener listener;
    /**
     * Set by a successful load and cleared on a failed load, on dismissal and on a failed show, so
     * a non-null value is a loaded ad that has not yet been dismissed.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;

    /**
     * Types reported as loaded are "banner", the native type the caller passed,
     * "rewarded_interstitial_loaded" and "rewarded_interstitial_reward"; types reported as errors
     * are "banner", the native type and "rewarded_interstitial". The NativeAd argument is non-null
     * only for a loaded native ad, and it is always null on errors.
     */
    public interface onAdLoadedListener {
        void onAdLoaded(String type, NativeAd nativeAd);

        void onAdLoadedError(String type, NativeAd nativeAd);
    }

    public ShowAds(Activity activity, Context context, onAdLoadedListener listener) {
        this.activity = activity;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each call builds a fresh AdView for the banner unit and clears the container first, so
     * calling again swaps the old banner out instead of stacking a second one.
     */
    public final void loadBanner(FrameLayout container) {
        AdView adView = new AdView(this.context);
        adView.setAdUnitId(this.context.getString(R.string.banner));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                loaded("banner", null);
            }

            public void onAdFailedToLoad(LoadAdError error) {
                failed("banner");
            }
        });
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * type "banner" fills the native_banner_ad layout, "dialog" the native_ad_dialog layout; the
     * filled ad view replaces the container's content.
     */
    public final void loadNativeAd(FrameLayout container, String type) {
        new AdLoader.Builder(this.context, this.context.getString(R.string.native_advanced))
                .forNativeAd(nativeAd -> {
                    LayoutInflater inflater = LayoutInflater.from(this.context);
                    NativeAdView adView;
                    // Only the exact string "dialog" picks the dialog layout; any other type, null
                    // included, gets the banner layout but is still reported under the type given.
                    if ("dialog".equals(type)) {
                        // Inflated without attaching, because the container is cleared and
                        // receives the view only after populate has filled it.
                        NativeAdDialogBinding binding = NativeAdDialogBinding.inflate(inflater, container, false);
                        adView = binding.getRoot();
                        populate(nativeAd, adView, binding.adHeadline, binding.adBody, binding.adCallToAction, binding.adAppIcon,
                                binding.adPrice, binding.adStars, binding.adStore, binding.adAdvertiser, binding.adMedia);
                    } else {
                        NativeBannerAdBinding binding = NativeBannerAdBinding.inflate(inflater, container, false);
                        adView = binding.getRoot();
                        populate(nativeAd, adView, binding.adHeadline, binding.adBody, binding.adCallToAction, binding.adAppIcon,
                                binding.adPrice, binding.adStars, binding.adStore, binding.adAdvertiser, binding.adMedia);
                    }
                    container.removeAllViews();
                    container.addView(adView);
                    loaded(type, nativeAd);
                })
                .withAdListener(new AdListener() {
                    public void onAdFailedToLoad(LoadAdError error) {
                        failed(type);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Reports "rewarded_interstitial_loaded" once an ad is ready to show.
     */
    public final void loadRewardedInterstitialAd() {
        RewardedInterstitialAd.load(this.context, this.context.getString(R.string.rewarded_interstitial),
                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                    public void onAdLoaded(RewardedInterstitialAd ad) {
                        rewardedInterstitialAd = ad;
                        loaded("rewarded_interstitial_loaded", null);
                    }

                    public void onAdFailedToLoad(LoadAdError error) {
                        // Dropping the previous ad here means a later show reports failure instead
                        // of showing an ad from an earlier load.
                        rewardedInterstitialAd = null;
                        failed("rewarded_interstitial");
                    }
                });
    }

    /**
     * Shows the loaded ad once and reports "rewarded_interstitial_reward" when the reward is
     * earned.
     */
    public final void showRewardedInterstitialVideo() {
        RewardedInterstitialAd ad = this.rewardedInterstitialAd;
        // Without a held ad the caller gets "rewarded_interstitial" as an error at once, for
        // example when show is called before the load callback has run.
        if (ad == null) {
            failed("rewarded_interstitial");
            return;
        }
        // Clearing the field on dismissal makes each loaded ad good for one full-screen showing; a
        // new load is needed before the next one.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            public void onAdDismissedFullScreenContent() {
                rewardedInterstitialAd = null;
            }

            public void onAdFailedToShowFullScreenContent(AdError error) {
                rewardedInterstitialAd = null;
                failed("rewarded_interstitial");
            }
        });
        // Only the reward callback reports success; closing the ad without earning the reward
        // reports nothing.
        ad.show(this.activity, rewardItem -> loaded("rewarded_interstitial_reward", null));
    }

    /**
     * Registers every asset view with the ad view, fills each one, then hides any view whose asset
     * the ad lacks, so the layout shows only what the ad provides.
     */
    private static void populate(NativeAd ad, NativeAdView adView, TextView headline, TextView body, Button callToAction,
                                 ImageView icon, TextView price, RatingBar stars, TextView store, TextView advertiser, MediaView media) {
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);
        adView.setPriceView(price);
        adView.setStarRatingView(stars);
        adView.setStoreView(store);
        adView.setAdvertiserView(advertiser);
        adView.setMediaView(media);
        showText(headline, ad.getHeadline());
        showText(body, ad.getBody());
        showText(callToAction, ad.getCallToAction());
        showText(price, ad.getPrice());
        showText(store, ad.getStore());
        showText(advertiser, ad.getAdvertiser());
        NativeAd.Image image = ad.getIcon();
        icon.setVisibility(image == null ? View.GONE : View.VISIBLE);
        if (image != null) {
            icon.setImageDrawable(image.getDrawable());
        }
        Double rating = ad.getStarRating();
        // The star rating is optional: a rating such as 4.5 is set as 4.5f, while null hides the
        // bar.
        stars.setVisibility(rating == null ? View.GONE : View.VISIBLE);
        if (rating != null) {
            stars.setRating(rating.floatValue());
        }
        // Registers the asset views above for this ad and fills the media view.
        adView.setNativeAd(ad);
    }

    /**
     * Only null hides the view; an empty string leaves it visible.
     */
    private static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private void loaded(String type, NativeAd nativeAd) {
        if (this.listener != null) {
            this.listener.onAdLoaded(type, nativeAd);
        }
    }

    /**
     * Errors carry no ad, so the listener's second argument is always null here.
     */
    private void failed(String type) {
        if (this.listener != null) {
            this.listener.onAdLoadedError(type, null);
        }
    }
}

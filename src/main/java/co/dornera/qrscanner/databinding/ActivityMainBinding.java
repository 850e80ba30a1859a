/*
 * Binds the activity_main layout: a RelativeLayout root holding two FrameLayouts, a
 * BottomNavigationView and an ImageView, each kept in a public final field. The inflate overloads
 * inflate the layout detached and pass its root to bind. bind looks up every child by id in a
 * fixed order and builds the binding only when all four are found. A missing view ends the lookup
 * at once and raises a NullPointerException that names the first absent id.
 */
package co.dornera.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.dornera.qrscanner.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView scan;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull BottomNavigationView bottomNavigation,
      @NonNull FrameLayout frameLayout, @NonNull ImageView scan) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bottomNavigation = bottomNavigation;
    this.frameLayout = frameLayout;
    this.scan = scan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent.
    // With true, bind would receive the parent and look for the ids under it instead. Attaching is
    // done afterwards by hand when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    // For example, if bottom_navigation is absent the lookup stops there, and frame_layout and
    // scan are never searched.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, adViewContainer, bottomNavigation,
          frameLayout, scan);
    }
    // getResourceName yields a "package:type/entry" name, for example
    // "co.dornera.qrscanner:id/scan", which reads better in the message than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

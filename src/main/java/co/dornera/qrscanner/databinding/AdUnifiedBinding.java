/*
 * Wraps the ad_unified layout root as a plain View with no child views bound, so the root may be
 * of any view type. inflate inflates the layout detached, adds it to parent when asked, and passes
 * it to bind, which only rejects null.
 */
package co.dornera.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.dornera.qrscanner.R;

public final class AdUnifiedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AdUnifiedBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedBinding bind(@NonNull View rootView) {
    // No cast or lookup dereferences the root, so this check is the only thing that rejects null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdUnifiedBinding(rootView);
  }
}

/*
 * Binds the fragment_scan layout: a RelativeLayout root holding three ImageViews and a
 * CodeScannerView from the code scanner library. inflate inflates the layout detached, adds it to
 * parent when asked, and passes the root to bind. bind looks up flash_off, flash_on, gallery and
 * scanner in that order and returns the binding only if all four exist. Otherwise it throws a
 * NullPointerException whose message names the first missing id.
 */
package co.dornera.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.dornera.qrscanner.R;

import com.budiyev.android.codescanner.CodeScannerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flashOff;

  @NonNull
  public final ImageView flashOn;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final CodeScannerView scanner;

  private FragmentScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flashOff,
      @NonNull ImageView flashOn, @NonNull ImageView gallery, @NonNull CodeScannerView scanner) {
    this.rootView = rootView;
    this.flashOff = flashOff;
    this.flashOn = flashOn;
    this.gallery = gallery;
    this.scanner = scanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The root is added only after inflation, so the same view
      // reaches bind either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flash_off;
      ImageView flashOff = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flashOff == null) {
        break missingId;
      }

      id = R.id.flash_on;
      ImageView flashOn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flashOn == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageView gallery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.scanner;
      // The cast requires the view under scanner to be a CodeScannerView; any other view type
      // makes it throw ClassCastException rather than the missing-id exception.
      CodeScannerView scanner = (CodeScannerView) ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      return new FragmentScanBinding((RelativeLayout) rootView, flashOff, flashOn, gallery,
          scanner);
    }
    // getResourceName turns the int id into its resource name for the message, and it runs only
    // after a lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

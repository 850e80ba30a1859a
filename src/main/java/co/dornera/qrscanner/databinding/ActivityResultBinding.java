/*
 * Binds the activity_result layout, which holds sixteen named child views under a RelativeLayout
 * root: image views, text views, cards, a linear layout, a progress bar, an app bar and a toolbar.
 * Each is stored in a public final field, so callers reach them without findViewById. The inflate
 * overloads inflate the layout without attaching it and hand the root to bind. bind resolves the
 * sixteen ids one after another and constructs the binding only after every lookup has succeeded;
 * otherwise it throws before any instance exists.
 */
package co.dornera.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.dornera.qrscanner.R;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView adCardView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView add;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView call;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView connect;

  @NonNull
  public final ImageView email;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView open;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView result;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The parameter order must match the call in bind.
   */
  private ActivityResultBinding(@NonNull RelativeLayout rootView, @NonNull CardView adCardView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView add,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView call, @NonNull CardView card,
      @NonNull ImageView connect, @NonNull ImageView email, @NonNull ImageView icon,
      @NonNull LinearLayout llResult, @NonNull TextView name, @NonNull ImageView open,
      @NonNull ProgressBar progressBar, @NonNull TextView result, @NonNull ImageView share,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adViewContainer = adViewContainer;
    this.add = add;
    this.appBarLayout = appBarLayout;
    this.call = call;
    this.card = card;
    this.connect = connect;
    this.email = email;
    this.icon = icon;
    this.llResult = llResult;
    this.name = name;
    this.open = open;
    this.progressBar = progressBar;
    this.result = result;
    this.share = share;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // Requires a non-null parent when true, since addView would otherwise throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break leaves the labeled block it still holds
    // the id that failed.
    int id;
    // The label missingId and the local String of the same name below live in separate namespaces,
    // so they do not clash. Breaking out of this block skips the return and falls through to the
    // throw.
    missingId: {
      id = R.id.ad_card_view;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id. A view that exists but has another type makes the cast throw ClassCastException
      // instead.
      CardView adCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.add;
      ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.connect;
      ImageView connect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.email;
      ImageView email = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open;
      ImageView open = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Last of sixteen checks: reaching the return below means every field is non-null, matching
      // the @NonNull marks on the fields.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityResultBinding((RelativeLayout) rootView, adCardView, adViewContainer, add,
          appBarLayout, call, card, connect, email, icon, llResult, name, open, progressBar,
          result, share, toolbar);
    }
    // Worked case: if R.id.email is absent, the lookups for ad_card_view through connect succeed
    // and the email check breaks. The message then ends with that id's resource name, so the first
    // missing view in lookup order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows installed apps in a RecyclerView and opens AppQRActivity for an app when its row is
 * clicked. Binding puts each app's label and icon into the row and attaches an
 * AdapterClickListener with action 0, which calls back into openAppQr with that row's
 * ApplicationInfo.
 */
package co.dornera.qrscanner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import co.dornera.qrscanner.activities.AppQRActivity;
import co.dornera.qrscanner.databinding.ItemAppBinding;

import java.util.List;
import java.util.Objects;

public final class AppAdapter extends RecyclerView.Adapter<AppAdapter.MyViewHolder> {
  /**
   * Rows are read from this list by position, and its size is the item count; the constructor
   * stores the caller's list reference directly.
   */
  private List<ApplicationInfo> list;
  private final Context mCtx;

  public final class MyViewHolder extends RecyclerView.ViewHolder {
    private final ItemAppBinding binding;

    public MyViewHolder(ItemAppBinding itemAppBinding) {
      super(itemAppBinding.getRoot());
      this.binding = itemAppBinding;
    }

    public final ItemAppBinding getBinding() {
      return this.binding;
    }
  }

  public AppAdapter(List<ApplicationInfo> list, Context context) {
    this.list = list;
    this.mCtx = context;
  }

  // Entry point used by AdapterClickListener.
  public static void openAppQr(AppAdapter appAdapter, ApplicationInfo applicationInfo, View view) {
    startAppQr(appAdapter, applicationInfo, view);
  }

  private static final void startAppQr(AppAdapter appAdapter, ApplicationInfo applicationInfo, View view) {
    // The intent carries two extras: name, the app label loaded through the package manager, and
    // result, the app's store page address formed by appending packageName.
    Intent intent = new Intent(appAdapter.mCtx, AppQRActivity.class);
    intent.putExtra("name", applicationInfo.loadLabel(appAdapter.mCtx.getPackageManager()));
    intent.putExtra("result", "https://play.google.com/store/apps/details?id=" + applicationInfo.packageName);
    appAdapter.mCtx.startActivity(intent);
  }

  @Override
  public int getItemCount() {
    return this.list.size();
  }

  public final Context getMCtx() {
    return this.mCtx;
  }

  @Override
  @SuppressLint("SimpleDateFormat")
  public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
    ApplicationInfo applicationInfo = this.list.get(i);
    myViewHolder.getBinding().name.setText(applicationInfo.loadLabel(this.mCtx.getPackageManager()));
    ImageView imageView = myViewHolder.getBinding().icon;
    PackageManager packageManager = this.mCtx.getPackageManager();
    // Throws NullPointerException if the context returns no PackageManager, before loadIcon could
    // receive null.
    Objects.requireNonNull(packageManager);
    imageView.setImageDrawable(applicationInfo.loadIcon(packageManager));
    // A new listener is created on every bind, so a recycled row opens the app it now shows and
    // not the one it showed before.
    myViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, 0, applicationInfo));
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // attachToParent is false because RecyclerView adds the row view to the parent itself.
    ItemAppBinding inflate = ItemAppBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    return new MyViewHolder(inflate);
  }
}

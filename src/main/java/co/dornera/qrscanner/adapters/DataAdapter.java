/*
 * Shows Data entries in a RecyclerView. On a click it starts the matching creation screen and then
 * notifies the listener given at construction. Binding sets each row's name, icon and tint from
 * its Data and attaches an AdapterClickListener with action 1, which routes back to openItem.
 */
package co.dornera.qrscanner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.dornera.qrscanner.activities.AppsActivity;
import co.dornera.qrscanner.activities.CreateActivity;
import co.dornera.qrscanner.databinding.ItemCardBinding;
import co.dornera.qrscanner.models.Data;

import java.util.List;
import java.util.Objects;

public final class DataAdapter extends RecyclerView.Adapter<DataAdapter.MyViewHolder> {
  private List<Data> list;
  private final Context mCtx;
  /**
   * Called right after each item launch; it is not null-checked, so a null listener throws at that
   * point.
   */
  private final OnItemClickListener listener;

  public interface OnItemClickListener {
    void onItemClick();
  }

  public final class MyViewHolder extends RecyclerView.ViewHolder {
    private final ItemCardBinding binding;

    public MyViewHolder(ItemCardBinding itemCardBinding) {
      super(itemCardBinding.getRoot());
      this.binding = itemCardBinding;
    }

    public final ItemCardBinding getBinding() {
      return this.binding;
    }
  }

  public DataAdapter(List<Data> list, Context context, OnItemClickListener onItemClickListener) {
    this.list = list;
    this.mCtx = context;
    this.listener = onItemClickListener;
  }

  // Entry point used by AdapterClickListener.
  public static void openItem(Data data, DataAdapter dataAdapter, View view) {
    startCreate(data, dataAdapter, view);
  }

  private static final void startCreate(Data data, DataAdapter dataAdapter, View view) {
    // Only the type string "app" leads to AppsActivity; every other type, including null, goes to
    // CreateActivity. Objects.equals keeps a null type from throwing.
    Intent intent = Objects.equals(data.getType(), "app") ? new Intent(dataAdapter.mCtx, AppsActivity.class) : new Intent(dataAdapter.mCtx, CreateActivity.class);
    // The whole Data object is sent under the key model, which requires Data to be a type that
    // putExtra accepts, such as Parcelable or Serializable.
    intent.putExtra("model", data);
    dataAdapter.mCtx.startActivity(intent);
    dataAdapter.listener.onItemClick();
  }

  @Override
  public int getItemCount() {
    return this.list.size();
  }

  public final OnItemClickListener getListener() {
    return this.listener;
  }

  public final Context getMCtx() {
    return this.mCtx;
  }

  @Override
  @SuppressLint("SimpleDateFormat")
  public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
    Data data = this.list.get(i);
    myViewHolder.getBinding().name.setText(data.getName());
    myViewHolder.getBinding().icon.setImageResource(data.getIcon());
    Drawable background = myViewHolder.getBinding().icon.getBackground();
    Drawable drawable = DrawableCompat.wrap(background);
    // setTint takes a colour value, so data.getColor() must return a resolved colour int, not a
    // resource id.
    DrawableCompat.setTint(drawable, data.getColor());
    myViewHolder.itemView.setOnClickListener(new AdapterClickListener(data, 1, this));
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    ItemCardBinding inflate = ItemCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    return new MyViewHolder(inflate);
  }
}

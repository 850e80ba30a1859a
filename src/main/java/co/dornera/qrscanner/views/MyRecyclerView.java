/*
 * Keeps a separate empty view and the list itself in opposite visibility, and works both out again
 * whenever the adapter, its item count or the empty view changes. Nothing is toggled until an
 * empty view is set.
 */
package co.dornera.qrscanner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows its empty view instead of itself while the adapter has no items.
 */
public class MyRecyclerView extends RecyclerView {
    private View emptyView;
    /**
     * Listens to the notifications that can change the item count: a full change, insertions and
     * removals.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        public void onChanged() {
            updateEmptyView();
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(Adapter adapter) {
        Adapter previous = getAdapter();
        // The old adapter is unregistered so that its later changes no longer toggle this view.
        if (previous != null) {
            previous.unregisterAdapterDataObserver(this.observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.observer);
        }
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (this.emptyView != null) {
            // A missing adapter counts as empty, as does one with zero items; with three items the
            // list shows and the empty view is gone.
            boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
            this.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }
}

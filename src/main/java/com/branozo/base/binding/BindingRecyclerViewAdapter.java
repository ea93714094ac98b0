/*
 * A RecyclerView adapter that inflates each row through data binding and fills it from an
 * ItemBinding. getItemViewType asks the ItemBinding for the item's layout and returns that layout
 * id as the view type, and onCreateViewHolder inflates that layout. onBindViewHolder selects the
 * layout again and sets the item into the binding's variable. When the items are an
 * ObservableList, a weakly held callback turns each list change into the matching notify call. The
 * item binding must be set before the adapter is asked for view types or rows.
 */
package com.branozo.base.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 描述:用 ItemBinding 绑定列表项的 RecyclerView 适配器，ObservableList 的变化会刷新列表
 */
public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This object is shared and mutable: onItemBind overwrites its variable id and layout for each
     * position, so the values are valid only right after that call.
     */
    private ItemBinding<T> itemBinding;
    private List<T> items;
    private WeakListCallback<T> callback;
    private ItemIds<? super T> itemIds;
    private ViewHolderFactory viewHolderFactory;

    public void setItemBinding(ItemBinding<T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    public void setItems(List<T> items) {
        // Passing the same list again does nothing, so no callback is added twice and no full
        // refresh is triggered.
        if (this.items == items) {
            return;
        }
        // The old list stops reporting to this adapter before the new one starts.
        if (this.items instanceof ObservableList && callback != null) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
            callback = null;
        }
        if (items instanceof ObservableList) {
            // A new callback is made for each list, and the old one is already removed, so a
            // callback is never registered with two lists at once.
            callback = new WeakListCallback<>(this);
            ((ObservableList<T>) items).addOnListChangedCallback(callback);
        }
        this.items = items;
        // A full refresh is used because the old and new lists may have nothing in common at any
        // position.
        notifyDataSetChanged();
    }

    public void setItemIds(ItemIds<? super T> itemIds) {
        this.itemIds = itemIds;
        // Stable ids can't be switched while a RecyclerView observes this adapter, so only a change is applied.
        if (hasStableIds() != (itemIds != null)) {
            setHasStableIds(itemIds != null);
        }
    }

    public void setViewHolderFactory(ViewHolderFactory viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Without ItemIds the position serves as the id; stable ids are off in that case, so
        // RecyclerView does not rely on it.
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    /**
     * The layout id is the view type, so rows of one layout share view holders.
     */
    @Override
    public int getItemViewType(int position) {
        itemBinding.onItemBind(position, items.get(position));
        return itemBinding.layoutRes();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutRes) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        // onBindViewHolder finds the binding again from holder.itemView, so a holder from the
        // factory must use binding.getRoot() as its itemView.
        return viewHolderFactory != null ? viewHolderFactory.createViewHolder(binding) : new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Run again here because getItemViewType may since have been called for other positions,
        // which leaves the shared ItemBinding set to another item's variable.
        itemBinding.onItemBind(position, item);
        itemBinding.bind(binding, item);
        // Applies the new variable now rather than on the next frame, so the row is measured with
        // its real content.
        binding.executePendingBindings();
    }

    public interface ItemIds<T> {
        long getItemId(int position, T item);
    }

    public interface ViewHolderFactory {
        RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding);
    }

    private static class BindingViewHolder extends RecyclerView.ViewHolder {
        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Holds the adapter weakly, so a list that outlives its page does not keep the page's adapter.
     */
    private static class WeakListCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        private final WeakReference<BindingRecyclerViewAdapter<T>> adapterRef;

        WeakListCallback(BindingRecyclerViewAdapter<T> adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        private BindingRecyclerViewAdapter<T> adapter(ObservableList<T> sender) {
            BindingRecyclerViewAdapter<T> adapter = adapterRef.get();
            if (adapter == null) {
                // Once the adapter has been garbage-collected, the callback unregisters itself
                // from the list, so later changes stop reaching it.
                sender.removeOnListChangedCallback(this);
            }
            return adapter;
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                // A moved range is reported one item at a time: moving 2 items from 3 to 7 sends
                // the moves 3→7 and 4→8.
                for (int i = 0; i < itemCount; i++) {
                    adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = adapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }
}

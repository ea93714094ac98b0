/*
 * Binding adapters that give a RecyclerView its decoration, layout manager and a
 * BindingRecyclerViewAdapter. setAdapter reuses the adapter already on the view unless the binding
 * supplies one. It then updates that adapter with the item binding, ids, holder factory and items,
 * in that order.
 */
package com.branozo.base.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.branozo.base.binding.BindingRecyclerViewAdapter;
import com.branozo.base.binding.ItemBinding;

import java.util.List;

/**
 * 描述:RecyclerView 的绑定适配
 */
public class ViewAdapter {

    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        // Each call adds another decoration from the factory; decorations added earlier stay on
        // the view.
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }

    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory,
                                        RecyclerView.ItemAnimator itemAnimator) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
        // A null animator leaves the RecyclerView's current animator in place.
        if (itemAnimator != null) {
            recyclerView.setItemAnimator(itemAnimator);
        }
    }

    /**
     * The RecyclerView keeps one adapter: a later binding pass only hands it the current item binding and items.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<T> itemBinding, List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory) {
        // Before the page's ViewModel is set there is nothing to show.
        if (itemBinding == null) {
            return;
        }
        RecyclerView.Adapter<?> current = recyclerView.getAdapter();
        BindingRecyclerViewAdapter<T> oldAdapter = current instanceof BindingRecyclerViewAdapter
                ? (BindingRecyclerViewAdapter<T>) current : null;
        if (adapter == null) {
            // The adapter from the binding comes first, then the one already installed, then a new
            // one; on a second pass with no adapter attribute, for example, the installed adapter
            // is reused.
            adapter = oldAdapter != null ? oldAdapter : new BindingRecyclerViewAdapter<>();
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        // Items go last so that the refresh in setItems runs with the new item binding and id
        // settings already in place.
        adapter.setItems(items);
        // Setting the same adapter again would make the RecyclerView drop and rebuild its views,
        // so this happens only when the adapter changes.
        if (oldAdapter != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }
}

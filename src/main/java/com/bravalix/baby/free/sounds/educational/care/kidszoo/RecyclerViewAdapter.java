/*
 * Binds a list of Animal objects to RecyclerView cells: onCreateViewHolder inflates the given
 * layout, onBindViewHolder fills it by position, and each holder forwards its clicks to whichever
 * listener is set at click time.
 */
package com.bravalix.baby.free.sounds.educational.care.kidszoo;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows each animal's small image in the item layout, whose root is an ImageView. A tap hands the
 * item view, a direct child of the RecyclerView, to the click listener.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    public interface OnRecyclerClickListener {
        void OnRecyclerItemClicked(View v);
    }

    /**
     * Kept as passed, not copied, so the item count and the images follow the caller's list.
     */
    private final ArrayList<Animal> items;
    private final int itemLayout;
    private OnRecyclerClickListener clickListener;

    public RecyclerViewAdapter(ArrayList<Animal> items, int itemLayout) {
        this.items = items;
        this.itemLayout = itemLayout;
    }

    public void setClickListener(OnRecyclerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the cell itself; the parent is
        // still passed so the layout params fit it.
        View v = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The cast needs the item layout's root to be an ImageView, otherwise binding throws
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(items.get(position).getSmallImgUri());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored.
            if (clickListener != null) {
                clickListener.OnRecyclerItemClicked(v);
            }
        }
    }
}

/*
 * Binds a list of ARItem entries to RecyclerView rows, each showing the item's icon and title.
 * onCreateViewHolder inflates a row and onBindViewHolder fills it. onBindViewHolder also sets a
 * click handler that passes the item and its current adapter position to the listener given to
 * setOnMoreClickListener. Until a listener is set, clicks do nothing.
 */
package com.garbeno.abssstations.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garbeno.abssstations.R;
import com.garbeno.abssstations.utils.model.ARItem;
import com.garbeno.abssstations.view.ARTextView;

import java.util.ArrayList;

/**
 * Adapter for the More list: one row per item with its icon and title.
 */
public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreItemHolder> {

    /**
     * Callback for row taps. It receives the item and its current position in the adapter.
     */
    public interface OnMoreItemClickListener {
        void onMoreItemClick(ARItem item, int position);
    }

    private Context context;
    /**
     * Held by reference, not copied. Changes the caller makes to this list show only after a
     * notify call on the adapter.
     */
    private ArrayList<ARItem> items;
    private OnMoreItemClickListener mListener;

    public static class MoreItemHolder extends RecyclerView.ViewHolder {
        protected ImageView ivIcon;
        protected ARTextView tvTitle;

        public MoreItemHolder(View itemView) {
            super(itemView);

            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
            tvTitle = (ARTextView) itemView.findViewById(R.id.tvTitle);
        }
    }

    public MoreAdapter(Context context, ArrayList<ARItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnMoreClickListener(OnMoreItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public MoreItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_more, parent, false);
        return new MoreItemHolder(v);
    }

    @Override
    public void onBindViewHolder(final MoreItemHolder holder, int position) {
        final ARItem item = items.get(position);
        holder.ivIcon.setImageResource(item.getResourceId());
        holder.tvTitle.setText(item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // getAdapterPosition gives the row's position at tap time, which can differ
                    // from the bind-time position once rows move. During a layout change it can be
                    // RecyclerView.NO_POSITION (-1).
                    mListener.onMoreItemClick(item, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return (items == null) ? 0 : items.size();
    }
}

/*
 * Shows a list of InfoItem entries in a RecyclerView, with one holder class for each kind of row:
 * station image, description, contact, entidade, website and footer. getItemViewType passes each
 * item's type to onCreateViewHolder, which inflates the matching layout, and onBindViewHolder then
 * picks a handle method by the holder's class. Contact, website and footer rows store their
 * position as the view tag and use the adapter as their click listener, so onClick can find the
 * item and call one of the three listener callbacks. Two bitmaps read from file paths are cached
 * across binds and recycled when the adapter detaches.
 */
package com.garbeno.abssstations.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garbeno.abssstations.R;
import com.garbeno.abssstations.utils.DataHelper;
import com.garbeno.abssstations.utils.LogHelper;
import com.garbeno.abssstations.utils.Utils;
import com.garbeno.abssstations.utils.model.InfoItem;
import com.garbeno.abssstations.view.ARTextView;

import java.util.ArrayList;

/**
 * Adapter for the info concacts list.
 */
public class InfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    private static final String TAG = LogHelper.makeLogTag(InfoAdapter.class);

    /**
     * Callbacks that onClick fires with the bound item and its adapter position; the clicked root
     * view's id decides which one runs.
     */
    public interface OnInfoItemClickListener {
        void onUrlClick(InfoItem infoItem, int position);

        void onContactClick(InfoItem infoItem, int position);

        void onFooterClick(InfoItem infoItem, int position);
    }

    /**
     * Used to inflate every row layout and to read the entidade default string.
     */
    private Context context;
    //The Adapter Items.
    private ArrayList<InfoItem> items;
    /**
     * Colour string used only by handleImage, where Utils.handleBackgroundColors also gets
     * R.color.app_second_color.
     */
    private String ivBackgroundColor = null;

    public static class RadioImageHolder extends RecyclerView.ViewHolder {
        protected LinearLayout llImage;
        protected ImageView ivWallpaper;

        public RadioImageHolder(View itemView) {
            super(itemView);

            llImage = (LinearLayout) itemView.findViewById(R.id.llImage);
            ivWallpaper = (ImageView) itemView.findViewById(R.id.ivWallpaper);
        }
    }

    public static class RadioDescriptionHolder extends RecyclerView.ViewHolder {
        protected ARTextView tvDescription;

        public RadioDescriptionHolder(View itemView) {
            super(itemView);

            tvDescription = (ARTextView) itemView.findViewById(R.id.tvDescription);
        }
    }

    /**
     * Holds the inflated root in mView so handleContact can attach the click listener and position
     * tag to the whole row.
     */
    public static class RadioContactHolder extends RecyclerView.ViewHolder {
        protected View mView;

        protected ImageView ivContact;
        protected ARTextView tvContact;

        public RadioContactHolder(View itemView) {
            super(itemView);

            mView = itemView;

            ivContact = (ImageView) itemView.findViewById(R.id.ivContact);
            tvContact = (ARTextView) itemView.findViewById(R.id.tvContact);
        }
    }

    public static class EntidadeHolder extends RecyclerView.ViewHolder {
        protected View mView;

        protected ImageView ivEntidade;
        protected ARTextView tvEntidade;

        public EntidadeHolder(View itemView) {
            super(itemView);

            mView = itemView;

            ivEntidade = (ImageView) itemView.findViewById(R.id.ivEntidade);
            tvEntidade = (ARTextView) itemView.findViewById(R.id.tvEntidade);
        }
    }

    public static class RadioInfoWebsiteHolder extends RecyclerView.ViewHolder {
        protected View mView;

        protected ARTextView tvInfoWebsite;

        public RadioInfoWebsiteHolder(View itemView) {
            super(itemView);

            mView = itemView;

            tvInfoWebsite = (ARTextView) itemView.findViewById(R.id.tvInfoWebsite);
        }
    }

    /**
     * Built for any view type that onCreateViewHolder does not match, and its text view is looked
     * up by R.id.tvWithVersion.
     */
    public static class InfoFooter extends RecyclerView.ViewHolder {
        protected View mView;

        protected ARTextView tvVersion;

        public InfoFooter(View itemView) {
            super(itemView);

            mView = itemView;

            tvVersion = (ARTextView) itemView.findViewById(R.id.tvWithVersion);
        }
    }

    /**
     * Loaded on the first image bind and then reused for every later image bind, whatever path
     * that later item carries, until onDetachedFromRecyclerView clears it.
     */
    private Bitmap radioBitmap;
    private Bitmap entidadeBitmap;

    private OnInfoItemClickListener mListener;

    /**
     * The list is kept by reference, so the caller's later changes to it show up after the
     * matching notify call.
     */
    public InfoAdapter(Context context, ArrayList<InfoItem> items, String ivBackgroundColor) {
        this.context = context;
        this.items = items;
        this.ivBackgroundColor = ivBackgroundColor;
    }

    /**
     * Only position 0 is refreshed, so the new colour shows at once only when the image row is the
     * first item; otherwise it applies on the next bind.
     */
    public void setIVBackgroundColor(String ivBackgroundColor, boolean notifyAdapter) {
        this.ivBackgroundColor = ivBackgroundColor;

        if (notifyAdapter && items != null && items.size() > 0) notifyItemChanged(0);
    }

    /**
     * Passing null turns off the callbacks, because onClick checks for a listener before doing
     * anything.
     */
    public void setOnInfoOnClickListener(OnInfoItemClickListener onInfoOnClickListener) {
        mListener = onInfoOnClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v1;

        // Phone and e-mail share the contact layout; any other type falls through to the footer
        // layout.
        switch (viewType) {
            case InfoItem.RADIO_IMAGE_TYPE:
                v1 = LayoutInflater.from(context)
                        .inflate(R.layout.item_info_image, parent, false);
                viewHolder = new RadioImageHolder(v1);
                break;
            case InfoItem.RADIO_DESCRIPTION_TYPE:
                v1 = LayoutInflater.from(context)
                        .inflate(R.layout.item_info_left_textview, parent, false);
                viewHolder = new RadioDescriptionHolder(v1);
                break;
            case InfoItem.RADIO_CELLPHONE_TYPE:
            case InfoItem.RADIO_EMAIL_TYPE:
                v1 = LayoutInflater.from(context)
                        .inflate(R.layout.item_info_contact, parent, false);
                // Only the three clickable row types (contact, website, footer) get the selector
                // background, which gives them press feedback.
                v1.setBackgroundResource(R.drawable.selector_info_item);
                viewHolder = new RadioContactHolder(v1);
                break;
            case InfoItem.ENTIDADE_TYPE:
                v1 = LayoutInflater.from(context)
                        .inflate(R.layout.item_info_entidade, parent, false);
                viewHolder = new EntidadeHolder(v1);
                break;
            case InfoItem.RADIO_INFO_WEBSITE_TYPE:
                v1 = LayoutInflater.from(context)
                        .inflate(R.layout.item_info_center_textview, parent, false);
                v1.setBackgroundResource(R.drawable.selector_info_item);
                viewHolder = new RadioInfoWebsiteHolder(v1);
                break;
            default:
                v1 = LayoutInflater.from(context)
                        .inflate(R.layout.item_info_footer, parent, false);
                v1.setBackgroundResource(R.drawable.selector_info_item);
                viewHolder = new InfoFooter(v1);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // items cannot be null here, because getItemCount returns 0 for a null list and
        // RecyclerView then binds nothing.
        InfoItem item = items.get(position);

        // Dispatch goes by holder class, so each binder gets the same holder type that
        // onCreateViewHolder built for this position's view type.
        if (holder instanceof RadioImageHolder) {
            handleImage(item, (RadioImageHolder) holder);
        } else if (holder instanceof RadioDescriptionHolder) {
            handleDescription(item, (RadioDescriptionHolder) holder);
        } else if (holder instanceof RadioContactHolder) {
            handleContact(item, (RadioContactHolder) holder, position);
        } else if (holder instanceof EntidadeHolder) {
            handleEntidade(item, (EntidadeHolder) holder);
        } else if (holder instanceof RadioInfoWebsiteHolder) {
            handleInfoWebsite(item, (RadioInfoWebsiteHolder) holder, position);
        } else if (holder instanceof InfoFooter) {
            handleFooterItem(item, (InfoFooter) holder, position);
        }
    }

    /**
     * Applies the background colour first and then sets the image, using the cached file bitmap
     * when one exists and the item's resource id otherwise.
     */
    private void handleImage(InfoItem item, RadioImageHolder holder) {
        Utils.handleBackgroundColors(holder.llImage, ivBackgroundColor, R.color.app_second_color);

        String imageUrl = item.getImagePath();

        // Get Local bitmap from FilePath.
        if (radioBitmap == null)
            radioBitmap = DataHelper.getBitmapFromFilePath(imageUrl);
        // When the file cannot be read, radioBitmap stays null, so each later bind tries the file
        // again before falling back to the resource.
        if (radioBitmap != null)
            holder.ivWallpaper.setImageBitmap(radioBitmap);
        else
            holder.ivWallpaper.setImageResource(item.getResourceId());
    }

    private void handleDescription(InfoItem item, RadioDescriptionHolder holder) {
        String text = item.getText();

        holder.tvDescription.setText(text);
    }

    /**
     * The tag and listener are set again on every bind, because a recycled view may now sit at a
     * different position, and onClick reads the position only from the tag.
     */
    private void handleContact(InfoItem item, RadioContactHolder holder, int position) {
        String text = item.getText();
        int iconId = item.getResourceId();

        holder.tvContact.setText(text);
        holder.ivContact.setImageResource(iconId);

        holder.mView.setOnClickListener(this);
        holder.mView.setTag(position);
    }

    /**
     * A non-empty text is always shown. With empty text, the view is hidden only when the default
     * string trims to empty; otherwise its visibility and old text are left as they are.
     */
    private void handleEntidade(InfoItem item, EntidadeHolder holder) {
        String imageUrl = item.getImagePath();
        String text = item.getText();

        if (text != null && !text.isEmpty()) {
            holder.tvEntidade.setVisibility(View.VISIBLE);
            holder.tvEntidade.setText(text);
        } else {
            // For example, a resource value of "  " trims to "" and hides the view, while any
            // non-blank value leaves it unchanged.
            String defaultText = context.getString(R.string.entidade_value_string).trim();
            if (defaultText.isEmpty())
                holder.tvEntidade.setVisibility(View.GONE);
        }

        // Get Local bitmap from FilePath.
        if (entidadeBitmap == null)
            entidadeBitmap = DataHelper.getBitmapFromFilePath(imageUrl);
        // The view is hidden if there is neither a file bitmap nor a resource id, and shown again
        // for a recycled view that gets one.
        holder.ivEntidade.setVisibility(View.VISIBLE);
        if (entidadeBitmap != null)
            holder.ivEntidade.setImageBitmap(entidadeBitmap);
        else {
            // A resource id of 0 is taken as meaning no image, and the whole image view is hidden.
            int resId = item.getResourceId();
            if (resId != 0)
                holder.ivEntidade.setImageResource(item.getResourceId());
            else
                holder.ivEntidade.setVisibility(View.GONE);
        }

    }

    /**
     * The scheme is removed only from the displayed text, and the unchanged item is still what
     * onUrlClick receives.
     */
    private void handleInfoWebsite(InfoItem item, RadioInfoWebsiteHolder holder, int position) {
        String text = item.getText();
        text = remoteHttpPrefix(text);

        holder.tvInfoWebsite.setText(text);

        holder.mView.setOnClickListener(this);
        holder.mView.setTag(position);
    }

    private void handleFooterItem(InfoItem item, InfoFooter holder, int position) {
        String text = item.getText();

        holder.tvVersion.setText(text);

        holder.mView.setOnClickListener(this);
        holder.mView.setTag(position);
    }

    private String remoteHttpPrefix(String url) {
        return url.replace("http://", "").replace("https://", "");
    }

    /**
     * This method returns the type of view we want to show.
     *
     * @param position The item position
     * @return type
     */
    @Override
    public int getItemViewType(int position) {
        // A position outside the list, or a null list, falls back to the base adapter's default
        // view type.
        if (items != null && position < items.size()) {
            InfoItem infoItem = items.get(position);

            return infoItem.getType();
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onClick(View view) {
        if (mListener != null) {
            // The tag is the position saved by the last bind of this view. Only contact, website
            // and footer views get a tag, and only those views use this listener.
            int position = (int) view.getTag();
            InfoItem item = items.get(position);

            // Any other view id matches no case, so the click is ignored.
            switch (view.getId()) {
                case R.id.info_center_tv:
                    mListener.onUrlClick(item, position);
                    break;
                case R.id.info_contact:
                    mListener.onContactClick(item, position);
                    break;
                case R.id.info_footer:
                    mListener.onFooterClick(item, position);
                    break;
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Both cached bitmaps are recycled and dropped, so a reattached adapter loads them again.
        if (radioBitmap != null && !radioBitmap.isRecycled()) {
            radioBitmap.recycle();
        }
        radioBitmap = null;

        if (entidadeBitmap != null && !entidadeBitmap.isRecycled()) {
            entidadeBitmap.recycle();
        }
        entidadeBitmap = null;

        // After the adapter is attached again, clicks do nothing until setOnInfoOnClickListener is
        // called again.
        mListener = null;
    }
}

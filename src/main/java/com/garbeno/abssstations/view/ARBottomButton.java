/*
 * Compound button that inflates an icon-and-title layout into itself and shows an ARItem's
 * selector drawable and title.
 */
package com.garbeno.abssstations.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garbeno.abssstations.R;
import com.garbeno.abssstations.utils.LogHelper;
import com.garbeno.abssstations.utils.model.ARItem;

public class ARBottomButton extends RelativeLayout {
    private static final String TAG = LogHelper.makeLogTag(ARBottomView.class);

    private ImageView ivIcon;
    private ARTextView tvTitle;
    private ARItem item;

    public ARBottomButton(Context context) {
        super(context);
        init();
    }

    public ARBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ARBottomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Re-runs init, which shows the item on the layout inflated the first time.
     */
    public void setARBottomItem(ARItem item) {
        this.item = item;
        init();
    }

    /**
     * Also called from every constructor; ivIcon is null only before the first inflation, so the
     * views are looked up again on each call but inflated once. The background is reapplied every
     * time, and with no item the icon and title keep their layout defaults.
     */
    private void init() {
        setBackgroundResource(R.drawable.selector_bottom_item_back);
        if (ivIcon == null)
            LayoutInflater.from(getContext()).inflate(R.layout.bottom_button, this, true);
        ivIcon = (ImageView) findViewById(R.id.ivIcon);
        tvTitle = (ARTextView) findViewById(R.id.tvTitle);
        if(item != null) {
            ivIcon.setImageResource(item.getSelectorId());
            tvTitle.setText(item.getTitle());
        }
    }
}

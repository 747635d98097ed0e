/*
 * Bottom navigation bar of five ARBottomButtons fed by an ARItem list. setBottomItems copies the
 * list and re-runs init, which hides every button, shows one per item and selects the first.
 * selectItem marks one button selected and tracks the matching item. Clicks go to the hosting
 * Context when it implements ARBottomViewListener; that listener is looked up when the view is
 * attached to the window and dropped when it is detached.
 */
package com.garbeno.abssstations.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garbeno.abssstations.R;
import com.garbeno.abssstations.utils.LogHelper;
import com.garbeno.abssstations.utils.model.ARItem;

import java.util.ArrayList;

public class ARBottomView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = LogHelper.makeLogTag(ARBottomView.class);
    private ARBottomViewListener mListener;
    /**
     * Public and refilled in place by setBottomItems; positions in it line up with the five
     * buttons, and items past the fifth get no button.
     */
    public ArrayList<ARItem> items = new ArrayList<>();
    /**
     * Holds the item at the selected position, or null when the selected position has no item.
     */
    private ARItem currentItem;
    public static final int MAX_ITEMS = 5;
    public ARBottomButton btnOne;
    public ARBottomButton btnTwo;
    public ARBottomButton btnThree;
    public ARBottomButton btnFour;
    public ARBottomButton btnFive;

    public ARBottomView(Context context) {
        super(context);
        init();
    }

    public ARBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ARBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setBottomItems(ArrayList<ARItem> items) {
        this.items.clear();
        // The caller's elements are copied in, so later changes to that list don't reach the bar
        // until setBottomItems is called again.
        this.items.addAll(items);
        init();
    }

    /**
     * Inflates the layout into this view on the first call only; setBottomItems reuses it. Buttons
     * start hidden and only the first items.size() buttons, up to MAX_ITEMS, are shown.
     */
    private void init() {
        View convertV = (btnOne != null) ? this : LayoutInflater.from(getContext()).inflate(R.layout.bottom_view, this, true);
        btnOne = (ARBottomButton) convertV.findViewById(R.id.btnOne);
        btnOne.setVisibility(GONE);
        // selectItem(0) at the end clears and sets this again, so the first button ends up
        // selected even with no items.
        btnOne.setSelected(true);
        btnTwo = (ARBottomButton) convertV.findViewById(R.id.btnTwo);
        btnTwo.setVisibility(GONE);
        btnThree = (ARBottomButton) convertV.findViewById(R.id.btnThree);
        btnThree.setVisibility(GONE);
        btnFour = (ARBottomButton) convertV.findViewById(R.id.btnFour);
        btnFour.setVisibility(GONE);
        btnFive = (ARBottomButton) convertV.findViewById(R.id.btnFive);
        btnFive.setVisibility(GONE);
        if(items != null && items.size() > 0) {
            for(int i=0; i < items.size(); i++) {
                ARBottomButton btn = getBottomButton(i);
                if(btn != null) {
                    btn.setARBottomItem(items.get(i));
                    btn.setVisibility(VISIBLE);
                }
            }
            // Listeners go on all five buttons, but hidden (GONE) ones can't be clicked, so
            // onClick only sees positions that have an item; with an empty list no listener is
            // set.
            btnOne.setOnClickListener(this);
            btnTwo.setOnClickListener(this);
            btnThree.setOnClickListener(this);
            btnFour.setOnClickListener(this);
            btnFive.setOnClickListener(this);
        }
        selectItem(0);
    }

    public ARItem getCurrentItem() {
        return currentItem;
    }

    public void selectItem(int pos) {
        // Positions outside 0 to 4 are ignored and leave the current selection untouched.
        if(items == null || pos < 0 || pos > 4) {
            return;
        }
        unselectAllItems();
        switch (pos) {
            case 0:
                btnOne.setSelected(true);
                break;
            case 1:
                btnTwo.setSelected(true);
                break;
            case 2:
                btnThree.setSelected(true);
                break;
            case 3:
                btnFour.setSelected(true);
                break;
            case 4:
                btnFive.setSelected(true);
                break;
        }
        // A button can be selected without an item: with three items, selectItem(4) highlights the
        // hidden fifth button and leaves currentItem null.
        if(pos > -1 && pos < items.size()) {
            currentItem = items.get(pos);
        }
    }

    /**
     * Clears one button only when the position has an item, and leaves currentItem as it is.
     */
    private void unselectItem(int pos) {
        ARBottomButton btn = getBottomButton(pos);
        if(btn != null) {
            btn.setSelected(false);
        }
    }

    private void unselectAllItems() {
        btnOne.setSelected(false);
        btnTwo.setSelected(false);
        btnThree.setSelected(false);
        btnFour.setSelected(false);
        btnFive.setSelected(false);
        // Cleared here so that selectItem only restores it for a position that has an item.
        currentItem = null;
    }

    @Override
    public void onClick(View v) {
        // With no listener attached, clicks change nothing, not even the selection.
        if(mListener != null) {
            switch (v.getId()) {
                case R.id.btnOne:
                    selectItem(0);
                    mListener.onBottomButtonClick(items.get(0), 0);
                    break;
                case R.id.btnTwo:
                    selectItem(1);
                    mListener.onBottomButtonClick(items.get(1), 1);
                    break;
                case R.id.btnThree:
                    selectItem(2);
                    mListener.onBottomButtonClick(items.get(2), 2);
                    break;
                case R.id.btnFour:
                    selectItem(3);
                    mListener.onBottomButtonClick(items.get(3), 3);
                    break;
                case R.id.btnFive:
                    selectItem(4);
                    mListener.onBottomButtonClick(items.get(4), 4);
                    break;
            }
        }
    }

    private ARBottomButton getBottomButton(int pos) {
        ARBottomButton btn = null;
        // Returns null for positions without an item or at or past MAX_ITEMS; with seven items,
        // position 5 gives null, which is why init shows only five.
        if (items != null && pos >= 0 && pos < items.size() && pos < MAX_ITEMS) {
            switch (pos) {
                case 0:
                    btn = btnOne;
                    break;
                case 1:
                    btn = btnTwo;
                    break;
                case 2:
                    btn = btnThree;
                    break;
                case 3:
                    btn = btnFour;
                    break;
                case 4:
                    btn = btnFive;
                    break;
            }
        }
        return btn;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        Context context = getContext();

        // The listener must be the view's own Context; otherwise the problem is only logged and
        // clicks stay ignored.
        if (context instanceof ARBottomViewListener) {

            mListener = (ARBottomViewListener) context;

        } else {
            LogHelper.v(TAG, "ERROR: must implement ARBottomViewListener");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogHelper.v(TAG, "ARBottomView onDetachedFromWindow");
        // Dropped so the detached view no longer holds the host, and clicks are ignored until it
        // is attached again.
        mListener = null;
    }

    public interface ARBottomViewListener {

        void onBottomButtonClick(ARItem item, int pos);

    }
}

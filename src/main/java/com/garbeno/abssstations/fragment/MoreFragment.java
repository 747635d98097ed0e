/*
 * Lists the static menu items for the current radio, minus the entry whose icon is the more
 * drawable, and forwards item clicks to the hosting activity. onCreate reads the current radio,
 * onCreateView builds the list and the adapter, and onUpdate refills the same list for an updated
 * radio. onAttach requires the host context to implement OnMoreFragmentInteraction and onDetach
 * drops it, so clicks that arrive while detached are ignored.
 */
package com.garbeno.abssstations.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garbeno.abssstations.ARApplication;
import com.garbeno.abssstations.R;
import com.garbeno.abssstations.adapter.MoreAdapter;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.utils.Config;
import com.garbeno.abssstations.utils.LogHelper;
import com.garbeno.abssstations.utils.model.ARItem;

import java.util.ArrayList;

public class MoreFragment extends TrackableFragment implements MoreAdapter.OnMoreItemClickListener {
    private static final String TAG = LogHelper.makeLogTag(MoreFragment.class);
    private OnMoreFragmentInteraction mListener;
    private MoreAdapter adapter;
    /**
     * The adapter is given this list, so the changes onUpdate makes to it in place are what the
     * adapter shows.
     */
    private ArrayList<ARItem> items;
    private Radio radio;

    @Override
    public String fragmentName() {
        return getString(R.string.more_analytics_string);
    }


    public MoreFragment() {
        // Required empty public constructor
    }

    public static MoreFragment newInstance() {
        MoreFragment fragment = new MoreFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARApplication app = ARApplication.getInstance();
        this.radio = app.getCurrentRadio();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_more, container, false);
        RecyclerView rvMore = (RecyclerView) v.findViewById(R.id.rvMore);
        rvMore.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvMore.setLayoutManager(llm);
        rvMore.setItemAnimator(new DefaultItemAnimator());

        this.items = Config.getStaticItems(getContext(), this.radio);
        // The more-icon entry is removed before the adapter sees the list.
        removeMoreItem(this.items);
        this.adapter = new MoreAdapter(getContext(), this.items);
        rvMore.setAdapter(this.adapter);
        this.adapter.setOnMoreClickListener(this);

        return v;
    }

    @Override
    public void onUpdate(Radio radio) {
        // The adapter holds this list, so it is refilled in place.
        this.items.clear();
        this.items.addAll(Config.getStaticItems(getContext(), radio));
        removeMoreItem(this.items);
        // The adapter exists only once onCreateView has run.
        if (this.adapter != null)
            this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateImages() {
        // Nothing to do here
    }

    /**
     * Removes only the first item whose resource id is the more drawable. The break right after
     * remove keeps the for-each loop from stepping on after the list changed, which would throw
     * ConcurrentModificationException.
     */
    private void removeMoreItem(ArrayList<ARItem> items) {
        for (ARItem item : items) {
            if (item.getResourceId() == R.drawable.more) {
                items.remove(item);
                break;
            }
        }
    }

    @Override
    public void onMoreItemClick(ARItem item, int position) {
        if (this.mListener != null) {
            this.mListener.onMoreItemClick(item, position);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that cannot receive the clicks fails here at attach time instead of having its
        // clicks dropped silently.
        if (context instanceof OnMoreFragmentInteraction) {
            this.mListener = (OnMoreFragmentInteraction) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnMoreFragmentInteraction");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Implemented by the host context; receives the clicked item and its position in the list.
     */
    public interface OnMoreFragmentInteraction {
        void onMoreItemClick(ARItem item, int position);
    }
}

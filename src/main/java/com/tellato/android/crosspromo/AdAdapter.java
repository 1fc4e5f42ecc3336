package com.tellato.android.crosspromo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellato.android.crosspromo.domain.LinkedAd;

import java.util.List;

/**
 * AdAdapter class.
 * Adapter for populating an Linked Ad list.
 *
 */
@SuppressWarnings("ConstantConditions")
public class AdAdapter extends BaseAdapter implements CrossPromoConst {
    // Data source for this Adapter
    private List<LinkedAd> items;

    // Context
    private final Context context;

    //Control flag
    private boolean viewSent = false;


    // Store the callback on the main thread.
    OnCrossClickListener onCrossClickListener = null;

    // Store the callback on the main thread.
    OnCrossViewListener onCrossViewListener = null;


    /**
     * Instantiates a new AdAdapter
     *
     * @param context Context
     * @param _items  List of items for using the adapter.
     */
    public AdAdapter(Context context, List<LinkedAd> _items) {
        this.items = _items;
        this.context = context;
    }

    /**
     * Returns the size of the adapter
     *
     * @return The size of the adapter
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns the Linked ad item in the given position of the adapter
     *
     * @param position The item position
     * @return The Linked ad in the given position of the adapter
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Gets the Ad row id.
     *
     * @param position The item position
     * @return The Ad row id.
     */
    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    /**
     * Inflates the Linked ad view and populates it.
     *
     * @param position    The position of the ad in the list
     * @param convertView The converted view
     * @param parent      The View parent
     * @return The inflated view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        // null if view is being created.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so layout params from the row root are not applied against
            // the ListView.
            convertView = inflater.inflate(R.layout.item_ad, null);
        }

        // Lookup view for data population
        LinkedAd ad = items.get(position);

        // Referencing the views.
        ImageView adPreview = (ImageView) convertView.findViewById(R.id.imageAdIcon);

        // A bundled drawable id takes precedence; only ads without one load their image by URL.
        if (ad.getResource() != null) {
            adPreview.setImageResource(ad.getResource());
        } else {
            // Adding tag in order the cell tracked
            adPreview.setTag(ad.getImgResource());
            //noinspection deprecation
            new PicassoBigCache().getPicassoBigCache(context).load(ad.getImgResource())
                    .into(adPreview);
        }

        TextView adTitle = (TextView) convertView.findViewById(R.id.textViewAdTitle);
        // Populate the Ad details into the Template view using the data object
        adTitle.setText(ad.getTitle());

        // Report a view for every item, only once per adapter
        if (!viewSent && onCrossViewListener != null) {
            // Every item in the list is reported at once on the first getView call, not just rows
            // that become visible; later rows never trigger a second report.
            for (LinkedAd _ad : items) {
                onCrossViewListener.onItemView(_ad);
            }
            // Set once per adapter instance, so items added later through addItem or addAll are
            // never reported as viewed.
            viewSent = true;
        }
        return convertView;
    }

    /**
     * Adds one linked ad to the adapter.
     *
     * @param ad The linked ad to be added to the adapter
     */

    public void addItem(LinkedAd ad) {
        // Mutates the list passed to the constructor, so the caller's list must be modifiable and
        // callers must call notifyDataSetChanged themselves.
        this.items.add(ad);
    }

    /**
     * Adds a full list of linked ad to the adapter
     *
     * @param list The list of linked ad tha will be added to the adapter.
     */
    public void addAll(List<LinkedAd> list) {
        this.items.addAll(list);
    }

    public OnCrossClickListener getOnCrossClickListener() {
        return onCrossClickListener;
    }

    public void setOnCrossClickListener(OnCrossClickListener onCrossClickListener) {
        this.onCrossClickListener = onCrossClickListener;
    }

    public OnCrossViewListener getOnCrossViewListener() {
        return onCrossViewListener;
    }

    public void setOnCrossViewListener(OnCrossViewListener onCrossViewListener) {
        this.onCrossViewListener = onCrossViewListener;
    }

}

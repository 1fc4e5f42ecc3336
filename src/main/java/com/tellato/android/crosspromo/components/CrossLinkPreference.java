/*
 * Shows one cross-promotion ad as a row on an Android preference screen and opens its link when
 * tapped. An instance is built either from XML, where the constructors read url, label and icon
 * attributes from a custom namespace, or from a LinkedAd, which is what onCreateView actually
 * renders. When the view is created with an ad, the icon comes from a packaged resource or is
 * loaded by Picasso from an image address, and the title is filled in. The view listener is then
 * told the ad was shown. A tap on an ad with a non-empty link notifies the click listener, opens
 * the link and starts a ClickAdsTask.
 */
package com.tellato.android.crosspromo.components;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellato.android.crosspromo.ClickAdsTask;
import com.tellato.android.crosspromo.CrossPromoConst;
import com.tellato.android.crosspromo.OnCrossClickListener;
import com.tellato.android.crosspromo.OnCrossViewListener;
import com.tellato.android.crosspromo.PicassoBigCache;
import com.tellato.android.crosspromo.R;
import com.tellato.android.crosspromo.domain.LinkedAd;

public class CrossLinkPreference extends Preference implements CrossPromoConst {
    /**
     * Set by every constructor and handed to ClickAdsTask on each tap, while the view code itself
     * uses getContext().
     */
    Context context;
    /**
     * Namespace under which the XML attributes url, label and icon are looked up.
     */
    private static final String JALBEZA = "http://jalbeza.com";
    /**
     * Null when built from XML; in that case onCreateView returns the inflated layout with no
     * icon, title or click handling.
     */
    private LinkedAd linkedAd;
    OnCrossClickListener onCrossClickListener;
    OnCrossViewListener onCrossViewListener;
    private String url = "";
    private String label = "";

    private int iconId;
    private View adView;

    public CrossLinkPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPreference(context, attrs);
    }

    public CrossLinkPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initPreference(context, attrs);
    }

    public CrossLinkPreference(Context context, LinkedAd linkedAd) {
        super(context);
        this.linkedAd = linkedAd;
        this.context = context;
    }

    /**
     * Shared by both XML constructors; with null attrs, url and label stay "" and iconId stays 0.
     */
    private void initPreference(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            setValuesFromXml(attrs);
        }
    }

    /**
     * Each attribute missing from the XML falls back to "" for strings or 0 for the icon resource,
     * so these fields are never set to null here.
     */
    private void setValuesFromXml(AttributeSet attrs) {
        url = getAttributeStringValue(attrs, JALBEZA, "url", "");
        label = getAttributeStringValue(attrs, JALBEZA, "label", "");
        iconId = attrs.getAttributeResourceValue(JALBEZA, "icon", 0);
    }

    /**
     * getAttributeValue yields null for an absent attribute, so this substitutes defaultValue in
     * that case.
     */
    private String getAttributeStringValue(AttributeSet attrs, String namespace, String attribute, String defaultValue) {
        String value = attrs.getAttributeValue(namespace, attribute);
        if (value == null)
            value = defaultValue;

        return value;
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // Any exception during inflation or binding is logged and swallowed, and whatever adView
        // then holds is returned.
        try {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            adView = inflater.inflate(R.layout.item_ad, parent, false);
            Log.i("crosspromo", "Cross promo click: " + linkedAd);
            // Ponemos la imagen
            if (linkedAd != null) {
                ImageView imageAdIcon = (ImageView) adView.findViewById(R.id.imageAdIcon);
                imageAdIcon.setVisibility(View.VISIBLE);

                // A packaged resource id wins over the remote image; imgResource is loaded through
                // Picasso only when the resource is null.
                if (linkedAd.getResource() != null) {
                    imageAdIcon.setImageResource(linkedAd.getResource());
                } else {
                    // The tag records which image address this ImageView was asked to show.
                    imageAdIcon.setTag(linkedAd.getImgResource());
                    new PicassoBigCache().getPicassoBigCache(getContext()).load(linkedAd.getImgResource()).into(imageAdIcon);
                }
                TextView textViewAdTitle = (TextView) adView.findViewById(R.id.textViewAdTitle);
                // String.valueOf turns a null title into the text "null" rather than throwing.
                textViewAdTitle.setText(String.valueOf(linkedAd.getTitle()));

                adView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on an ad with a null or empty link does nothing: no listener call,
                        // no intent and no click report.
                        if ((linkedAd.getLink() != null) && (linkedAd.getLink().length() > 0)) {
                            if (onCrossClickListener != null) {
                                // The listener runs before the intent is started and before the
                                // click is reported.
                                onCrossClickListener.onItemClick(linkedAd);
                            }
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedAd.getLink()));
                            // The intent is started from the preference's context, and
                            // ClickAdsTask then receives the stored context field together with
                            // the ad.
                            getContext().startActivity(i);
                            //Cogemos el click
                            new ClickAdsTask(context, linkedAd).execute();
                        }
                    }
                });
                // Fires every time onCreateView runs with an ad, so one ad can be reported as
                // viewed more than once if the row is recreated.
                if (onCrossViewListener != null) {
                    onCrossViewListener.onItemView(linkedAd);
                }
            }
        } catch (Exception ex) {
            Log.e("crosspromo", "Error creating link preference", ex);
        }

        return adView;
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
    }

    /**
     * Supplies the android:defaultValue attribute as a plain string.
     */
    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public OnCrossClickListener getOnCrossClickListener() {
        return onCrossClickListener;
    }

    /**
     * Read at tap time, so it can still be set after the view exists.
     */
    public void setOnCrossClickListener(OnCrossClickListener onCrossClickListener) {
        this.onCrossClickListener = onCrossClickListener;
    }

    public OnCrossViewListener getOnCrossViewListener() {
        return onCrossViewListener;
    }

    /**
     * Read only inside onCreateView, so a listener set afterward misses views already created.
     */
    public void setOnCrossViewListener(OnCrossViewListener onCrossViewListener) {
        this.onCrossViewListener = onCrossViewListener;
    }
}

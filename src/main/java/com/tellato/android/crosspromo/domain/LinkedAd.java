/*
 * Holds the data for one cross-promoted app: display fields (title, image address or packaged
 * resource id, link) plus key, name and event fields. The constructor also builds an
 * AppClickRequest from the name, key, image address and the calling app's name.
 * CrossLinkPreference passes the whole ad to ClickAdsTask when its link is tapped. The setters
 * change only their own field, so the request keeps the constructor's values unless it is replaced
 * through setAppClickRequest.
 */
package com.tellato.android.crosspromo.domain;

import com.appspot.cross_promotions.crosspromo.model.AppClickRequest;

/**
 * id is inherited from BaseList and assigned in the constructor.
 */
public class LinkedAd extends BaseList {
    private String imgResource;
    private String key;
    private String link;
    private String title;
    private String name;
    /**
     * Boxed so that null can mean no packaged image, which makes CrossLinkPreference load
     * imgResource instead.
     */
    private Integer resource;
    private String adEventView;
    private String adEventClicled;
    /**
     * Built once per ad, in the constructor.
     */
    private AppClickRequest appClickRequest;

    /**
     * appName is not kept on the ad itself; it goes only into the click request.
     */
    public LinkedAd(Integer id, String imgResource, String link, String title, Integer resource, String name, String adEventView, String adEventClicled, String key,String appName) {
        this.imgResource = imgResource;
        this.link = link;
        this.id = id;
        this.title = title;
        this.resource = resource;
        this.name = name;
        this.adEventView = adEventView;
        this.adEventClicled = adEventClicled;
        this.key = key;
        // Creamos la peticion para el click
        appClickRequest = new AppClickRequest();
        appClickRequest.setClickedAppName(this.name);
        appClickRequest.setCrossPromoKeyString(this.key);
        appClickRequest.setAlternativeImage(this.imgResource);
        appClickRequest.setAppName(appName);

    }

    /**
     * Leaves out id and appClickRequest, so two ads that differ only in those print the same.
     */
    @Override
    public String toString() {
        return "LinkedAd{" +
                "imgResource='" + imgResource + '\'' +
                ", key='" + key + '\'' +
                ", link='" + link + '\'' +
                ", title='" + title + '\'' +
                ", name='" + name + '\'' +
                ", resource=" + resource +
                ", adEventView='" + adEventView + '\'' +
                ", adEventClicled='" + adEventClicled + '\'' +
                '}';
    }

    public String getImgResource() {
        return imgResource;
    }

    public void setImgResource(String imgResource) {
        this.imgResource = imgResource;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getResource() {
        return resource;
    }

    public void setResource(Integer resource) {
        this.resource = resource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdEventView() {
        return adEventView;
    }

    public void setAdEventView(String adEventView) {
        this.adEventView = adEventView;
    }

    public String getAdEventClicled() {
        return adEventClicled;
    }

    public void setAdEventClicled(String adEventClicled) {
        this.adEventClicled = adEventClicled;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public AppClickRequest getAppClickRequest() {
        return appClickRequest;
    }

    public void setAppClickRequest(AppClickRequest appClickRequest) {
        this.appClickRequest = appClickRequest;
    }
}

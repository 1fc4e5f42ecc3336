package com.appspot.cross_promotions.crosspromo.model;

import com.google.api.client.util.DateTime;

/**
 * Model definition for App.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the cross-promotions.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class App extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> alternativeImages;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String appDownloadURL;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private DateTime createDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Key crossPromoKey;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String description;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Key key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private DateTime lastModificationDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String previewImageURL;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String title;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getAlternativeImages() {
    // The returned list is the stored instance itself, so changes made through it alter this model
    // and what it later serializes to JSON.
    return alternativeImages;
  }

  /**
   * @param alternativeImages alternativeImages or {@code null} for none
   */
  public App setAlternativeImages(java.util.List<String> alternativeImages) {
    // The list is stored as given with no copy; a null leaves the field absent from serialized
    // JSON rather than sent as an empty array.
    this.alternativeImages = alternativeImages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAppDownloadURL() {
    return appDownloadURL;
  }

  /**
   * @param appDownloadURL appDownloadURL or {@code null} for none
   */
  public App setAppDownloadURL(String appDownloadURL) {
    this.appDownloadURL = appDownloadURL;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getCreateDate() {
    // The DateTime is parsed from the RFC 3339 string in the JSON; a missing field yields null,
    // not a default time.
    return createDate;
  }

  /**
   * @param createDate createDate or {@code null} for none
   */
  public App setCreateDate(DateTime createDate) {
    this.createDate = createDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Key getCrossPromoKey() {
    // This key is the reference from an app to a cross promotion; it is a separate field from this
    // app's own key returned by getKey.
    return crossPromoKey;
  }

  /**
   * @param crossPromoKey crossPromoKey or {@code null} for none
   */
  public App setCrossPromoKey(Key crossPromoKey) {
    this.crossPromoKey = crossPromoKey;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public App setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Key getKey() {
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public App setKey(Key key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getLastModificationDate() {
    return lastModificationDate;
  }

  /**
   * @param lastModificationDate lastModificationDate or {@code null} for none
   */
  public App setLastModificationDate(DateTime lastModificationDate) {
    this.lastModificationDate = lastModificationDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public App setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPreviewImageURL() {
    return previewImageURL;
  }

  /**
   * @param previewImageURL previewImageURL or {@code null} for none
   */
  public App setPreviewImageURL(String previewImageURL) {
    this.previewImageURL = previewImageURL;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTitle() {
    return title;
  }

  /**
   * @param title title or {@code null} for none
   */
  public App setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * Overridden only to narrow the return type so chained calls keep the App type; unknown field
   * names are kept as extra JSON entries by GenericJson.
   */
  @Override
  public App set(String fieldName, Object value) {
    return (App) super.set(fieldName, value);
  }

  /**
   * The cast is valid because GenericJson.clone returns an instance of the runtime class, which is
   * always App since the class is final.
   */
  @Override
  public App clone() {
    return (App) super.clone();
  }

}

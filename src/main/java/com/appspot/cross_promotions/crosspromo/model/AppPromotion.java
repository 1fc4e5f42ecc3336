package com.appspot.cross_promotions.crosspromo.model;

/**
 * Model definition for AppPromotion.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the cross-promotions.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class AppPromotion extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String adClickEventId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String adViewEventId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String alternativeImage;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private App app;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Key key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer sequenceNo;

  /**
   * @return value or {@code null} for none
   */
  public String getAdClickEventId() {
    // The event id is kept as an opaque string; nothing in this class links it to the view event
    // id.
    return adClickEventId;
  }

  /**
   * @param adClickEventId adClickEventId or {@code null} for none
   */
  public AppPromotion setAdClickEventId(String adClickEventId) {
    this.adClickEventId = adClickEventId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAdViewEventId() {
    return adViewEventId;
  }

  /**
   * @param adViewEventId adViewEventId or {@code null} for none
   */
  public AppPromotion setAdViewEventId(String adViewEventId) {
    this.adViewEventId = adViewEventId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAlternativeImage() {
    return alternativeImage;
  }

  /**
   * @param alternativeImage alternativeImage or {@code null} for none
   */
  public AppPromotion setAlternativeImage(String alternativeImage) {
    this.alternativeImage = alternativeImage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public App getApp() {
    // Returns the nested App object itself, so changes to it affect this promotion's serialized
    // form.
    return app;
  }

  /**
   * @param app app or {@code null} for none
   */
  public AppPromotion setApp(App app) {
    this.app = app;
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
  public AppPromotion setKey(Key key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSequenceNo() {
    // Boxed Integer so an absent sequence number stays null instead of reading as 0.
    return sequenceNo;
  }

  /**
   * @param sequenceNo sequenceNo or {@code null} for none
   */
  public AppPromotion setSequenceNo(Integer sequenceNo) {
    // Accepts null to drop the field from serialized JSON; no range or uniqueness among promotions
    // is checked here.
    this.sequenceNo = sequenceNo;
    return this;
  }

  /**
   * Narrows the return type for chained calls on AppPromotion.
   */
  @Override
  public AppPromotion set(String fieldName, Object value) {
    return (AppPromotion) super.set(fieldName, value);
  }

  @Override
  public AppPromotion clone() {
    // The cast holds because AppPromotion is final and clone keeps the runtime type.
    return (AppPromotion) super.clone();
  }

}

package com.appspot.cross_promotions.crosspromo.model;

/**
 * Model definition for AppClickRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the cross-promotions.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class AppClickRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String alternativeImage;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String appName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String clickedAppName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String crossPromoKeyString;

  /**
   * @return value or {@code null} for none
   */
  public String getAlternativeImage() {
    // Holds a single image string, matching one entry of an App's alternativeImages list rather
    // than the whole list.
    return alternativeImage;
  }

  /**
   * @param alternativeImage alternativeImage or {@code null} for none
   */
  public AppClickRequest setAlternativeImage(String alternativeImage) {
    this.alternativeImage = alternativeImage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAppName() {
    return appName;
  }

  /**
   * @param appName appName or {@code null} for none
   */
  public AppClickRequest setAppName(String appName) {
    this.appName = appName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getClickedAppName() {
    return clickedAppName;
  }

  /**
   * @param clickedAppName clickedAppName or {@code null} for none
   */
  public AppClickRequest setClickedAppName(String clickedAppName) {
    this.clickedAppName = clickedAppName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCrossPromoKeyString() {
    // Carries the cross promotion key as a string, unlike the model classes that embed a Key
    // object.
    return crossPromoKeyString;
  }

  /**
   * @param crossPromoKeyString crossPromoKeyString or {@code null} for none
   */
  public AppClickRequest setCrossPromoKeyString(String crossPromoKeyString) {
    this.crossPromoKeyString = crossPromoKeyString;
    return this;
  }

  /**
   * Narrows the return type for chaining; a field name not declared here is still accepted and
   * serialized as an extra JSON member.
   */
  @Override
  public AppClickRequest set(String fieldName, Object value) {
    return (AppClickRequest) super.set(fieldName, value);
  }

  /**
   * Safe cast because the class is final and GenericJson.clone preserves the runtime type.
   */
  @Override
  public AppClickRequest clone() {
    return (AppClickRequest) super.clone();
  }

}

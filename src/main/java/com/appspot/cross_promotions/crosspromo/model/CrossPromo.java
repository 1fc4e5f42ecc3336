package com.appspot.cross_promotions.crosspromo.model;

import com.google.api.client.util.DateTime;

/**
 * Model definition for CrossPromo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the cross-promotions.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CrossPromo extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String appName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<AppPromotion> appPromotions;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private DateTime createDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean defaultCrossPromo;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Key key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String keyString;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private DateTime lastModificationDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String typeCode;

  /**
   * @return value or {@code null} for none
   */
  public String getAppName() {
    return appName;
  }

  /**
   * @param appName appName or {@code null} for none
   */
  public CrossPromo setAppName(String appName) {
    this.appName = appName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<AppPromotion> getAppPromotions() {
    // The list belongs to this object and may be null when the JSON omits appPromotions.
    return appPromotions;
  }

  /**
   * @param appPromotions appPromotions or {@code null} for none
   */
  public CrossPromo setAppPromotions(java.util.List<AppPromotion> appPromotions) {
    this.appPromotions = appPromotions;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getCreateDate() {
    return createDate;
  }

  /**
   * @param createDate createDate or {@code null} for none
   */
  public CrossPromo setCreateDate(DateTime createDate) {
    this.createDate = createDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getDefaultCrossPromo() {
    // Boxed Boolean, so three states exist: true, false and null for a field the JSON did not
    // contain.
    return defaultCrossPromo;
  }

  /**
   * @param defaultCrossPromo defaultCrossPromo or {@code null} for none
   */
  public CrossPromo setDefaultCrossPromo(Boolean defaultCrossPromo) {
    this.defaultCrossPromo = defaultCrossPromo;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Key getKey() {
    // Both key and keyString are kept as separate fields; nothing here keeps them in step with
    // each other.
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public CrossPromo setKey(Key key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getKeyString() {
    // String form of the key, the same kind of value AppClickRequest sends in crossPromoKeyString.
    return keyString;
  }

  /**
   * @param keyString keyString or {@code null} for none
   */
  public CrossPromo setKeyString(String keyString) {
    this.keyString = keyString;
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
  public CrossPromo setLastModificationDate(DateTime lastModificationDate) {
    this.lastModificationDate = lastModificationDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTypeCode() {
    // The type code is kept as free text with no set of allowed values checked here.
    return typeCode;
  }

  /**
   * @param typeCode typeCode or {@code null} for none
   */
  public CrossPromo setTypeCode(String typeCode) {
    this.typeCode = typeCode;
    return this;
  }

  /**
   * Narrows the return type so chained set calls keep the CrossPromo type.
   */
  @Override
  public CrossPromo set(String fieldName, Object value) {
    return (CrossPromo) super.set(fieldName, value);
  }

  @Override
  public CrossPromo clone() {
    // Safe cast since the class is final and GenericJson.clone preserves the runtime class.
    return (CrossPromo) super.clone();
  }

  static {
    // creates the null placeholder instance for AppPromotion
    com.google.api.client.util.Data.nullOf(AppPromotion.class);
  }

}

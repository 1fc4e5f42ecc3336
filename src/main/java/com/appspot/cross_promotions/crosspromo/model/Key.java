package com.appspot.cross_promotions.crosspromo.model;

/**
 * Model definition for Key.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the cross-promotions.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Key extends com.google.api.client.json.GenericJson {

  /**
   * Overridden only to narrow the return type to Key, so chained set calls keep the subclass.
   */
  @Override
  public Key set(String fieldName, Object value) {
    return (Key) super.set(fieldName, value);
  }

  /**
   * Narrows the return type the same way.
   */
  @Override
  public Key clone() {
    return (Key) super.clone();
  }

}

package com.appspot.cross_promotions.crosspromo.model;

/**
 * Model definition for AppCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the cross-promotions.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class AppCollection extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<App> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<App> getItems() {
    // May be null when the response JSON has no items member, so callers must check before
    // iterating rather than expect an empty list.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public AppCollection setItems(java.util.List<App> items) {
    this.items = items;
    return this;
  }

  /**
   * Narrows the return type so set calls can be chained on an AppCollection.
   */
  @Override
  public AppCollection set(String fieldName, Object value) {
    return (AppCollection) super.set(fieldName, value);
  }

  /**
   * Relies on GenericJson.clone keeping the runtime class, which is always AppCollection here.
   */
  @Override
  public AppCollection clone() {
    return (AppCollection) super.clone();
  }

  static {
    // creates the null placeholder instance for App
    com.google.api.client.util.Data.nullOf(App.class);
  }

}

package com.appspot.cross_promotions_tst.crosspromo;

/**
 * CrossPromotionsAPI request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer KEY_INITIALIZER =
      new CrossPromotionsAPIRequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer INITIALIZER =
      new CrossPromotionsAPIRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, extend
 * {@link CrossPromotionsAPIRequestInitializer} like so:
 * </p>
 *
 * <pre>
   public class MyRequestInitializer extends CrossPromotionsAPIRequestInitializer {

     {@literal @}Override
     public void initializeCrossPromotionsAPIRequest(CrossPromotionsAPIRequest<?> request) {
       // custom logic
     }
   }
 * </pre>
 *
 * <p>
 * Finally, to set the key and userIp parameters and insert custom logic, extend
 * {@link CrossPromotionsAPIRequestInitializer} like so:
 * </p>
 *
 * <pre>
   public class MyKeyRequestInitializer extends CrossPromotionsAPIRequestInitializer {

     public MyKeyRequestInitializer() {
       super(KEY, USER_IP);
     }

     {@literal @}Override
     public void initializeCrossPromotionsAPIRequest(CrossPromotionsAPIRequest<?> request) {
       // custom logic
     }
   }
 * </pre>
 */
public class CrossPromotionsAPIRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  /**
   * Sets neither key nor userIp. Useful only when a subclass supplies
   * initializeCrossPromotionsAPIRequest.
   */
  public CrossPromotionsAPIRequestInitializer() {
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public CrossPromotionsAPIRequestInitializer(String key) {
    super(key);
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   * @param userIp user IP or {@code null} to leave it unchanged
   */
  public CrossPromotionsAPIRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Final, so subclasses cannot skip the key and userIp step; they hook in through
   * initializeCrossPromotionsAPIRequest instead.
   */
  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request)
      throws java.io.IOException {
    // Runs first, so the hook sees key and userIp already set and may overwrite them. A null key
    // or userIp leaves the request's value unchanged.
    super.initializeJsonRequest(request);
    // The cast assumes the request belongs to this client. Every request class here extends
    // CrossPromotionsAPIRequest; any other JSON request type would throw ClassCastException at
    // this point.
    initializeCrossPromotionsAPIRequest((CrossPromotionsAPIRequest<?>) request);
  }

  /**
   * Initializes CrossPromotionsAPI request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest)}.
   *
   * @throws java.io.IOException I/O exception
   */
  protected void initializeCrossPromotionsAPIRequest(CrossPromotionsAPIRequest<?> request) throws java.io.IOException {
  }
}

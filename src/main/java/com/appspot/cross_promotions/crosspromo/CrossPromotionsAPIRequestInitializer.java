package com.appspot.cross_promotions.crosspromo;

/**
 * CrossPromotionsAPI request initializer for setting properties like key and userIp.
 *
 * <p>
 * If this request initializer is used along with a Google API they should be added to the
 * {@link CrossPromotionsAPI.Builder#setGoogleClientRequestInitializer(com.google.api.client.googleapis.services.GoogleClientRequestInitializer)}
 * so they will be applied to any method request.
 * </p>
 *
 * <p>
 * If this request initializer is used along with a generic service (not Google API) they should be
 * passed in to the
 * {@link CrossPromotionsAPI.Builder#setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer)}
 * to initialize each request.
 * </p>
 *
 * <p>
 * If a request intializer has been specified in both the GoogleClientRequestInitializer and the
 * HttpRequestInitializer, the initialziation parameters for the request will be a combination of
 * both.
 * </p>
 */
public class CrossPromotionsAPIRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  /**
   * Leaves key and userIp unset, so only subclass customization applies.
   */
  public CrossPromotionsAPIRequestInitializer() {}

  /**
   * Sets only the key; userIp stays unset.
   */
  public CrossPromotionsAPIRequestInitializer(String key) {
    super(key);
  }

  public CrossPromotionsAPIRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Final, so subclasses customize through initializeCrossPromotionsAPIRequest instead. The cast
   * throws ClassCastException if this initializer is given to a client whose requests are not
   * CrossPromotionsAPIRequest.
   */
  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
    super.initializeJsonRequest(request);
    // Runs after the common key and userIp have been applied, so an override can replace them.
    initializeCrossPromotionsAPIRequest((CrossPromotionsAPIRequest<?>) request);
  }

  /**
   * Initializes a CrossPromotionsAPI request. Subclasses may override this to customize each request.
   */
  protected void initializeCrossPromotionsAPIRequest(CrossPromotionsAPIRequest<?> request) throws java.io.IOException {}
}

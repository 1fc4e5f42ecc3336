package com.appspot.cross_promotions.crosspromo;

/**
 * CrossPromotionsAPI request.
 *
 * @param <T> the expected response type
 */
public abstract class CrossPromotionsAPIRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param abstractGoogleClient the client performing this request
   * @param method the HTTP method used to execute the request
   * @param restPath the URI template for the path relative to the base URL. If it starts with a "/"
   *        the base path from the base URL will be stripped out. The URI template can also be a
   *        full URL. URI template expansion is done using
   *        {@link com.google.api.client.http.UriTemplate#expand(String, String, Object, boolean)}
   * @param jsonContent the HTTP JSON content or {@code null} for none
   * @param responseClass the response class to parse into
   */
  public CrossPromotionsAPIRequest(CrossPromotionsAPI abstractGoogleClient, String method,
      String restPath, Object jsonContent, Class<T> responseClass) {
    // restPath is relative to the client's base URL. GET requests pass null jsonContent, and
    // SaveClickEvent passes its AppClickRequest.
    super(abstractGoogleClient, method, restPath, jsonContent, responseClass);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key
  private String alt;

  /**
   * Data format for the response.
   */
  public String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public CrossPromotionsAPIRequest<T> setAlt(String alt) {
    // Stored as a @Key field, so a non-null value is sent as the alt query parameter. When left
    // null, nothing is sent.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private String fields;

  /**
   * Selector specifying which fields to include in a partial response.
   */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public CrossPromotionsAPIRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. Your API key identifies your project and provides you with API access, quota, and reports. Required unless you provide an OAuth 2.0 token. */
  @com.google.api.client.util.Key
  private String key;

  /**
   * API key. Your API key identifies your project and provides you with API access, quota, and
   * reports. Required unless you provide an OAuth 2.0 token.
   */
  public String getKey() {
    return key;
  }

  /** API key. Your API key identifies your project and provides you with API access, quota, and reports. Required unless you provide an OAuth 2.0 token. */
  public CrossPromotionsAPIRequest<T> setKey(String key) {
    // Sent as the key query parameter. A request initializer may also set it, and a later call
    // here replaces that value.
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private String oauthToken;

  /**
   * OAuth 2.0 token for the current user.
   */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public CrossPromotionsAPIRequest<T> setOauthToken(String oauthToken) {
    // The field's @Key maps this to the query parameter oauth_token, not oauthToken.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private Boolean prettyPrint;

  /**
   * Returns response with indentations and line breaks.
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public CrossPromotionsAPIRequest<T> setPrettyPrint(Boolean prettyPrint) {
    // A Boolean, not a boolean, so null leaves the parameter out and the server default applies.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /**
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string
   * assigned to a user.
   */
  @com.google.api.client.util.Key
  private String quotaUser;

  /**
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string
   * assigned to a user.
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  /**
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string
   * assigned to a user.
   */
  public CrossPromotionsAPIRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. Use this if you want to enforce per-user limits. */
  @com.google.api.client.util.Key
  private String userIp;

  /**
   * IP address of the site where the request originates. Use this if you want to enforce per-user
   * limits.
   */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. Use this if you want to enforce per-user limits. */
  public CrossPromotionsAPIRequest<T> setUserIp(String userIp) {
    // Also settable through CrossPromotionsAPIRequestInitializer. Whichever is applied last wins.
    this.userIp = userIp;
    return this;
  }

  /**
   * Final, and the cast cannot fail, because the constructor accepts only a CrossPromotionsAPI.
   */
  @Override
  public final CrossPromotionsAPI getAbstractGoogleClient() {
    return (CrossPromotionsAPI) super.getAbstractGoogleClient();
  }

  /**
   * Narrows the return type so chained calls keep the CrossPromotionsAPIRequest type.
   */
  @Override
  public CrossPromotionsAPIRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (CrossPromotionsAPIRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public CrossPromotionsAPIRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (CrossPromotionsAPIRequest<T>) super.setRequestHeaders(headers);
  }

  /**
   * Subclasses narrow this again to their own type. Unknown parameter names become query
   * parameters.
   */
  @Override
  public CrossPromotionsAPIRequest<T> set(String parameterName, Object value) {
    return (CrossPromotionsAPIRequest<T>) super.set(parameterName, value);
  }
}

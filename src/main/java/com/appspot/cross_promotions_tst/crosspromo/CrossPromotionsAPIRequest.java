package com.appspot.cross_promotions_tst.crosspromo;

/**
 * CrossPromotionsAPI request.
 */
public abstract class CrossPromotionsAPIRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public CrossPromotionsAPIRequest(
      CrossPromotionsAPI client,
      String method,
      String uriTemplate,
      Object content,
      Class<T> responseClass) {
    // Every request in this client is built through here. The client parameter is typed
    // CrossPromotionsAPI, which getAbstractGoogleClient relies on.
    super(client, method, uriTemplate, content, responseClass);
  }
  /**
   * The cast cannot fail, because the constructor accepts only a CrossPromotionsAPI. Being final,
   * no request subclass can change this.
   */
  @Override
  public final CrossPromotionsAPI getAbstractGoogleClient() {
    return (CrossPromotionsAPI) super.getAbstractGoogleClient();
  }

  /**
   * Narrows the return type only; the base method returns this.
   */
  @Override
  public CrossPromotionsAPIRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (CrossPromotionsAPIRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public CrossPromotionsAPIRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (CrossPromotionsAPIRequest<T>) super.setRequestHeaders(headers);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key
  private java.lang.String alt;

  /** Data format for the response.
   */
  public java.lang.String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public CrossPromotionsAPIRequest<T> setAlt(java.lang.String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private java.lang.String fields;

  /** Selector specifying which fields to include in a partial response.
   */
  public java.lang.String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public CrossPromotionsAPIRequest<T> setFields(java.lang.String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  @com.google.api.client.util.Key
  private java.lang.String key;

  /** API key.
   */
  public java.lang.String getKey() {
    return key;
  }

  /** API key. */
  public CrossPromotionsAPIRequest<T> setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private java.lang.String oauthToken;

  /** OAuth 2.0 token for the current user.
   */
  public java.lang.String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public CrossPromotionsAPIRequest<T> setOauthToken(java.lang.String oauthToken) {
    // Sent on the wire as "oauth_token", not "oauthToken", because the @Key above gives an
    // explicit name. The other parameters use their field names.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private java.lang.Boolean prettyPrint;

  /** Returns response with indentations and line breaks.
   */
  public java.lang.Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public CrossPromotionsAPIRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** User identifier used for quota purposes. */
  @com.google.api.client.util.Key
  private java.lang.String quotaUser;

  /** User identifier used for quota purposes.
   */
  public java.lang.String getQuotaUser() {
    return quotaUser;
  }

  /** User identifier used for quota purposes. */
  public CrossPromotionsAPIRequest<T> setQuotaUser(java.lang.String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  @com.google.api.client.util.Key
  private java.lang.String userIp;

  /** IP address of the site where the request originates.
   */
  public java.lang.String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public CrossPromotionsAPIRequest<T> setUserIp(java.lang.String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public CrossPromotionsAPIRequest<T> set(String parameterName, Object value) {
    return (CrossPromotionsAPIRequest<T>) super.set(parameterName, value);
  }
}

package com.rennorel.rennorel.network.okhttp.cookie.store;

/**
 * Provides a cookie store.
 */
public interface HasCookieStore {
  /**
   * Gives callers direct access to the store behind the cookie handling.
   */
  CookieStore getCookieStore();
}

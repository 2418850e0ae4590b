/* Stand-in for Facebook Audience Network's ad listener (here named at). */
package com.facebook.ads;

/**
 * Ad events: a(ad) loaded, a(ad, error) failed, b(ad) clicked, c(ad) and d(ad) shown/logged.
 */
public interface at {
    void a(b ad);

    void a(b ad, i error);

    void b(b ad);

    void c(b ad);

    void d(b ad);
}

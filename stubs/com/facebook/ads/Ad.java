// Stand-in for the Facebook ad service: an ad.
package com.facebook.ads;

public interface Ad {
}

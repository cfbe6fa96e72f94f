// Stand-in for the Facebook ad service: an ad's error.
package com.facebook.ads;

public class AdError {
}

// Stand-in for Facebook's ad SDK: why an ad did not load.
package com.facebook.ads;

/**
 * Empty, unlike the SDK's AdError, which carries an error code and message.
 */
public class AdError {
}

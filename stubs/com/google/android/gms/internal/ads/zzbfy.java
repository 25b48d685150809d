// Stand-in for a Google Mobile Ads SDK internal type (zzbfy): a native custom template ad, only passed through.
package com.google.android.gms.internal.ads;

public class zzbfy {
}

package app.rating;

import client.ReviewClient;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Shared rating helper. It keeps the review client of the last in-app review request, which the
 * completion listener uses to launch the review flow.
 */
public final class ReviewHolder {
    public static ReviewHolder instance;

    public ReviewClient reviewClient;

    public ReviewHolder(int flags, DefaultConstructorMarker marker) {
    }
}

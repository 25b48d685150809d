package app.ads;

/**
 * Native ad template sizes. MEDIUM is the template that shows the ad's media.
 */
public final class TemplateView {
    public static final int MEDIUM = 1;

    private TemplateView() {
    }
}

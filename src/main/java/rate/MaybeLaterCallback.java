package rate;

/**
 * What the rating dialog's "Maybe Later" button finishes: the handler of the screen that showed
 * the dialog (RatingConfig.maybeLaterHolder holds it).
 */
public interface MaybeLaterCallback {
}

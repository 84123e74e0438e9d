package unnamed;

/**
 * What DecorToolbar.p() returns.
 */
public class ViewAnimation {
}

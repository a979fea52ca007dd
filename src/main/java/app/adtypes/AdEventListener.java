package app.adtypes;

/**
 * Listens to a banner's ad events.
 */
public abstract class AdEventListener {
}

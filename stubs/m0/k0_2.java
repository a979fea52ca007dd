package m0;

/** Stand-in for the support library's view property animator. */
public final class k0_2 {
}

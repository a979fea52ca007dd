package i5;

/** Stand-in for the consent library's update-succeeded listener. */
public interface d_2 {
    void a();
}

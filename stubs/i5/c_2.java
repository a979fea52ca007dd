package i5;

/** Stand-in for the consent library's update-failed listener. */
public interface c_2 {
    void a(f_2 formError);
}

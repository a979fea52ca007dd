package i5;

/** Stand-in for the consent library's form-dismissed listener; the error is null when there was none. */
public interface b_2 {
    void a(f_2 formError);
}

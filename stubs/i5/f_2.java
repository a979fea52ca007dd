package i5;

/** Stand-in for the consent library's form error: a code and a message. */
public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}

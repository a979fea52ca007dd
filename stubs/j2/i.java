package j2;

/** Stand-in for the ads library's ad-load error: a code and a message. */
public final class i {
    public final int code;
    public final String message;

    public i(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}

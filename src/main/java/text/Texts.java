package text;

public final class Texts {
    /** Appends the number and the text: "+", 3 and " points" give "+3 points". */
    public static String join(StringBuilder builder, int number, String text) {
        return builder.append(number).append(text).toString();
    }
}
